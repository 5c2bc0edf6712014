/*
 * Holds a squad player: id, full name, nickname, position text, birth date kept as a string, shirt
 * number, photo URL and a numeric position code. Only the Firestore constructor fills that code,
 * through calcularPosicionNum. The other two constructors leave it 0 and there is no setter for
 * it. The code orders positions from 1 for Portero to 4 for Delantero.
 */
package com.app.futbolapp.clases;

import com.google.firebase.firestore.DocumentSnapshot;

import java.io.Serializable;

public class Jugadores implements Serializable {
    int idJugador;
    String nombre, apodo,posicion,fechaNacimiento;
    int dorsal;
    String foto;
    //Número asociado a la posición del jugador
    int posicionNum;

    public Jugadores() {
    }

    /**
     * This constructor does not set posicionNum, so it stays 0 even when posicion is a known value
     * such as "Delantero".
     */
    public Jugadores(int idJugador, String nombre, String apodo, String posicion, String fechaNacimiento, int dorsal, String foto) {
        this.idJugador = idJugador;
        this.nombre = nombre;
        this.apodo = apodo;
        this.posicion = posicion;
        this.fechaNacimiento = fechaNacimiento;
        this.dorsal = dorsal;
        this.foto = foto;
    }

    public Jugadores(DocumentSnapshot doc) {
        // idJugador and dorsal go through getLong().intValue() and throw if missing. posicion is
        // read a second time to compute posicionNum, so a document without it stores null in
        // posicion and then throws in calcularPosicionNum.
        this.idJugador = doc.getLong("idJugador").intValue();
        this.nombre = doc.getString("nombre");
        this.apodo = doc.getString("apodo");
        this.posicion = doc.getString("posicion");
        this.fechaNacimiento = doc.getString("fechaNacimiento");
        this.dorsal = doc.getLong("dorsal").intValue();
        this.foto = doc.getString("foto");
        this.posicionNum = calcularPosicionNum(doc.getString("posicion"));
    }

    public int getIdJugador() {
        return idJugador;
    }

    public void setIdJugador(int idJugador) {
        this.idJugador = idJugador;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getApodo() {
        return apodo;
    }

    public void setApodo(String apodo) {
        this.apodo = apodo;
    }

    public String getPosicion() {
        return posicion;
    }

    public void setPosicion(String posicion) {
        this.posicion = posicion;
    }

    public String getFechaNacimiento() {
        return fechaNacimiento;
    }

    public void setFechaNacimiento(String fechaNacimiento) {
        this.fechaNacimiento = fechaNacimiento;
    }

    public int getDorsal() {
        return dorsal;
    }

    public void setDorsal(int dorsal) {
        this.dorsal = dorsal;
    }

    public String getFoto() {
        return foto;
    }

    public void setFoto(String foto) {
        this.foto = foto;
    }

    public int getPosicionNum() {
        return posicionNum;
    }

    @Override
    public String toString() {
        return "Jugadores{" +
                "idJugador=" + idJugador +
                ", nombre='" + nombre + '\'' +
                ", apodo='" + apodo + '\'' +
                ", posicion='" + posicion + '\'' +
                ", fechaNacimiento='" + fechaNacimiento + '\'' +
                ", dorsal=" + dorsal +
                ", foto='" + foto + '\'' +
                ", posicionNum=" + posicionNum +
                '}';
    }

    /**
     * Portero gives 1, Defensa 2, Centrocampista 3, Delantero 4, and any other text gives 0.
     * Matching is exact and case-sensitive, and a null posicion throws at the switch.
     */
    public int calcularPosicionNum(String posicion){
        // The default 0 stays for any text without a matching case, so "portero" in lower case
        // gives 0.
        int numeroPosicion=0;

        switch (posicion){
            case "Portero":
                numeroPosicion=1;
                break;
            case "Defensa":
                numeroPosicion=2;
                break;
            case "Centrocampista":
                numeroPosicion=3;
                break;
            case "Delantero":
                numeroPosicion=4;
                break;
        }

        return numeroPosicion;

    }
}
