/*
 * Records one match event: its id, type text, minute, player id and nickname, match id and team.
 * It is built from plain values or from a Firestore document. Its natural order is by minute,
 * ascending, so a sorted list reads as a timeline. Unlike Clasificacion and Equipo, it is not
 * Serializable.
 */
package com.app.futbolapp.clases;

import com.google.firebase.firestore.DocumentSnapshot;

public class Eventos implements Comparable<Eventos>{
    int idEvento;
    String tipoEvento;
    int minuto,idJugador,idPartido;
    String equipo,apodoJugador;

    public Eventos(int idEvento, String tipoEvento, int minuto, int idJugador, int idPartido, String equipo, String apodoJugador) {
        this.idEvento = idEvento;
        this.tipoEvento = tipoEvento;
        this.minuto = minuto;
        this.idJugador = idJugador;
        this.idPartido = idPartido;
        this.equipo = equipo;
        this.apodoJugador = apodoJugador;
    }

    public Eventos(DocumentSnapshot doc){
        // idEvento, minuto, idJugador and idPartido each go through getLong().intValue(), so all
        // four must be present in the document or construction throws NullPointerException.
        // Missing string fields just become null.
        this.idEvento=doc.getLong("idEvento").intValue();
        this.tipoEvento=doc.getString("tipoEvento");
        this.minuto=doc.getLong("minuto").intValue();
        this.idJugador=doc.getLong("idJugador").intValue();
        this.idPartido=doc.getLong("idPartido").intValue();
        this.equipo=doc.getString("equipo");
        this.apodoJugador=doc.getString("apodoJugador");

    }

    public int getIdEvento() {
        return idEvento;
    }

    public void setIdEvento(int idEvento) {
        this.idEvento = idEvento;
    }

    public String getTipoEvento() {
        return tipoEvento;
    }

    public void setTipoEvento(String tipoEvento) {
        this.tipoEvento = tipoEvento;
    }

    public int getMinuto() {
        return minuto;
    }

    public void setMinuto(int minuto) {
        this.minuto = minuto;
    }

    public int getIdJugador() {
        return idJugador;
    }

    public void setIdJugador(int idJugador) {
        this.idJugador = idJugador;
    }

    public int getIdPartido() {
        return idPartido;
    }

    public void setIdPartido(int idPartido) {
        this.idPartido = idPartido;
    }

    public String getEquipo() {
        return equipo;
    }

    public void setEquipo(String equipo) {
        this.equipo = equipo;
    }

    public String getApodoJugador() {
        return apodoJugador;
    }

    public void setApodoJugador(String apodoJugador) {
        this.apodoJugador = apodoJugador;
    }

    @Override
    public String toString() {
        return "Eventos{" +
                "idEvento=" + idEvento +
                ", tipoEvento='" + tipoEvento + '\'' +
                ", minuto=" + minuto +
                ", idJugador=" + idJugador +
                ", idPartido=" + idPartido +
                ", equipo='" + equipo + '\'' +
                ", apodoJugador='" + apodoJugador + '\'' +
                '}';
    }

    @Override
    public int compareTo(Eventos eventos) {
            // Earlier minutes sort first, so minute 12 against minute 45 gives -1. Events in the
            // same minute compare equal and keep their input order under a stable sort, so the
            // event type plays no part in ordering.
            if(this.getMinuto() < eventos.getMinuto()){
                return -1;
            }
            if (this.getMinuto() > eventos.getMinuto()){
                return +1;
            }
            return 0;
    }
}
