package com.app.futbolapp.clases;

import java.util.Date;

/**
 * One row of a results list. resultado is a mipmap id for the outcome icon, 0 for none. Its
 * natural order is by fecha, newest first, as Partido's.
 */
public class Resultado implements Comparable<Resultado> {
    String local, visitante, marcador;
    int resultado;
    Date fecha;
    int jornada;

    public Resultado(String local, String visitante, String marcador, int resultado, Date fecha, int jornada) {
        this.local = local;
        this.visitante = visitante;
        this.marcador = marcador;
        this.resultado = resultado;
        this.fecha = fecha;
        this.jornada = jornada;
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

    @Override
    public String toString() {
        return "Resultado{" +
                "local='" + local + '\'' +
                ", visitante='" + visitante + '\'' +
                ", marcador='" + marcador + '\'' +
                ", resultado=" + resultado +
                ", fecha=" + fecha +
                ", jornada=" + jornada +
                '}';
    }

    @Override
    public int compareTo(Resultado resultado) {
        return resultado.getFecha().compareTo(getFecha());
    }
}
