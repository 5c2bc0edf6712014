/*
 * Holds one record of player id, match id, a titular flag, equipo, apodoJugador, dorsalJugador and
 * posicion, built either from plain values or from a Firestore document snapshot. After
 * construction the fields are read and changed through the getters and setters, and toString
 * prints every field for logging.
 */
package com.app.futbolapp.clases;

import com.google.firebase.firestore.DocumentSnapshot;

// Clase para definir una alineación en un partido
public class PartidoAlineacion {

    // Variables que definen la alineación de un partido
    int idJugador;
    int idPartido;
    boolean titular;
    String equipo;
    String apodoJugador;
    int dorsalJugador;
    String posicion;

    /**
     * Copies the arguments as given with no checks, so null strings stay null and any int is
     * accepted.
     */
    public PartidoAlineacion(int idJugador, int idPartido, boolean titular, String equipo, String apodoJugador, int dorsalJugador, String posicion) {
        this.idJugador = idJugador;
        this.idPartido = idPartido;
        this.titular = titular;
        this.equipo = equipo;
        this.apodoJugador = apodoJugador;
        this.dorsalJugador = dorsalJugador;
        this.posicion = posicion;
    }

    // Constructor que carga los datos de una alineación según la estructura de Firebase
    public PartidoAlineacion(DocumentSnapshot ds) {
        // getLong and getBoolean return boxed values, so a document missing idJugador, idPartido,
        // titular or dorsalJugador makes the unboxing here throw NullPointerException. intValue
        // keeps only the low 32 bits of the stored long, so a value outside the int range wraps
        // (for example 2147483648 becomes -2147483648).
        this.idJugador = ds.getLong("idJugador").intValue();
        this.idPartido = ds.getLong("idPartido").intValue();
        this.titular = ds.getBoolean("titular");
        // The string keys equipo, apodoJugador and posicionJugador are not checked, so a missing
        // key leaves the field null rather than failing.
        this.equipo = ds.getString("equipo");
        this.apodoJugador = ds.getString("apodoJugador");
        this.dorsalJugador = ds.getLong("dorsalJugador").intValue();
        // The document key is posicionJugador while the field is posicion; a rename on either side
        // must keep this mapping in step.
        this.posicion = ds.getString("posicionJugador");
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

    public boolean isTitular() {
        return titular;
    }

    public void setTitular(boolean titular) {
        this.titular = titular;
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

    public int getDorsalJugador() {
        return dorsalJugador;
    }

    public void setDorsalJugador(int dorsalJugador) {
        this.dorsalJugador = dorsalJugador;
    }

    public String getPosicion() {
        return posicion;
    }

    public void setPosicion(String posicion) {
        this.posicion = posicion;
    }

    @Override
    public String toString() {
        return "PartidoAlineacion{" +
                "idJugador=" + idJugador +
                ", idPartido=" + idPartido +
                ", titular=" + titular +
                ", equipo='" + equipo + '\'' +
                ", apodoJugador='" + apodoJugador + '\'' +
                ", dorsalJugador=" + dorsalJugador +
                ", posicion='" + posicion + '\'' +
                '}';
    }
}
