/*
 * Shows a lineup in a ListView. Each row, inflated from adapter_alinea or reused when recycled,
 * carries the nickname and shirt number of the PartidoAlineacion at that position. The
 * constructor's list is held by reference and read on every getCount and getItem call.
 */
package com.app.futbolapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.app.futbolapp.R;
import com.app.futbolapp.clases.PartidoAlineacion;

import java.util.ArrayList;

public class AdapterAlinea extends BaseAdapter {
    private Context context;
    int resource;
    private ArrayList<PartidoAlineacion> listItems;

    public AdapterAlinea(Context context, int resource, ArrayList<PartidoAlineacion> alineacion){
        this.context=context;
        this.resource=resource;
        listItems=alineacion;
    }

    @Override
    public int getCount() {
        return listItems.size();
    }

    @Override
    public PartidoAlineacion getItem(int position) {
        return listItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if(convertView==null){
            convertView= LayoutInflater.from(getContext()).inflate(R.layout.adapter_alinea,parent,false);
        }

        PartidoAlineacion posicionAlinea=getItem(position);

        TextView posicion=convertView.findViewById(R.id.nombreAlinea);
        TextView dorsal=convertView.findViewById(R.id.dorsalAlinea);

        posicion.setText(posicionAlinea.getApodoJugador());
        // Concatenating with "" turns the number into text; a bare int passed to setText would be
        // taken as a string resource id and would fail at runtime when no such resource exists.
        dorsal.setText(posicionAlinea.getDorsalJugador()+"");


        return convertView;
    }

    private Context getContext() {
        return context;
    }
}
