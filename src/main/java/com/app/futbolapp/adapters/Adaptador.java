/*
 * Binds a list of Partido objects to match rows. Each row shows both team names, crests that
 * Picasso loads from what BaseDatos.getEscudo returns for each name, a date, and one of four
 * things: a kickoff time, a live score with the minute, a finished score or a postponed label.
 * getView picks the row state from the match's estado and from the seconds elapsed since kickoff,
 * and 6600 seconds separates live from finished. The list is held by reference: updateList swaps
 * it and notifies the view, while setListItems only swaps it. Recycled row views keep their
 * earlier visibility, colours and text, so the branches set visibility explicitly.
 */
package com.app.futbolapp.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.futbolapp.BaseDatos;
import com.app.futbolapp.R;
import com.app.futbolapp.clases.Partido;
import com.google.firebase.Timestamp;
import com.squareup.picasso.Picasso;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Date;

/**
 * Clase para manejar la lista de Partidos
 */
public class Adaptador extends BaseAdapter {
    /**
     * Used to inflate rows and to read colour resources on every bind.
     */
    private Context context;
    int resource;
    private LayoutInflater mInflater;
    private ArrayList<Partido> listItems;
    /**
     * Points at the minutes view of whichever row getView bound last, since each call reassigns
     * it.
     */
    TextView minutosPartido;
    /**
     * Refreshed with the current Paris-zone time on every getView call.
     */
    ZonedDateTime fechaActual;

    /**
     * Swaps the backing list without calling notifyDataSetChanged, so the list view keeps showing
     * old rows until a notification comes from elsewhere; updateList does both steps.
     */
    public void setListItems(ArrayList<Partido> nuevaLista) {
        this.listItems = nuevaLista;
    }

    /**
     * Stores resource, but getView always inflates R.layout.partido itself, and this constructor
     * leaves mInflater null.
     */
    public Adaptador(Context context, int resource, ArrayList<Partido> items) {
        this.context = context;
        this.resource = resource;
        this.listItems = items;
    }

    @Override
    public int getCount() {
        return listItems.size();
    }

    @Override
    public Partido getItem(int position) {
        return listItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Reuses a recycled row when the list view offers one and inflates a new one only when
        // convertView is null; that reuse is why the branches below reset visibility, colours and
        // typefaces.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.partido, parent, false);
        }
        Partido item = getItem(position);

        ImageView imgEscudoL = convertView.findViewById(R.id.escudoLocal);
        ImageView imgEscudoV = convertView.findViewById(R.id.escudoVisitante);

        TextView txtGolesLocal = convertView.findViewById(R.id.golesLocal);
        TextView txtGolesVisitante = convertView.findViewById(R.id.golesVisitante);

        TextView txtNombreLocal = convertView.findViewById(R.id.nombreLocal);
        TextView txtNombreVisitante = convertView.findViewById(R.id.nombreVisitante);
        TextView txtFechaPartido = convertView.findViewById(R.id.fechaPartido);
        TextView txtHoraPartido = convertView.findViewById(R.id.horaPartido);

        TextView txtSeparador = convertView.findViewById(R.id.separadorPar);
        TextView txtEstadoPartido = convertView.findViewById(R.id.estadoPartido);
        minutosPartido = convertView.findViewById(R.id.minutosPartido);
        String nombreLocal = item.getEquipoL();
        txtNombreLocal.setText(nombreLocal);
        String nombreVisitante = item.getEquipoV();
        txtNombreVisitante.setText(nombreVisitante);
        String escudoLocal = BaseDatos.getEscudo(nombreLocal);
        String escudoVisitante = BaseDatos.getEscudo(nombreVisitante);
        // Picasso fills each ImageView asynchronously, and a new load into a reused view replaces
        // any load still pending for it.
        Picasso.get().load(escudoLocal).into(imgEscudoL);
        Picasso.get().load(escudoVisitante).into(imgEscudoV);

        String golesLocal = item.getGolesL();
        String golesVisitante = item.getGolesV();
        long fechaLong = new Timestamp(item.getFecha()).getSeconds(); // Obtenemos la fecha como tipo long para poder compararla en el if
        String fechaToFormat = timestampToDate(fechaLong); // Convertimos la fecha a tipo String para mostrarla en la vista
        String[] diaHora = fechaToFormat.split(" "); // Separamos la fecha en un array, posicion 0 = dia y posición 1 = hora
        // Only the epoch second is used, and an epoch second does not depend on the zone, so the
        // Paris zone does not change comparacionFechas; for example, kickoff at 18:00 and now
        // 19:30 give 5400, which is inside the live window.
        fechaActual = ZonedDateTime.now(ZoneId.of("Europe/Paris"));
        long fechaActualSegundos = fechaActual.toEpochSecond(); // Variable para coger la fecha actual
        fechaLong = new Timestamp(item.getFecha()).getSeconds(); // Variable para coger la fecha del partido

        long comparacionFechas = fechaActualSegundos - fechaLong; // Positiva si la fecha del partido ya ha pasado, negativa si es futura
        final int colorBlack = getContext().getResources().getColor(R.color.black);
        final int colorRed = getContext().getResources().getColor(R.color.red);

        // Reset to visible on every bind because the Aplazado branch hides it, and a recycled row
        // would otherwise stay without a date.
        txtFechaPartido.setVisibility(View.VISIBLE);
        // 6600 segundos = 1 h y 50 min desde el inicio del partido
        if (item.getEstado().equals("Aplazado")) {
            // Postponed is checked before any time window, so it wins whatever the kickoff time:
            // score, time, minutes and date are hidden and only the postponed label shows.
            txtGolesLocal.setVisibility(View.INVISIBLE);
            txtGolesVisitante.setVisibility(View.INVISIBLE);
            txtSeparador.setVisibility(View.INVISIBLE);
            txtHoraPartido.setVisibility(View.INVISIBLE);
            minutosPartido.setVisibility(View.INVISIBLE);
            txtEstadoPartido.setText(R.string.partidoAplazado);
            txtEstadoPartido.setTextColor(colorBlack);
            txtFechaPartido.setVisibility(View.INVISIBLE);
        } else if ((comparacionFechas >= 0) && (comparacionFechas < 6600)) {
            // Between 0 and 6599 seconds after kickoff, estado picks the layout: En juego and
            // Descanso show the score in red bold, any other state with a non-empty local-goals
            // string shows as finished, and an empty one shows as still to be played.
            if (item.getEstado().equals("En juego")) {
                txtGolesLocal.setText(golesLocal);
                txtGolesVisitante.setText(golesVisitante);
                txtHoraPartido.setVisibility(View.INVISIBLE);
                txtGolesLocal.setVisibility(View.VISIBLE);
                txtGolesVisitante.setVisibility(View.VISIBLE);
                txtSeparador.setVisibility(View.VISIBLE);
                minutosPartido.setVisibility(View.VISIBLE);
                txtEstadoPartido.setText(R.string.partidoDirecto);
                txtEstadoPartido.setTextColor(colorRed);
                // The minute is shown with an apostrophe, so 37 becomes 37'.
                minutosPartido.setText(String.valueOf(item.getMinutos()) + "'");
                txtGolesLocal.setTextColor(colorRed);
                txtGolesVisitante.setTextColor(colorRed);
                txtSeparador.setTextColor(colorRed);
                txtGolesLocal.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                txtGolesVisitante.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                txtSeparador.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            } else if (item.getEstado().equals("Descanso")) {
                txtGolesLocal.setText(golesLocal);
                txtGolesVisitante.setText(golesVisitante);
                txtHoraPartido.setVisibility(View.INVISIBLE);
                txtGolesLocal.setVisibility(View.VISIBLE);
                txtGolesVisitante.setVisibility(View.VISIBLE);
                txtSeparador.setVisibility(View.VISIBLE);
                minutosPartido.setVisibility(View.VISIBLE);
                txtEstadoPartido.setTextColor(colorRed);
                txtEstadoPartido.setText(R.string.partidoDirecto);
                // At half time the minutes view shows the word Descanso instead of a number.
                minutosPartido.setText("Descanso");
                txtGolesLocal.setTextColor(colorRed);
                txtGolesVisitante.setTextColor(colorRed);
                txtSeparador.setTextColor(colorRed);
                txtGolesLocal.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                txtGolesVisitante.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                txtSeparador.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            } else if (!golesLocal.equals("")) {
                txtHoraPartido.setVisibility(View.INVISIBLE);
                txtGolesLocal.setVisibility(View.VISIBLE);
                txtGolesVisitante.setVisibility(View.VISIBLE);
                txtSeparador.setVisibility(View.VISIBLE);
                txtGolesLocal.setText(golesLocal);
                txtGolesVisitante.setText(golesVisitante);
                txtEstadoPartido.setText("Finalizado");
                txtEstadoPartido.setTextColor(colorBlack);
                minutosPartido.setVisibility(View.INVISIBLE);
                txtGolesLocal.setTextColor(colorBlack);
                txtGolesLocal.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                txtGolesVisitante.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                txtSeparador.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                txtGolesVisitante.setTextColor(colorBlack);
                txtSeparador.setTextColor(colorBlack);
            } else {
                txtGolesLocal.setVisibility(View.INVISIBLE);
                txtGolesVisitante.setVisibility(View.INVISIBLE);
                txtSeparador.setVisibility(View.INVISIBLE);
                minutosPartido.setVisibility(View.INVISIBLE);
                txtHoraPartido.setVisibility(View.VISIBLE);
                // A kickoff formatted as 00:00 shows S/H instead of a time, while a time such as
                // 21:00 is shown as it is.
                if (diaHora[1].equals("00:00")) {
                    txtHoraPartido.setText("S/H");
                } else {
                    txtHoraPartido.setText(diaHora[1]);
                }
                txtEstadoPartido.setText("Por disputar");
                txtEstadoPartido.setTextColor(colorBlack);

            }
        } else if (comparacionFechas < 0) {
            // A negative difference means kickoff is still ahead; this repeats the pending layout
            // of the in-window case but without looking at the score.
            txtGolesLocal.setVisibility(View.INVISIBLE);
            txtGolesVisitante.setVisibility(View.INVISIBLE);
            txtSeparador.setVisibility(View.INVISIBLE);
            txtHoraPartido.setVisibility(View.VISIBLE);
            if (diaHora[1].equals("00:00")) {
                txtHoraPartido.setText("S/H");
            } else {
                txtHoraPartido.setText(diaHora[1]);
            }
            minutosPartido.setVisibility(View.INVISIBLE);
            txtEstadoPartido.setText("Por disputar");
            txtEstadoPartido.setTextColor(colorBlack);
        } else if (comparacionFechas >= 6600) {
            // 6600 seconds or more after kickoff the match is shown as finished whatever its
            // state, with whatever score strings it holds.
            txtHoraPartido.setVisibility(View.INVISIBLE);
            txtGolesLocal.setVisibility(View.VISIBLE);
            txtGolesVisitante.setVisibility(View.VISIBLE);
            txtSeparador.setVisibility(View.VISIBLE);
            txtGolesLocal.setText(golesLocal);
            txtGolesVisitante.setText(golesVisitante);
            txtEstadoPartido.setText("Finalizado");
            txtEstadoPartido.setTextColor(colorBlack);
            minutosPartido.setVisibility(View.INVISIBLE);
            txtGolesLocal.setTextColor(colorBlack);
            txtGolesLocal.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            txtGolesVisitante.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            txtSeparador.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            txtGolesVisitante.setTextColor(colorBlack);
            txtSeparador.setTextColor(colorBlack);
        }

        // Set on every path and shown above, but the Aplazado branch hides this view again, so
        // there the date is set but not visible.
        txtFechaPartido.setText(diaHora[0]);

        return convertView;
    }

    private Context getContext() {
        return context;
    }

    /**
     * Second constructor that also builds mInflater from the context; resource stays 0.
     */
    public Adaptador(Context context, ArrayList<Partido> partidos) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.listItems = partidos;
    }

    /**
     * Swaps the list and calls notifyDataSetChanged, so the visible rows are rebound at once.
     */
    public void updateList(ArrayList<Partido> list) {
        listItems = list;
        notifyDataSetChanged();
    }

    /**
     * Metodo para pasar de timestamp (en segundos) a String con formato dd/MM/yyyy HH:mm
     */
    public String timestampToDate(long timestampLong) {
        // Seconds are multiplied by 1000 because Date takes milliseconds; 90 seconds becomes 90000
        // ms.
        Date date = new Date(timestampLong * 1000); // convertimos timestamp a date

        // No time zone is set on the format, so the shown day and time follow the device's default
        // zone; the single space in the pattern is what getView splits on to separate day from
        // time.
        DateFormat sfd = new SimpleDateFormat("dd/MM/yyyy HH:mm");

        String fechaFormateada = sfd.format(date);

        return fechaFormateada;
    }
}
