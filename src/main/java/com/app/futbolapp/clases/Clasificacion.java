/*
 * Holds one team's row in a league table: league, team name, crest URL, matches played, goals for,
 * goals against and points. It is built from plain values or read from a Firestore document. Its
 * natural order sorts by points, then by goal difference, both descending, so sorting a list of
 * them puts the leader first.
 */
package com.app.futbolapp.clases;

import com.google.firebase.firestore.DocumentSnapshot;

import java.io.Serializable;

public class Clasificacion implements Comparable<Clasificacion>, Serializable {
    String liga;
    String escudo;
    int partidosJugados,golesF,golesC, puntos;
    String nombreEquipo;

    public Clasificacion(String liga, int partidosJugados, String nombreEquipo, int golesF, int golesC, int puntos, String escudo) {
        this.liga = liga;
        this.partidosJugados = partidosJugados;
        this.nombreEquipo = nombreEquipo;
        this.golesF = golesF;
        this.golesC = golesC;
        this.puntos = puntos;
        this.escudo=escudo;
    }

    //Constructor a partir de un documento de Firestore
    public Clasificacion(DocumentSnapshot doc,String liga ){
        // The league comes from the caller, not from the document. Each numeric field is read with
        // getLong and narrowed to int, and getLong returns null for a missing field, so intValue
        // then throws NullPointerException.
        this.liga = liga;
        this.escudo=doc.getString("escudo");
        this.partidosJugados= doc.getLong("partidosJugados").intValue();
        this.nombreEquipo= doc.getString("nombreEquipo");
        this.golesF= doc.getLong("golesF").intValue();
        this.golesC=doc.getLong("golesC").intValue();
        this.puntos= doc.getLong("puntos").intValue();
    }

    public String getLiga() {
        return liga;
    }

    public void setLiga(String liga) {
        this.liga = liga;
    }

    public int getPartidosJugados() {
        return partidosJugados;
    }

    public void setPartidosJugados(int partidosJugados) {
        this.partidosJugados = partidosJugados;
    }

    public String getNombreEquipo() {
        return nombreEquipo;
    }

    public void setNombreEquipo(String nombreEquipo) {
        this.nombreEquipo = nombreEquipo;
    }

    public int getGolesF() {
        return golesF;
    }

    public void setGolesF(int golesF) {
        this.golesF = golesF;
    }

    public int getGolesC() {
        return golesC;
    }

    public void setGolesC(int golesC) {
        this.golesC = golesC;
    }

    public int getPuntos() {
        return puntos;
    }

    public void setPuntos(int puntos) {
        this.puntos = puntos;
    }

    public String getEscudo() {
        return escudo;
    }

    public void setEscudo(String escudo) {
        this.escudo = escudo;
    }

    @Override
    public String toString() {
        return "Clasificacion{" +
                "liga='" + liga + '\'' +
                ", partidosJugados=" + partidosJugados +
                ", nombreEquipo='" + nombreEquipo + '\'' +
                ", golesF=" + golesF +
                ", golesC=" + golesC +
                ", puntos=" + puntos +
                ", escudo='" + escudo + '\'' +
                '}';
    }

    @Override
    public int compareTo(Clasificacion clasificacion) {
        // The return signs are reversed so that more points sort first: 30 points against 27 gives
        // -1. On equal points the larger goal difference wins, so 20 for and 10 against (+10)
        // comes before 18 for and 12 against (+6). Teams level on both return 0, and a stable sort
        // such as Collections.sort keeps them in their input order.
        if (this.puntos > clasificacion.puntos) {
            return -1;
        } else if (this.puntos < clasificacion.puntos) {
            return +1;
        } else {
            if ((this.golesF - this.golesC) > (clasificacion.golesF - clasificacion.golesC)) {
                return -1;
            } else if (this.golesF - this.golesC < clasificacion.golesF - clasificacion.golesC) {
                return +1;
            }

            return 0;
        }
    }
}
