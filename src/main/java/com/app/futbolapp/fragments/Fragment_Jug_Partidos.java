/*
 * Lists the matches a player was lined up in for the season read from remote config, one row per
 * match with score, result icon, minutes played and goal and card icons. onCreate takes the player
 * from the "jugadorPartidos" argument. onCreateView shows a spinner dialog and starts AsyncDialog,
 * whose background step calls getEventsPlayer. That method chains Firestore queries: the lineups,
 * then the player's team, then for each lineup entry its match and its events. Each answered match
 * rebuilds the list adapter with every row gathered so far, and tapping a row navigates to the
 * match detail screen with that Partido in a bundle.
 */
package com.app.futbolapp.fragments;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.app.futbolapp.R;
import com.app.futbolapp.adapters.AdaptadorJugadorDetalle;
import com.app.futbolapp.clases.Eventos;
import com.app.futbolapp.clases.Jugadores;
import com.app.futbolapp.clases.Partido;
import com.app.futbolapp.clases.ResultadosJugador;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Fragment_Jug_Partidos extends Fragment {

    /**
     * Player whose matches are listed, set in onCreate from the arguments. Its id drives the
     * lineup and event queries in getEventsPlayer, so the argument must be present before
     * AsyncDialog runs.
     */
    Jugadores jugador;
    ListView lvJugador;
    /**
     * Rebuilt after every match callback, each time over the same growing listaPartidos. The click
     * listener reads the tapped row through it.
     */
    AdaptadorJugadorDetalle adapterJugadorDetalle;
    //NAVCONTROLLER PARA LA NAVEGACION CON BUNDLES ENTRE FRAGMENTS Y ACTIVITIES
    NavController navController;
    //INICIALIZAMOS FIRESTORE
    FirebaseFirestore db = FirebaseFirestore.getInstance();
    /**
     * Used only in onCreateView, to fill ano.
     */
    FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Shown in onCreateView and dismissed by AsyncDialog when it publishes progress 100.
     */
    ProgressDialog progressDialog;
    /**
     * Drawable ids set in onCreateView; amarilla and roja are the values placed into the card
     * slots of each row by the event tally.
     */
    int golImage, roja, amarilla;
    //EQUIPO EN EL QUE JUEGA EL JUGADOR SELECCIONADO
    String equipoJugador;
    /**
     * Season used to filter the JugadorEquipo and Partido queries. It is set before
     * getEventsPlayer runs, because onCreateView reads it before starting AsyncDialog.
     */
    String ano;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them; the player
     * then comes back from the saved arguments.
     */
    public Fragment_Jug_Partidos() {
        // Required empty public constructor
    }

    /**
     * Creates the fragment without arguments, so jugador stays unset unless a "jugadorPartidos"
     * argument is added before onCreate.
     */
    public static Fragment_Jug_Partidos newInstance() {
        Fragment_Jug_Partidos fragment = new Fragment_Jug_Partidos();
        return fragment;
    }

    /**
     * The player is expected as a Serializable under the key "jugadorPartidos"; when there are no
     * arguments at all, jugador stays null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

            //si no es nulo, por tanto las variables no son nulas, cogemos el jugador que hemos mandado con el Bundle en la Activity anterior
            jugador = (Jugadores) getArguments().getSerializable("jugadorPartidos");

        }
    }

    /**
     * Order matters here: ano, the icon ids and the nav controller are set and the dialog is shown
     * before AsyncDialog starts, because getEventsPlayer, its callbacks and onPreExecute all use
     * them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View vista = inflater.inflate(R.layout.fragment_jug_partidos, container, false);



        //CONFIGURACION REMOTA DE FIREBASE
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        //AJUSTES DE LA CONFIGURACION REMOTA
        FirebaseRemoteConfigSettings configuracion = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(10)
                .build();

        // The settings only limit how often a fetch may run, here at most every 10 seconds. No
        // fetch or activate call is made in this code, so getString below returns whatever value
        // is active at this moment.
        mFirebaseRemoteConfig.setConfigSettingsAsync(configuracion);
        ano = mFirebaseRemoteConfig.getString("anoActual");

        System.out.println("AÑO ACTUAL   " + ano);


        //VARIABLES CON LA IMAGEN DE BALON DE FUTBOL, TARJETA AMARILLA Y LA ROJA QUE PONDREMOS EN EL FRAGMENT
        //IMAGEN DE GOL
        golImage = R.mipmap.balonico;
        //IMAGEN DE TARJETA AMARILLA
        amarilla = R.mipmap.amarilla;
        //IMAGEN DE ROJA
        roja = R.mipmap.roja;

        //LLAMAMOS AL NAVCONTROLLER
        navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);

        //CREAMOS LA REFERENCIA AL LISTVIEW DEL LAYOUT
        lvJugador = vista.findViewById(R.id.listJugPartidos);

        //CUADRO DE CARGA DE ASYNCTASK
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMax(100);
        progressDialog.setMessage(getResources().getString(R.string.dialog_text));
        progressDialog.setTitle(R.string.dialog_title);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // The dialog closes when doInBackground publishes 100, about one second after the first
        // query is started, whether or not the queries have answered.
        progressDialog.show();

        // The view is returned right away; the list is filled later by the Firestore callbacks.
        new AsyncDialog().execute();

        return vista;
    }


    //MÉTODO POR EL CUAL OBTENEMOS EL ID DE LOS PARTIDOS EN LOS QUE HA SIDO ALINEADO Y SI ES TITULAR
    // PARA DESPUÉS OBTENER LA LISTA DE EVENTOS Y MARCADORES
    public void getEventsPlayer(int idJugador) {

        // partidosList and titular are parallel lists filled from the same lineup documents, so
        // index i of one belongs to index i of the other. The per-match callbacks read both
        // through indice.
        ArrayList<Integer> partidosList = new ArrayList<Integer>();
        ArrayList<Object> titular = new ArrayList<Object>();

        // Collects the Partido of every match as its query answers, in arrival order until sorted.
        // The click listener looks rows up here by id.
        List<Partido> listPartidos = new ArrayList<>();

        // Start of the chain: each next query is issued only from inside the previous listener, so
        // the lineup lists and the team name are complete before any match query starts. The
        // listeners are added without an executor, so the Play Services Task delivers them on the
        // main thread, which lets the last one touch the ListView.
        db.collection("PartidoAlineacion")
                .whereEqualTo("idJugador", idJugador)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        // On failure the lists stay empty and the chain still goes on: the team
                        // query runs, and the loop below then starts no match queries.
                        if (task.isSuccessful()) {
                            //RECORREMOS LA LISTA DOCUMENTOS DE LA COLECCIÓN PartidoAlineacion
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                //CADA VEZ QUE RECORREMOS UN PARTIDO CAPTURAMOS SU ID Y LO METEMOS EN EL ARRAY LIST DE ENTEROS PartidosList
                                partidosList.add(document.getLong("idPartido").intValue());
                                //ADEMÁS GUARDAMOS SI TITULAR O NO
                                titular.add(document.getBoolean("titular"));

                            }

                        } else {
                            Log.i("NO-DOCUMENT", "Error getting documents.", task.getException());
                        }

                        //OBTENEMOS DE NUEVO EL EQUIPO AL QUE PERTENECE


                        CollectionReference perteneceEquipoRef = db.collection("JugadorEquipo");
                        //REVISAR QUE TODOS LOS SELECT DE LA TABLA JugadorEquipo TENGAN EL IDJUGADOR Y EL AÑO
                        perteneceEquipoRef
                                .whereEqualTo("idJugador", idJugador)
                                .whereEqualTo("ano", ano)
                                .get()
                                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                                    @Override
                                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                        // If several JugadorEquipo documents match the player and
                                        // season, the last one read wins. If none matches,
                                        // equipoJugador keeps its earlier value, null on a fresh
                                        // fragment, and the result icon can then only be the draw
                                        // icon or 0.
                                        if (task.isSuccessful()) {

                                            for (QueryDocumentSnapshot document : task.getResult()) {
                                                equipoJugador = document.getString("nombreEquipo");

                                            }

                                        } else {
                                            Log.i("NO-DOCUMENT", "Error getting documents.", task.getException());
                                        }

                                        // The list of rows is shared by every match callback below.
                                        ArrayList<ResultadosJugador> listaPartidos = new ArrayList<>();

                                        // One Partido query per lineup entry, all issued at once,
                                        // so their answers and the rows they produce arrive in any
                                        // order.
                                        for (int i = 0; i < partidosList.size(); i++) {

                                            // Each match's row is built from that match's events only.
                                            ArrayList<Eventos> listaEventos = new ArrayList<>();
                                            // A single-element array lets the inner listeners,
                                            // which can only capture effectively final locals, see
                                            // the Partido stored by the match query; indice does
                                            // the same for the loop index.
                                            final Partido[] partido = new Partido[1];
                                            final int indice = i;
                                            //BUSCAMOS EL PARTIDO CUYO IDPARTIDO SEA PARTIDOSLIST.GET(I)
                                            db.collection("Partido")
                                                    .whereEqualTo("idPartido", partidosList.get(i))
                                                    .whereEqualTo("ano", ano)
                                                    .get()
                                                    .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                                                        @Override
                                                        public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                                            // If more than one Partido document matches the id
                                                            // and season, each is added to listPartidos and the
                                                            // last one is used for the row.
                                                            if (task.isSuccessful()) {
                                                                for (QueryDocumentSnapshot document : task.getResult()) {

                                                                    partido[0] = new Partido(document);
                                                                    listPartidos.add(partido[0]);

                                                                }


                                                            } else {
                                                                Log.i("NO-DOCUMENT", "Error getting documents.", task.getException());
                                                            }

                                                            System.out.println("BUSCAMOS EL PARTIDO NUMERO   " + partidosList.get(indice) + "   " + idJugador);
                                                            // The events query is issued only after the match
                                                            // query answers, so partido[0] no longer changes by
                                                            // the time the row is built. The lineup and event
                                                            // queries carry no season filter; the season check
                                                            // comes only through partido[0].
                                                            db.collection("Eventos")
                                                                    .whereEqualTo("idJugador", idJugador)
                                                                    .whereEqualTo("idPartido", partidosList.get(indice))
                                                                    .get()
                                                                    .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                                                                        @Override
                                                                        public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                                                            // On failure listaEventos stays empty and the row is
                                                                            // still built, with no icons and with the minutes
                                                                            // taken only from the titular flag.
                                                                            if (task.isSuccessful()) {
                                                                                for (QueryDocumentSnapshot document : task.getResult()) {

                                                                                    Eventos evento = new Eventos(document);
                                                                                    System.out.println("AÑADIMOS EL EVENTO    " + evento);
                                                                                    listaEventos.add(evento);


                                                                                }

                                                                            } else {
                                                                                Log.i("NO-DOCUMENT", "Error getting documents.", task.getException());
                                                                            }

                                                                            // A lineup entry whose match is not found this
                                                                            // season gets no row.
                                                                            if (partido[0] == null) {
                                                                                return;
                                                                            }
                                                                            String equipoL = partido[0].getEquipoL();
                                                                            String equipoV = partido[0].getEquipoV();
                                                                            int nJornada = partido[0].getJornada();
                                                                            String golesL = partido[0].getGolesL();
                                                                            String golesV = partido[0].getGolesV();
                                                                            // Example: golesL "3" and golesV "1" give marcador
                                                                            // "3-1". Both strings must parse as integers, as
                                                                            // parseInt below throws on anything else.
                                                                            String marcador = golesL + "-" + golesV;

                                                                            int golesLo = Integer.parseInt(golesL);
                                                                            int golesVi = Integer.parseInt(golesV);


                                                                            // The result icon depends on which side the player's
                                                                            // team played. Example: golesL 1 and golesV 2 with
                                                                            // equipoV equal to equipoJugador skip the first
                                                                            // three branches and take the fourth, victoria. A
                                                                            // draw gives empate whoever the team is. A decided
                                                                            // match where neither side equals equipoJugador
                                                                            // falls to the last branch and gets 0, since every
                                                                            // branch assigns a value.
                                                                            int imagenResult = R.mipmap.derrota;
                                                                            if (golesLo > golesVi && equipoL.equals(equipoJugador)) {
                                                                                imagenResult = R.mipmap.victoria;

                                                                            } else if (golesLo == golesVi) {
                                                                                imagenResult = R.mipmap.empate;

                                                                            } else if (golesLo < golesVi && equipoL.equals(equipoJugador)) {
                                                                                imagenResult = R.mipmap.derrota;


                                                                            } else if (golesLo < golesVi && equipoV.equals(equipoJugador)) {
                                                                                imagenResult = R.mipmap.victoria;

                                                                            } else if (golesLo > golesVi && equipoV.equals(equipoJugador)) {
                                                                                imagenResult = R.mipmap.derrota;

                                                                            } else {
                                                                                imagenResult = 0;
                                                                            }

                                                                            int imagenAmarilla = 0;
                                                                            int imagenGol = 0;
                                                                            int imagenRoja = 0;

                                                                            // filtro keeps only the goal and card events of this
                                                                            // match; entrada and salida events affect only min.
                                                                            ArrayList<Eventos> filtro = new ArrayList<>();
                                                                            int min = 0;
                                                                            System.out.println("TITULAR   " + String.valueOf(titular) + "           " + String.valueOf(listaEventos));
                                                                            // A starter gets the minute of his salida, whatever
                                                                            // the order of his events, and 90 without one.
                                                                            // Example: gol at 30 and salida at 70 give 70. A
                                                                            // substitute entering at 60 gets 90 - 60 = 30, and a
                                                                            // substitute with no entrada event keeps 0.
                                                                            for (int i = 0; i < listaEventos.size(); i++) {
                                                                                Eventos e = listaEventos.get(i);

                                                                                System.out.println("FINAL I ES???   " + indice);
                                                                                //SI ES TITULAR
                                                                                if (titular.get(indice).equals(true)) {
                                                                                    //SI ES TITULAR Y HA SALIDO, CAPTURAMOS EN QUE MINUTO SALE
                                                                                    if (e.getTipoEvento().equals("salida")) {
                                                                                        min = e.getMinuto();
                                                                                        //SINO SERÁ QUE HA JUGADO EL PARTIDO ENTERO
                                                                                    } else if (min == 0) {
                                                                                        // Only a min still at zero becomes 90, so a salida
                                                                                        // minute read earlier is kept, while a salida read
                                                                                        // later overwrites the 90.
                                                                                        min = 90;
                                                                                    }
                                                                                }

                                                                                //SI NO ES TITULAR Y HA ENTRADO, RESTAMOS EL MINUTO DE ENTRADA A LOS 90
                                                                                //Y EL PROCESO DA COMO RESULTADO LOS MINUTOS JUGADOS
                                                                                if (titular.get(indice).equals(false) && e.getTipoEvento().equals("entrada")) {
                                                                                    // titular holds the Boolean values read from
                                                                                    // Firestore, and equals(false) matches only a stored
                                                                                    // false, so a substitute's minutes come only from an
                                                                                    // entrada event.
                                                                                    min = 90 - e.getMinuto();

                                                                                }

                                                                                // Six event types are copied into filtro; any other
                                                                                // tipoEvento, such as entrada or salida, is left
                                                                                // out.
                                                                                switch (e.getTipoEvento()) {
                                                                                    case "roja":
                                                                                        filtro.add(e);
                                                                                        break;
                                                                                    case "amarilla":
                                                                                        filtro.add(e);
                                                                                        break;
                                                                                    case "segunda amarilla":
                                                                                        filtro.add(e);
                                                                                        break;
                                                                                    case "gol penalti":
                                                                                        filtro.add(e);
                                                                                        break;
                                                                                    case "gol en propia":
                                                                                        filtro.add(e);
                                                                                        break;
                                                                                    case "gol":
                                                                                        filtro.add(e);
                                                                                        break;



                                                                                }

                                                                            }

                                                                            // Partido must be Comparable for this sort. The list
                                                                            // is sorted again on every match callback, since it
                                                                            // is shared and grows as matches arrive.
                                                                            Collections.sort(listPartidos);

                                                                            System.out.println("PARTIDOS SIZE  " + listPartidos.size());
                                                                            System.out.println("ALL EVENTS " + filtro);
                                                                            // Walks every lineup id, but filtro holds this
                                                                            // match's events only, so only a j whose id equals
                                                                            // this match's id finds events; the other passes
                                                                            // leave the counts empty.
                                                                            for (int j = 0; j < partidosList.size(); j++) {
                                                                                // These lists store positions in filtro, not
                                                                                // minutes, so only their sizes are used.
                                                                                ArrayList<Integer> listaGoles = new ArrayList<>();
                                                                                ArrayList<Integer> listaAmarillas = new ArrayList<>();
                                                                                ArrayList<Integer> listaSegAmarilla = new ArrayList<>();
                                                                                ArrayList<Integer> listaRojas = new ArrayList<>();
                                                                                ArrayList<Integer> listaPropias = new ArrayList<>();

                                                                                for (int i = 0; i < filtro.size(); i++) {
                                                                                    if (filtro.get(i).getIdPartido() == partidosList.get(j)) {
                                                                                        System.out.println("EN EL PARTIDO   " + filtro.get(i).getIdPartido());
                                                                                        System.out.println("ESTOS EVENTOS   " + filtro.get(i));
                                                                                        // A penalty counts as a goal. Own goals and second
                                                                                        // yellows go to their own lists, apart from goals
                                                                                        // and yellows.
                                                                                        switch (filtro.get(i).getTipoEvento()) {
                                                                                            case "roja":
                                                                                                listaRojas.add(i);
                                                                                                break;
                                                                                            case "amarilla":
                                                                                                listaAmarillas.add(i);
                                                                                                break;
                                                                                            case "segunda amarilla":
                                                                                                listaSegAmarilla.add(i);
                                                                                                break;
                                                                                            case "gol penalti":
                                                                                            case "gol":
                                                                                                listaGoles.add( i);
                                                                                                break;
                                                                                            case "gol en propia":
                                                                                                listaPropias.add(i);



                                                                                                break;

                                                                                        }


                                                                                        // The icons are set once the last event of filtro is
                                                                                        // reached, when the counts for this match are
                                                                                        // complete. Every event in filtro shares this
                                                                                        // match's id, so this point is reached on the pass
                                                                                        // whose j holds that id.
                                                                                        if (i == filtro.size() - 1) {
                                                                                            int icono = 0;
                                                                                            System.out.println("GOLASOS    " + listaGoles);
                                                                                            // Example: two "gol" events and one "gol penalti"
                                                                                            // give three entries and the tresgoles icon. Five or
                                                                                            // more goals match no branch and leave icono at 0.
                                                                                            if (listaGoles.size() == 1) {
                                                                                                icono = R.mipmap.balonico;
                                                                                                System.out.println("UN GOL");
                                                                                            } else if (listaGoles.size() == 2) {
                                                                                                System.out.println("DOBLETE");
                                                                                                icono = R.mipmap.dosgoles;
                                                                                            } else if (listaGoles.size() == 3) {
                                                                                                System.out.println("HAT-TRICK");
                                                                                                icono = R.mipmap.tresgoles;
                                                                                            } else if (listaGoles.size() == 4) {
                                                                                                icono = R.mipmap.cuatrogoles;
                                                                                            }

                                                                                            System.out.println(filtro.size() + "    " + listaGoles.size());

                                                                                            //SI HA METIDO GOLES O TIENE AMARILLA PONEMOS LAS IMAGENES
                                                                                            System.out.println("EVENTOS PARTIDO   " + partido[0].getIdPartido() + "    AMARILLAS     " + listaAmarillas.size() + "    goles   " + listaGoles.size());
                                                                                            // The goal slot takes the goal icon. A yellow goes
                                                                                            // into the goal slot when that slot is still 0 and
                                                                                            // into the yellow slot otherwise. Example: one goal
                                                                                            // and one yellow give imagenGol balonico and
                                                                                            // imagenAmarilla amarilla, while a yellow alone
                                                                                            // gives imagenGol amarilla and imagenAmarilla 0.
                                                                                            if (listaGoles.size() != 0) {
                                                                                                imagenGol = icono;
                                                                                            }
                                                                                            if (listaAmarillas.size() != 0) {
                                                                                                if (imagenGol == 0) {
                                                                                                    imagenGol = amarilla;
                                                                                                } else {
                                                                                                    imagenAmarilla = amarilla;
                                                                                                }

                                                                                            }
                                                                                            // A red card fills its own slot whatever the goals
                                                                                            // or yellows are.
                                                                                            if (listaRojas.size() != 0) {
                                                                                                imagenRoja = roja;
                                                                                            }

                                                                                        }
                                                                                        System.out.println("ICONOS PARTE DOS   1  " + imagenRoja + "    2   " + imagenAmarilla + "      3  " + imagenGol);
                                                                                    }
                                                                                }

                                                                                //SI ES TITULAR Y NO HAY MINUTOS REGISTRADOS, HA JUGADO EL PARTIDO COMPLETO
                                                                                if (min == 0 && titular.get(indice).equals(true)) {
                                                                                    min = 90;
                                                                                }


                                                                            }


                                                                            // One row per answered match, with the date,
                                                                            // matchday and id taken from partido[0]. The id is
                                                                            // what the click listener uses to find the Partido
                                                                            // again.
                                                                            ResultadosJugador resultados = new ResultadosJugador(equipoL, equipoV, marcador, imagenResult,
                                                                                    partido[0].getFecha(), nJornada, imagenRoja, imagenAmarilla, imagenGol, min, partido[0].getIdPartido());
                                                                            // Every match callback appends to the same
                                                                            // listaPartidos and then builds a new adapter over
                                                                            // it. The list on screen therefore grows by one row
                                                                            // per answered match, and the last callback shows
                                                                            // them all.
                                                                            listaPartidos.add(resultados);
                                                                            System.out.println("JUGADORIÑO    " + resultados);


                                                                            System.out.println("LISTA PARTIDOS   " + String.valueOf(listaPartidos));
                                                                            System.out.println("LISTA EVENTOS    " + String.valueOf(listaEventos));
                                                                            // ResultadosJugador must be Comparable; the whole
                                                                            // list is sorted again because rows are appended in
                                                                            // the order their queries answer.
                                                                            Collections.sort(listaPartidos);

                                                                            //CREAMOS EL ADAPTADOR CON LOS RESULTADOS DE LOS PARTIDOS
                                                                            adapterJugadorDetalle = new AdaptadorJugadorDetalle(getActivity(), android.R.layout.simple_list_item_1, listaPartidos);


                                                                            //ASIGNAMOS EL ADAPTADOR AL LISTVIEW
                                                                            lvJugador.setAdapter(adapterJugadorDetalle);

                                                                            //HACEMOS VISIBLE EL LISTVIEW
                                                                            lvJugador.setVisibility(View.VISIBLE);

                                                                           //CUANDO HACEMOS CLICK EN UN PARTIDO
                                                                            lvJugador.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                                                // The row's id is matched against listPartidos. Each
                                                                                // row exists only after its partido[0] was added
                                                                                // there, so at least one Partido is always found and
                                                                                // iterator().next() has an element.
                                                                                @Override
                                                                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                                                                    //METEMOS EL PARTIDO PULSADO EN UNA LIST<Partido>
                                                                                    ArrayList<Partido> recibirPartido = new ArrayList<>();
                                                                                    // The tapped row's match is looked up by id, as
                                                                                    // listPartidos can hold matches whose rows are still
                                                                                    // loading.
                                                                                    for (Partido p : listPartidos) {
                                                                                        if (p.getIdPartido() == adapterJugadorDetalle.getItem(position).getIdPartido()) {
                                                                                            // If the same id was added more than once, the first
                                                                                            // one in sorted order is the one sent.
                                                                                            recibirPartido.add(p);
                                                                                        }
                                                                                    }

                                                                                    //SELECCIONAMOS UN PARTIDO
                                                                                    Partido partido = recibirPartido.iterator().next();


                                                                                    // The Partido goes under the key "partido" for the
                                                                                    // partidoDetalleFragment destination.
                                                                                    Bundle bundle = new Bundle();
                                                                                    //CREAMOS UN BUNDLE CON EL PARTIDO
                                                                                    bundle.putSerializable("partido", partido);

                                                                                    //NAVEGAMOS AL FRAGMENT DETALLE PARTIDO CON EL BUNDLE
                                                                                    navController.navigate(R.id.partidoDetalleFragment, bundle);

                                                                                }
                                                                            });



                                                                        }
                                                                    });
                                                        }
                                                    });
                                        }

                                    }

                        });
                    }
        });



    }

    /**
     * Runs getEventsPlayer off the main thread and then closes the dialog. getEventsPlayer only
     * starts the first Firestore query and returns, so the background work is mostly the
     * one-second sleep, after which publishing 100 dismisses the dialog.
     */
    private class AsyncDialog extends AsyncTask<Void, Integer, Boolean> {
        @Override
        protected Boolean doInBackground(Void... params) {

                // Needs jugador from the "jugadorPartidos" argument. The Firestore listeners
                // registered through this call still run on the main thread.
                getEventsPlayer(jugador.getIdJugador());

            try {
                // Keeps the dialog up for about a second; this is a fixed delay, not a wait for
                // the queries.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();

            }

            // Delivered to onProgressUpdate on the main thread, where the value 100 dismisses the
            // dialog.
            publishProgress(100);
            return true;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {

            // Only the first value is read; any value other than 100 just sets the progress and
            // leaves the dialog open.
            int progreso = values[0];
            progressDialog.setProgress(progreso);
            if (progreso == 100) {
                progressDialog.dismiss();
            }

        }

        @Override
        protected void onPreExecute() {
            // Resets the dialog before doInBackground starts; onCreateView has already shown it.
            progressDialog.setProgress(0);
            progressDialog.setMax(100);


        }

        @Override
        protected void onPostExecute(Boolean result) {


        }





        @Override
        protected void onCancelled() {
        }
    }
}
