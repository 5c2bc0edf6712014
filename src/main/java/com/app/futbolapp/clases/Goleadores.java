/*
 * Holds one scorer entry: nickname, photo URL, goal count and player id, set only through the
 * constructor or the setters. It has no Firestore constructor and no natural order, so any ranking
 * by goals happens outside this class, and AdapterGoleadores shows entries in the order it
 * receives them.
 */
package com.app.futbolapp.clases;

public class Goleadores {
    String apodoJugador,fotoJugador;
    int goles,idJugador;

    /**
     * Arguments come in the order nickname, goals, photo, id, which differs from the order of the
     * field declarations.
     */
    public Goleadores(String apodoJugador, int goles, String fotoJugador, int idJugador) {
        this.apodoJugador = apodoJugador;
        this.goles = goles;
        this.fotoJugador = fotoJugador;
        this.idJugador = idJugador;
    }

    public String getApodoJugador() {
        return apodoJugador;
    }

    public void setApodoJugador(String apodoJugador) {
        this.apodoJugador = apodoJugador;
    }

    public int getGoles() {
        return goles;
    }

    public void setGoles(int goles) {
        this.goles = goles;
    }

    public String getFotoJugador() {
        return fotoJugador;
    }

    public void setFotoJugador(String fotoJugador) {
        this.fotoJugador = fotoJugador;
    }

    public int getIdJugador() {
        return idJugador;
    }

    public void setIdJugador(int idJugador) {
        this.idJugador = idJugador;
    }

    @Override
    public String toString() {
        return "Goleadores{" +
                ", apodoJugador='" + apodoJugador + '\'' +
                ", goles=" + goles +
                ", fotoJugador='" + fotoJugador + '\'' +
                ", idJugador=" + idJugador +
                '}';
    }
}
