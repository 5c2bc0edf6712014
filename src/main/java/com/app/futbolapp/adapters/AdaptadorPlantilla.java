/*
 * Binds Jugadores to squad rows showing nickname, a translated position label, shirt number and a
 * photo that Picasso loads from the player's foto field. The position is stored as a Spanish word
 * and mapped to string resources before display. updateList replaces the list and notifies the
 * view.
 */
package com.app.futbolapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.futbolapp.R;
import com.app.futbolapp.clases.Jugadores;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Clase para manejar la lista de Plantilla
 */
public class AdaptadorPlantilla extends BaseAdapter {
    private Context context;
    int resource;
    private List<Jugadores> listItems;

    public AdaptadorPlantilla(Context context, int resource, List<Jugadores> items) {
        this.context = context;
        this.resource = resource;
        this.listItems = items;
    }

    @Override
    public int getCount() {
        return listItems.size();
    }

    @Override
    public Jugadores getItem(int position) {
        return listItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // All rows report id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Reuses a recycled row when offered; every view in it is set on each bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.plantilla_adapter, parent, false);
        }
        Jugadores j = getItem(position);

        ImageView fotoJugador = convertView.findViewById(R.id.fotoJugadorPlantilla);
        TextView nombreJugador = convertView.findViewById(R.id.nombreJugadorPlantilla);
        TextView posicionJugador = convertView.findViewById(R.id.posicionJugadorPlantilla);
        TextView dorsalJugador = convertView.findViewById(R.id.dorsalJugadorPlantilla);

        nombreJugador.setText(j.getApodo());

        // Si la palabra recibida es alguna de las posiciones le establecemos su valor internacional
        String posicion = j.getPosicion();
        String salida;
        // Only the exact words Defensa, Centrocampista, Portero and Delantero map to string
        // resources; any other value, including one in different letter case, leaves the position
        // label empty.
        switch (posicion) {
            case "Defensa":
                salida = getContext().getResources().getString(R.string.defensaName);
                break;
            case "Centrocampista":
                salida = getContext().getResources().getString(R.string.centroName);
                break;
            case "Portero":
                salida = getContext().getResources().getString(R.string.porteroName);
                break;
            case "Delantero":
                salida = getContext().getResources().getString(R.string.delanName);
                break;
            default:
                salida = "";
                break;
        }
        posicionJugador.setText(salida);

        // Appending an empty string turns the number into text, so setText does not treat it as a
        // string resource id.
        dorsalJugador.setText(j.getDorsal() + "");

        String foto = j.getFoto();
        System.out.println("FOTITO    " + foto);

        // Picasso replaces any load still pending on a reused ImageView, so the photo matches the
        // player now bound to the row.
        Picasso.get().load(foto).into(fotoJugador);

        return convertView;
    }

    private Context getContext() {
        return context;
    }

    /**
     * Replaces the list and notifies, so visible rows are rebound to the new squad.
     */
    public void updateList(List<Jugadores> list) {
        listItems = list;
        notifyDataSetChanged();
    }

}
