package com.app.futbolapp.clases;

import android.graphics.drawable.Drawable;

/**
 * One event row of a match summary. Resumen(minuto) is the blank row set in the other team's
 * column at the same minute: no name, no logo and idJugador 0. Its natural order is by minuto
 * ascending only, so a stable sort keeps both columns aligned.
 */
public class Resumen implements Comparable<Resumen> {
    String nombreJugador;
    int minuto;
    Drawable logo;
    int idJugador;

    public Resumen(String nombreJugador, int minuto, Drawable logo, int idJugador) {
        this.nombreJugador = nombreJugador;
        this.minuto = minuto;
        this.logo = logo;
        this.idJugador = idJugador;
    }

    public Resumen(int minuto) {
        this.minuto = minuto;
    }

    public String getNombreJugador() {
        return nombreJugador;
    }

    public int getMinuto() {
        return minuto;
    }

    public Drawable getLogo() {
        return logo;
    }

    public int getIdJugador() {
        return idJugador;
    }

    @Override
    public String toString() {
        return "Resumen{" +
                "nombreJugador='" + nombreJugador + '\'' +
                ", minuto=" + minuto +
                ", logo=" + logo +
                ", idJugador=" + idJugador +
                '}';
    }

    @Override
    public int compareTo(Resumen resumen) {
        return Integer.compare(getMinuto(), resumen.getMinuto());
    }
}
