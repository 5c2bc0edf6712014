/*
 * Binds Clasificacion entries to league table rows showing rank, a possibly shortened team name,
 * crest, games played, goals for and against, and points. The rank cell is coloured by zone. The
 * rank is the row index plus one, so the list must already be in table order. Zone colouring
 * depends on the league: Tercera División G1 has four coloured zones and a plain middle, and any
 * other league has two zones. updateList replaces the list and notifies the view.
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
import com.app.futbolapp.clases.Clasificacion;
import com.google.firebase.firestore.FirebaseFirestore;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Clase para manejar la lista de Clasificacion
 */
public class AdaptadorClasificacion extends BaseAdapter {
    private Context context;
    int resource;
    private List<Clasificacion> listItems;
    /**
     * Reassigned on every bind to the crest view of the row being drawn.
     */
    ImageView escudoEquipo;
    FirebaseFirestore db = FirebaseFirestore.getInstance();

    public AdaptadorClasificacion(Context context, int resource, List<Clasificacion> items) {
        this.context = context;
        this.resource = resource;
        this.listItems = items;
    }

    @Override
    public int getCount() {
        return listItems.size();
    }

    @Override
    public Clasificacion getItem(int position) {
        return listItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Reuses a recycled row when offered, which is why the rank background is set or cleared
        // on every path below.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.clasificacion_adapter, parent, false);
        }
        Clasificacion clasificacion = getItem(position);

        escudoEquipo = convertView.findViewById(R.id.escudoEquipo);
        TextView nombreEquipo = convertView.findViewById(R.id.nombreEquipo);
        TextView posicion = convertView.findViewById(R.id.posicion);
        TextView golesFavor = convertView.findViewById(R.id.golesFavor);
        TextView golesContra = convertView.findViewById(R.id.golesContra);
        TextView puntos = convertView.findViewById(R.id.puntos);
        TextView partidosJugados = convertView.findViewById(R.id.partidosJugados);

        // Numbers go through String.valueOf because setText given an int would treat it as a
        // string resource id.
        partidosJugados.setText(String.valueOf(clasificacion.getPartidosJugados()));

        String escudoEquip = BaseDatos.getEscudo(clasificacion.getNombreEquipo());

        Picasso.get().load(escudoEquip).into(escudoEquipo);

        // Three long club names get shorter labels, and any other name is shown unchanged; the
        // match is exact, so a name spelled differently is not shortened.
        if (clasificacion.getNombreEquipo().equals("At. Coruña Monta\u00f1eros"))
            nombreEquipo.setText("Montañeros");
        else if (clasificacion.getNombreEquipo().equals("SD Nogueira de Ramuín"))
            nombreEquipo.setText("SD Nogueira");
        else if (clasificacion.getNombreEquipo().equals("Poligono San Ciprian"))
            nombreEquipo.setText("Polígono");
        else
            nombreEquipo.setText(clasificacion.getNombreEquipo());

        // The rank comes only from the index: position 0 shows 1, and position 13 shows 14.
        posicion.setText(String.valueOf(position + 1));
        golesFavor.setText(String.valueOf(clasificacion.getGolesF()));
        golesContra.setText(String.valueOf(clasificacion.getGolesC()));
        puntos.setText(String.valueOf(clasificacion.getPuntos()));

        // Colours are read from resources on each bind.
        final int colorVerde = getContext().getResources().getColor(R.color.verdeAscenso);
        final int colorNaranja = getContext().getResources().getColor(R.color.naranjaPlayOff);
        final int colorAmarillo = getContext().getResources().getColor(R.color.posibleDescenso);
        final int colorRojo = getContext().getResources().getColor(R.color.descenso);

        // Asignamos el color de fondo a la posicion segun la ubicacion del equipo en la tabla
        if (clasificacion.getLiga().equals("Tercera División G1")) {
            // Tercera División G1 zones by index: 0 green, 1 to 4 orange, 13 yellow, 14 onward
            // red. Indices 5 to 12 have no colour, also on a row view that showed a zone before.
            if (position == 0) {
                posicion.setBackgroundColor(colorVerde);
            }
            else if (position >= 1 && position <= 4) {
                posicion.setBackgroundColor(colorNaranja);
            }
            else if (position == 13){
                posicion.setBackgroundColor(colorAmarillo);
            }
            else if (position > 13 ) {
                posicion.setBackgroundColor(colorRojo);
            }
            else {
                posicion.setBackground(null);
            }
        }
        else {
            // Outside G1 the first five rows, ranks 1 to 5, are green and every other row is
            // orange, so each row gets a colour and a recycled row never keeps an old one.
            if (position >= 0 && position <= 4) {
                posicion.setBackgroundColor(colorVerde);
            }
            else {
                posicion.setBackgroundColor(colorNaranja);
            }
        }

        return convertView;
    }

    private Context getContext() {
        return context;
    }

    /**
     * Replaces the list and notifies, so ranks and colours are recomputed from the new order.
     */
    public void updateList(List<Clasificacion> list) {
        listItems = list;
        notifyDataSetChanged();
    }

}
