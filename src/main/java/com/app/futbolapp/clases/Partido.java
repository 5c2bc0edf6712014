/*
 * Holds one match, either read from a Firestore document or built empty and filled through
 * setters. It is Serializable, so a Partido can be written out as a whole object. Its compareTo
 * sorts matches newest first.
 */
package com.app.futbolapp.clases;

import com.google.firebase.firestore.DocumentSnapshot;

import java.io.Serializable;
import java.util.Date;

/**
 * A match of one round. Its natural order is by fecha, newest first.
 */
public class Partido implements Serializable, Comparable<Partido> {
    int idPartido;
    String ano;
    int jornada;
    Date fecha;
    /**
     * Goals are kept as text, and an unplayed match can hold an empty string rather than 0.
     */
    String equipoL, equipoV, golesL, golesV, estado;
    int minutos;

    /**
     * Leaves every field at its default: 0 for the numbers, and null for the text fields and
     * fecha.
     */
    public Partido() {
    }

    /**
     * idPartido, jornada and minutos go through getLong(...).intValue(), so a document missing any
     * of them throws NullPointerException. Missing text fields or a missing fecha become null
     * instead.
     */
    public Partido(DocumentSnapshot doc) {
        this.idPartido = doc.getLong("idPartido").intValue();
        this.ano = doc.getString("ano");
        this.jornada = doc.getLong("jornada").intValue();
        this.fecha = doc.getDate("fecha");
        this.equipoL = doc.getString("equipoL");
        this.equipoV = doc.getString("equipoV");
        this.golesL = doc.getString("golesL");
        this.golesV = doc.getString("golesV");
        this.estado = doc.getString("estado");
        this.minutos = doc.getLong("minutos").intValue();
    }

    public int getIdPartido() {
        return idPartido;
    }

    public void setIdPartido(int idPartido) {
        this.idPartido = idPartido;
    }

    public String getAno() {
        return ano;
    }

    public void setAno(String ano) {
        this.ano = ano;
    }

    public int getJornada() {
        return jornada;
    }

    public void setJornada(int jornada) {
        this.jornada = jornada;
    }

    public Date getFecha() {
        return fecha;
    }

    public void setFecha(Date fecha) {
        this.fecha = fecha;
    }

    public String getEquipoL() {
        return equipoL;
    }

    public void setEquipoL(String equipoL) {
        this.equipoL = equipoL;
    }

    public String getEquipoV() {
        return equipoV;
    }

    public void setEquipoV(String equipoV) {
        this.equipoV = equipoV;
    }

    public String getGolesL() {
        return golesL;
    }

    public void setGolesL(String golesL) {
        this.golesL = golesL;
    }

    public String getGolesV() {
        return golesV;
    }

    public void setGolesV(String golesV) {
        this.golesV = golesV;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public int getMinutos() {
        return minutos;
    }

    public void setMinutos(int minutos) {
        this.minutos = minutos;
    }

    @Override
    public String toString() {
        return "Partido{" +
                "idPartido=" + idPartido +
                ", ano='" + ano + '\'' +
                ", jornada=" + jornada +
                ", fecha=" + fecha +
                ", equipoL='" + equipoL + '\'' +
                ", equipoV='" + equipoV + '\'' +
                ", golesL='" + golesL + '\'' +
                ", golesV='" + golesV + '\'' +
                ", estado='" + estado + '\'' +
                ", minutos=" + minutos +
                '}';
    }

    /**
     * Newest first. Resultado and ResultadosJugador order the same way, so sorted lists of either
     * stay index-aligned with a sorted list of the matches they were made from.
     */
    @Override
    public int compareTo(Partido partido) {
        // Compares the argument's date to this one, which reverses the natural order. If this
        // match is on the 10th and the other on the 3rd, the other's date is earlier, the result
        // is negative, and this match sorts first. A null fecha on either side throws.
        return partido.getFecha().compareTo(getFecha());
    }
}
