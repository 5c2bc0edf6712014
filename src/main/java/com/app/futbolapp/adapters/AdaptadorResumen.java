/*
 * Fills a ListView with match summary rows built from Resumen items, each showing a player name,
 * the minute followed by an apostrophe and an event icon drawable. getView reuses a recycled row
 * or inflates adapter_resumen, then sets all three views from the item at that position. The
 * constructor's list is held by reference, and nothing here replaces it.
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
import com.app.futbolapp.clases.Resumen;

import java.util.ArrayList;

public class AdaptadorResumen extends BaseAdapter {

    private Context context;
    private ArrayList<Resumen> listItems;
    int resource;


    public AdaptadorResumen(Context context, int resource, ArrayList<Resumen> list) {
        this.context = context;
        this.resource = resource;
        listItems=list;
    }

    @Override
    public int getCount() {
        return listItems.size();
    }

    @Override
    public Resumen getItem(int position) {
        return listItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if(convertView==null){
            convertView= LayoutInflater.from(getContext()).inflate(R.layout.adapter_resumen,parent,false);
        }

        Resumen resumen=getItem(position);

        TextView nombreResumen=convertView.findViewById(R.id.nombreJugadorResumen);
        TextView minutoResumen=convertView.findViewById(R.id.minutoResumen);
        ImageView eventoIcon=convertView.findViewById(R.id.eventoIcono);

        nombreResumen.setText(resumen.getNombreJugador());

        // A row with no player name gets an empty minute, which also clears a recycled row's old
        // minute; with a name, a minute of 23 shows as 23'.
        if (resumen.getNombreJugador()==null){
            minutoResumen.setText("");
        }else{
            minutoResumen.setText(resumen.getMinuto()+"'");
        }

        eventoIcon.setImageDrawable(resumen.getLogo());

        return convertView;
    }

    private Context getContext() {
        return context;
    }



}
