/*
 * Holds a user id with a list of equiposFav strings and a list of partidosFav integers, exposed
 * through getters, setters and toString.
 */
package com.app.futbolapp.clases;

import java.util.ArrayList;

public class Users {

    // Variables para definir el usuario
    String userId;
    ArrayList<String> equiposFav;
    ArrayList<Integer> partidosFav;

    /**
     * The lists are stored by reference, not copied, so later changes to the caller's lists show
     * up here and the getters hand back these same list objects.
     */
    public Users(String userId, ArrayList<String> equiposFav, ArrayList<Integer> partidosFav) {
        this.userId = userId;
        this.equiposFav = equiposFav;
        this.partidosFav = partidosFav;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public ArrayList<String> getEquiposFav() {
        return equiposFav;
    }

    public void setEquiposFav(ArrayList<String> equiposFav) {
        this.equiposFav = equiposFav;
    }

    public ArrayList<Integer> getPartidosFav() {
        return partidosFav;
    }

    public void setPartidosFav(ArrayList<Integer> partidosFav) {
        this.partidosFav = partidosFav;
    }

    @Override
    public String toString() {
        return "Users{" +
                "userId='" + userId + '\'' +
                ", equiposFav=" + equiposFav +
                ", partidosFav=" + partidosFav +
                '}';
    }
}
