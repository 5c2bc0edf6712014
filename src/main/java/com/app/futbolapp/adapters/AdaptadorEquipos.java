/*
 * Binds Equipo objects to rows showing the team's name and its crest. Picasso loads the crest from
 * the source stored on the Equipo itself rather than through a lookup by name. Rows are reused
 * when the list view offers one, and updateList replaces the list and notifies the view.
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
import com.app.futbolapp.clases.Equipo;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Clase para manejar la lista de Equipos
 */
public class AdaptadorEquipos extends BaseAdapter {
    private Context context;
    int resource;
    private List<Equipo> listItems;

    public AdaptadorEquipos(Context context, int resource, List<Equipo> items) {
        this.context = context;
        this.resource = resource;
        this.listItems = items;
    }

    @Override
    public int getCount() {
        return listItems.size();
    }

    @Override
    public Equipo getItem(int position) {
        return listItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // All rows report id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            // Inflated only when no recycled row is offered; both views are set on every bind.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.equipo_adapter, parent, false);
        }
        Equipo e = getItem(position);

        ImageView escudoEquipoLista = convertView.findViewById(R.id.escudoEquipoLista);
        TextView nombreEquipoLista = convertView.findViewById(R.id.nombreEquipoLista);


        nombreEquipoLista.setText(e.getNombre());

        String escudoEquipo = e.getEscudo();

        // Picasso replaces any load still pending on a reused ImageView, so a quickly scrolled row
        // ends with the crest of the team it now shows.
        Picasso.get().load(escudoEquipo).into(escudoEquipoLista);

        return convertView;
    }

    private Context getContext() {
        return context;
    }

    /**
     * Replaces the list and notifies the view so rows are rebound.
     */
    public void updateList(List<Equipo> list) {
        listItems = list;
        notifyDataSetChanged();
    }
}
