/*
 * Feeds a ListView with match results. Each row shows the home and away names, the score, a
 * day/month date, an icon resource from the Resultado and two crests that Picasso loads from the
 * URLs BaseDatos.getEscudo returns for each team name. getView reuses a recycled row or inflates
 * listview_resultado, then fills every view from the item at that position. updateList swaps the
 * backing list and calls notifyDataSetChanged so the list redraws.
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
import com.app.futbolapp.clases.Resultado;
import com.google.firebase.firestore.FirebaseFirestore;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class AdaptadorResultados extends BaseAdapter {
    private Context context;
    private ArrayList<Resultado> listItems;
    int resource;
    FirebaseFirestore db= FirebaseFirestore.getInstance();

    public AdaptadorResultados(Context context,int resource,ArrayList<Resultado> listItems){
        this.context=context;
        this.resource=resource;
        this.listItems=listItems;
    }

    @Override
    public int getCount() {
        return listItems.size();
    }

    @Override
    public Resultado getItem(int position) {
        return listItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Inflation happens only when there is no recycled row, so every view below has to be set
        // on each call or a reused row would keep an earlier item's values.
        if(convertView==null){
            convertView= LayoutInflater.from(getContext()).inflate(R.layout.listview_resultado,parent,false);
        }

        Resultado resultado=getItem(position);
        ImageView icon=convertView.findViewById(R.id.iconResult);

        TextView equipoCasa=convertView.findViewById(R.id.localResultado);
        TextView equipoVisitante=convertView.findViewById(R.id.visitResultado);
        TextView marcador=convertView.findViewById(R.id.marcadorResultado);
        TextView fecha=convertView.findViewById(R.id.fechaResultado);
        ImageView escudoLocal=convertView.findViewById(R.id.escudoLocalResultado);
        ImageView escudoVisit=convertView.findViewById(R.id.escudoVisitResultado);

        equipoCasa.setText(resultado.getLocal());
        equipoVisitante.setText(resultado.getVisitante());
        marcador.setText(resultado.getMarcador());
        fecha.setText(dateToString(resultado.getFecha()));
        // getResultado goes straight to setImageResource, so it must return a drawable resource
        // id.
        icon.setImageResource(resultado.getResultado());

        String urlEscudoCasa=BaseDatos.getEscudo(resultado.getLocal());
        String urlEscudoVisitante=BaseDatos.getEscudo(resultado.getVisitante());
        Picasso.get().load(urlEscudoCasa).into(escudoLocal);
        Picasso.get().load(urlEscudoVisitante).into(escudoVisit);

        return convertView;
    }

    private Context getContext() {
        return context;
    }

    /**
     * Formats the full date and time as "dd/MM/yyyy HH:mm:ss", keeps the part before the space,
     * splits it on "/" into day, month and year, and returns only "dd/MM". It uses the device's
     * default locale and time zone.
     */
    public String dateToString(Date date){
        SimpleDateFormat dtfVistaDatos = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        String fecha = dtfVistaDatos.format(date);
        System.out.println("STRING FECHA    " +fecha); //Aqui ya tienes tu fecha formateadita tal cual quieres - String

        String[] fechaSeparada=fecha.split(" ")[0].split("/");
        return fechaSeparada[0] + "/" +fechaSeparada[1];
    }

    /**
     * Stores the given list by reference without copying it, then asks the ListView to call
     * getCount and getView again.
     */
    public void updateList(ArrayList<Resultado> listItems){
        this.listItems=listItems;
        notifyDataSetChanged();
    }
}
