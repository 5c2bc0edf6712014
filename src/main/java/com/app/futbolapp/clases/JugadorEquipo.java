package com.app.futbolapp.clases;

import com.google.firebase.firestore.DocumentSnapshot;

/**
 * The team a player belonged to in one season.
 */
public class JugadorEquipo {
    int idJugador;
    String nombreEquipo, ano;

    public JugadorEquipo(DocumentSnapshot doc) {
        // idJugador must exist in the document, or intValue on a null Long throws.
        this.idJugador = doc.getLong("idJugador").intValue();
        this.nombreEquipo = doc.getString("nombreEquipo");
        this.ano = doc.getString("ano");
    }

    public int getIdJugador() {
        return idJugador;
    }

    public String getNombreEquipo() {
        return nombreEquipo;
    }

    public String getAno() {
        return ano;
    }

    @Override
    public String toString() {
        return "JugadorEquipo{" +
                "idJugador=" + idJugador +
                ", nombreEquipo='" + nombreEquipo + '\'' +
                ", ano='" + ano + '\'' +
                '}';
    }
}
