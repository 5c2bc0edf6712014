/*
 * Binds JugadorEquipo entries to rows of a player's career, each showing a team name, a year value
 * and the team's crest. Picasso loads the crest from what BaseDatos.getEscudo returns for the team
 * name. The list is held by reference, and updateList replaces it and notifies the view.
 */
package com.app.futbolapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.futbolapp.BaseDatos;
import com.app.futbolapp.R;
import com.app.futbolapp.clases.JugadorEquipo;
import com.google.firebase.firestore.FirebaseFirestore;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Clase para manejar la lista de Carrera Futbolistica
 */
public class AdaptadorCarrera extends BaseAdapter {
    private Context context;
    int resource;
    private List<JugadorEquipo> listItems;
    FirebaseFirestore db = FirebaseFirestore.getInstance();

    public AdaptadorCarrera(Context context, int resource, List<JugadorEquipo> items) {
        this.context = context;
        this.resource = resource;
        this.listItems = items;
    }

    @Override
    public int getCount() {
        return listItems.size();
    }

    @Override
    public JugadorEquipo getItem(int position) {
        return listItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // All rows report id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Reuses a recycled row when offered; the name, year and crest views are all set on every
        // bind, so no text from an earlier team stays.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.carrera_adapter, parent, false);
        }
        JugadorEquipo j = getItem(position);

        ImageView escudoCarrera = convertView.findViewById(R.id.escudoCarrera);
        TextView nombreEquipoCarrera = convertView.findViewById(R.id.nombreEquipoCarrera);
        TextView anoCarrera = convertView.findViewById(R.id.anoCarrera);

        nombreEquipoCarrera.setText(j.getNombreEquipo());
        anoCarrera.setText(j.getAno());

        // The crest is looked up by team name, so every row for the same team gets the same crest.
        String escudoEquipo = BaseDatos.getEscudo(j.getNombreEquipo());

        Picasso.get().load(escudoEquipo).into(escudoCarrera);

        return convertView;
    }

    private Context getContext() {
        return context;
    }

    /**
     * Replaces the list and notifies, so visible rows are redrawn from the new entries.
     */
    public void updateList(List<JugadorEquipo> list) {
        listItems = list;
        notifyDataSetChanged();
    }
}
