/*
 * Binds ResultadosJugador entries to rows of a player's match results. Each row shows team names,
 * the score, a short day and month date, minutes played, and icons the entry supplies as drawable
 * resource ids for the result, goals, yellow card and red card. Crests are not part of the entry:
 * for each row, getEscudos queries Firestore's Equipo collection by team name for both teams, and
 * Picasso loads the escudo field into the row's image views. Each image view's tag holds the
 * requested team name, so a late query reply cannot overwrite a row that was recycled for another
 * team.
 */
package com.app.futbolapp.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.futbolapp.R;
import com.app.futbolapp.clases.ResultadosJugador;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Clase para manejar la lista de Jugador Detalle
 */
public class AdaptadorJugadorDetalle extends BaseAdapter {
    private Context context;
    int resource;
    private ArrayList<ResultadosJugador> listItems;

    /**
     * Shared by every getEscudos call of this adapter.
     */
    FirebaseFirestore db = FirebaseFirestore.getInstance();

    public AdaptadorJugadorDetalle(Context context, int resource, ArrayList<ResultadosJugador> items){
        this.context = context;
        this.resource = resource;
        this.listItems = items;
    }

    @Override
    public int getCount() {
        return listItems.size();
    }

    @Override
    public ResultadosJugador getItem(int position) {
        return listItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // All rows report id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Reuses a recycled row when offered; getEscudos clears the old crests before querying, so
        // a reused row does not briefly show the previous teams.
        if(convertView == null){
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.listview_jugadordetalle, parent, false);
        }
        ResultadosJugador item = getItem(position);

        ImageView imagen = convertView.findViewById(R.id.iconResultDetalleJugador);

        TextView nombreLocal = convertView.findViewById(R.id.localResultadoDetalleJugador);
        TextView nombreVisitante = convertView.findViewById(R.id.visitResultadoDetalleJugador);
        TextView marcador = convertView.findViewById(R.id.marcadorResultadoDetalleJugador);
        TextView fecha = convertView.findViewById(R.id.fechaResultadoDetalleJugador);
        ImageView imagenLocal = convertView.findViewById(R.id.escudoLocalResultadoDetalleJugador);
        ImageView imagenVisitante = convertView.findViewById(R.id.escudoVisitResultadoDetalleJugador);

        ImageView icon1 = convertView.findViewById(R.id.icon1);
        ImageView icon2 = convertView.findViewById(R.id.icon2);
        ImageView icon3 = convertView.findViewById(R.id.icon3);
        TextView min = convertView.findViewById(R.id.minutosJugados);


        nombreLocal.setText(item.getLocal());
        nombreVisitante.setText(item.getVisitante());
        marcador.setText(item.getMarcador());
        fecha.setText(dateToString(item.getFecha()));
        // The result icon, like the three icons below, comes from the entry as a drawable resource
        // id.
        imagen.setImageResource(item.getResultado());

        // Cargar Imagenes
        String localEscudo = item.getLocal();
        String visitanteEscudo = item.getVisitante();
        // Each bind starts two Firestore queries, one per team, and nothing is cached between
        // binds, so scrolling back to a row queries again.
        getEscudos(localEscudo, imagenLocal);
        getEscudos(visitanteEscudo, imagenVisitante);

        // Cargar Iconos
        icon1.setImageResource(item.getImagenGol());
        icon2.setImageResource(item.getImagenAmarilla());
        icon3.setImageResource(item.getImagenRoja());
        // Minutes get an apostrophe, so 90 shows as 90'.
        min.setText(item.getMinutos() + "'");

        System.out.println("ÑADLFHJKADSÑ   " + item.getLocal() + "   " +item.getVisitante() + "    " + item.getMarcador() + "   " + item.getResultado());

        return convertView;
    }

    public String dateToString(Date d){
        // The full date and time are formatted in the device's default zone and then cut down: the
        // text is split at the space, the day part is split at the slashes, and only day and month
        // are returned, so text beginning 07/11/ returns 07/11.
        SimpleDateFormat fechaHora = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        String fecha = fechaHora.format(d);
        System.out.println("STRING FECHA    " + fecha);

        String[] fechaSep = fecha.split(" ");
        String[] partes = fechaSep[0].split("/");

        return partes[0] + "/" + partes[1];

    }

    private Context getContext() {
        return context;
    }

    /**
     * Queries the Equipo collection for documents whose nombre equals the given name. Every
     * matching document loads into the same view, and each Picasso request on that view replaces
     * the one before, so with duplicates the last wins. The view first drops the crest of the team
     * it showed before, and a reply that comes after the view was bound to another team is
     * ignored. No match leaves the view empty; a failed query is only logged.
     */
    public void getEscudos(String equipo, ImageView imageView){
        Picasso.get().cancelRequest(imageView);
        imageView.setImageDrawable(null);
        imageView.setTag(equipo);
        db.collection("Equipo")
                .whereEqualTo("nombre",equipo)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(Task<QuerySnapshot> task) {
                        // The listener keeps equipo, and the tag set above holds the name most
                        // recently requested for this view; a mismatch means the row was rebound.
                        if(!equipo.equals(imageView.getTag())){
                            return;
                        }
                        if(task.isSuccessful()){
                            for(QueryDocumentSnapshot doc : task.getResult()){
                                Log.d("TAG",doc.getId() + " => " + doc.getData());
                                // getString gives null when the document has no escudo field.
                                String escudo = doc.getString("escudo");
                                Picasso.get().load(escudo).into(imageView);
                            }
                        }else{
                            Log.d("TAG","Error getting documents: ", task.getException());
                        }
                    }
                });
    }


}
