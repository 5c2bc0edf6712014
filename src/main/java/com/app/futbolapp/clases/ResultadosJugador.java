package com.app.futbolapp.clases;

import java.util.Date;

/**
 * One match of a player: the score, the outcome icon, the minutes played and up to three icons
 * (icon1 goals, icon2 yellow card, icon3 red card; 0 for none). Its natural order is by fecha,
 * newest first, as Partido's.
 */
public class ResultadosJugador implements Comparable<ResultadosJugador> {
    String local, visitante, marcador;
    int resultado;
    Date fecha;
    int jornada;
    int imagenRoja, imagenAmarilla, imagenGol;
    int minutos;
    int idPartido;

    public ResultadosJugador(String local, String visitante, String marcador, int resultado, Date fecha, int jornada,
                             int imagenRoja, int imagenAmarilla, int imagenGol, int minutos, int idPartido) {
        this.local = local;
        this.visitante = visitante;
        this.marcador = marcador;
        this.resultado = resultado;
        this.fecha = fecha;
        this.jornada = jornada;
        this.imagenRoja = imagenRoja;
        this.imagenAmarilla = imagenAmarilla;
        this.imagenGol = imagenGol;
        this.minutos = minutos;
        this.idPartido = idPartido;
    }

    public String getLocal() {
        return local;
    }

    public String getVisitante() {
        return visitante;
    }

    public String getMarcador() {
        return marcador;
    }

    public int getResultado() {
        return resultado;
    }

    public Date getFecha() {
        return fecha;
    }

    public int getIcon1() {
        return imagenGol;
    }

    public int getIcon2() {
        return imagenAmarilla;
    }

    public int getIcon3() {
        return imagenRoja;
    }

    public int getMinutos() {
        return minutos;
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

    @Override
    public int compareTo(ResultadosJugador resultadosJugador) {
        return resultadosJugador.getFecha().compareTo(getFecha());
    }
}
