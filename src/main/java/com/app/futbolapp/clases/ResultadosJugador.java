/*
 * Extends a Resultado row with one player's data for a match and with that match's id. It keeps
 * Resultado's newest-first compareTo, so it sorts in the same order as Partido lists.
 */
package com.app.futbolapp.clases;

import java.util.Date;

/**
 * One match of a player: a Resultado row plus the minutes played and up to three icons (icon1
 * goals, icon2 yellow card, icon3 red card; 0 for none). It orders as Resultado, newest first.
 */
public class ResultadosJugador extends Resultado {
    int imagenRoja, imagenAmarilla, imagenGol;
    int minutos;
    int idPartido;

    /**
     * The three icon ids are passed as red, yellow, goal, the reverse of the getters' order.
     * Because all three are plain ints, swapped arguments still compile and show the wrong icons.
     */
    public ResultadosJugador(String local, String visitante, String marcador, int resultado, Date fecha, int jornada,
                             int imagenRoja, int imagenAmarilla, int imagenGol, int minutos, int idPartido) {
        super(local, visitante, marcador, resultado, fecha, jornada);
        this.imagenRoja = imagenRoja;
        this.imagenAmarilla = imagenAmarilla;
        this.imagenGol = imagenGol;
        this.minutos = minutos;
        this.idPartido = idPartido;
    }

    public int getImagenGol() {
        return imagenGol;
    }

    public int getImagenAmarilla() {
        return imagenAmarilla;
    }

    public int getImagenRoja() {
        return imagenRoja;
    }

    public int getMinutos() {
        return minutos;
    }

    public int getIdPartido() {
        return idPartido;
    }

    @Override
    public String toString() {
        return "ResultadosJugador{" +
                "local='" + local + '\'' +
                ", visitante='" + visitante + '\'' +
                ", marcador='" + marcador + '\'' +
                ", resultado=" + resultado +
                ", fecha=" + fecha +
                ", jornada=" + jornada +
                ", imagenRoja=" + imagenRoja +
                ", imagenAmarilla=" + imagenAmarilla +
                ", imagenGol=" + imagenGol +
                ", minutos=" + minutos +
                ", idPartido=" + idPartido +
                '}';
    }
}
