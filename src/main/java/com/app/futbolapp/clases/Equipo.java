/*
 * Describes a team: name, crest URL, stadium name, stadium location as a Firestore GeoPoint and a
 * twitter value. It can be filled from plain values, from a Firestore document, or left empty by
 * the no-argument constructor and set later. Its natural order is by name, so sorting a team list
 * orders it by nombre.
 */
package com.app.futbolapp.clases;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.GeoPoint;

import java.io.Serializable;

public class Equipo implements Comparable<Equipo>, Serializable {
    String nombre, escudo, nombreEstadio;
    GeoPoint latLangEstadio;
    String twitter;

    /**
     * Leaves every field null until the setters are called.
     */
    public Equipo() {
    }

    public Equipo(String nombre, String escudo, String nombreEstadio, GeoPoint latLangEstadio, String twitter) {
        this.nombre = nombre;
        this.escudo = escudo;
        this.nombreEstadio = nombreEstadio;
        this.latLangEstadio = latLangEstadio;
        this.twitter = twitter;
    }

    /**
     * Only string and GeoPoint getters are used here, so any field missing from the document is
     * stored as null instead of throwing.
     */
    public Equipo(DocumentSnapshot doc) {
        this.nombre = doc.getString("nombre");
        this.escudo = doc.getString("escudo");
        this.nombreEstadio = doc.getString("nombreEstadio");
        this.latLangEstadio = doc.getGeoPoint("latLangEstadio");
        this.twitter = doc.getString("twitter");
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getEscudo() {
        return escudo;
    }

    public void setEscudo(String escudo) {
        this.escudo = escudo;
    }

    public String getNombreEstadio() {
        return nombreEstadio;
    }

    public void setNombreEstadio(String nombreEstadio) {
        this.nombreEstadio = nombreEstadio;
    }

    public GeoPoint getLatLangEstadio() {
        return latLangEstadio;
    }

    public void setLatLangEstadio(GeoPoint latLangEstadio) {
        this.latLangEstadio = latLangEstadio;
    }

    public String getTwitter() {
        return twitter;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    @Override
    public String toString() {
        return "Equipo{" +
                "nombre='" + nombre + '\'' +
                ", escudo='" + escudo + '\'' +
                ", nombreEstadio='" + nombreEstadio + '\'' +
                ", latLangEstadio=" + latLangEstadio +
                ", twitter='" + twitter + '\'' +
                '}';
    }

    @Override
    public int compareTo(Equipo equipo) {
        // String.compareTo is case-sensitive and compares character values, so a name starting
        // with an upper-case "B" sorts before one starting with a lower-case "a", and a null name
        // throws.
        return getNombre().compareTo(equipo.getNombre());

    }

}
