/*
 * Renders a scorers table in a ListView: each row shows a rank, a player photo that Picasso loads
 * from the item's URL, the nickname and the goal count. The rank comes from the row position, so
 * the list must already be in the order it should be ranked. updateList swaps in a new list and
 * triggers a redraw.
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
import com.app.futbolapp.clases.Goleadores;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AdapterGoleadores extends BaseAdapter {

    private Context context;
    private List<Goleadores> listItems;
    int resource;


    public AdapterGoleadores(Context context, int resource, List<Goleadores> list) {
        this.context = context;
        this.resource = resource;
        listItems = list;

    }


    @Override
    public int getCount() {
        return listItems.size();
    }

    @Override
    public Goleadores getItem(int position) {
        return listItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.goleadores_adapter, parent, false);
        }

        Goleadores goleadores = getItem(position);

        TextView posicion = convertView.findViewById(R.id.posicion);
        ImageView fotoJugador = convertView.findViewById(R.id.fotoJugadorGolea);
        TextView nombreJugador = convertView.findViewById(R.id.apodoJugadorGol);
        TextView golesJugador = convertView.findViewById(R.id.golesJugador);

        // The rank comes from the position, not the item: position 0 shows 1 and position 2 shows
        // 3, so reordering the list changes the ranks shown.
        posicion.setText(String.valueOf(position + 1));
        Picasso.get().load(goleadores.getFotoJugador()).into(fotoJugador);
        nombreJugador.setText(goleadores.getApodoJugador());
        golesJugador.setText(goleadores.getGoles() + "");

        return convertView;
    }

    private Context getContext() {
        return context;
    }

    /**
     * Replaces the held list by reference and calls notifyDataSetChanged so the ListView calls
     * getCount and getView again.
     */
    public void updateList(List<Goleadores> listItems){
        this.listItems=listItems;
        notifyDataSetChanged();
    }
}
