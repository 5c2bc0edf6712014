/*
 * Shows the starting players and substitutes of both teams for one match, and opens a player's
 * detail screen when a row is tapped. The match comes in as a Partido under the argument key
 * "equiposAlinea". onCreateView sets the two team names, shows a spinner dialog and starts
 * AsyncDialog, whose background step calls getAlineaciones. That method queries the
 * "PartidoAlineacion" Firestore collection for the match id, orders the rows by position, and
 * splits them into four lists: home or away, starter or substitute. The lists are bound to four
 * ListViews. Each row's click handler looks up the player in "Jugadores" and navigates with the
 * player in a Bundle.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.app.futbolapp.Helper;
import com.app.futbolapp.R;
import com.app.futbolapp.adapters.AdapterAlinea;
import com.app.futbolapp.adapters.AdapterAlineaVisit;
import com.app.futbolapp.clases.Jugadores;
import com.app.futbolapp.clases.Partido;
import com.app.futbolapp.clases.PartidoAlineacion;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Fragment whose views are looked up once in onCreateView and then filled later from Firestore
 * completion callbacks, so every callback writes to the fields assigned there.
 */
public class AlineacionFragment extends Fragment {

    /**
     * Both parameters are ignored; the fragment is built without arguments. The caller must still
     * supply a Bundle holding "equiposAlinea" before onCreateView runs, because that method reads
     * it without a null check.
     */
    public static AlineacionFragment newInstance(String param1, String param2) {
        AlineacionFragment fragment = new AlineacionFragment();
        return fragment;
    }

    /**
     * Match read from the arguments in onCreateView; its id drives the lineup query, and its two
     * team names fill the header views.
     */
    Partido equipos;

    /**
     * Taken from the activity's nav host, not from this fragment's own view, so it can be resolved
     * before the inflated view is attached; the click handlers use it to reach the player screen.
     */
    NavController navController;
    /**
     * Obtained when the fragment object is constructed and shared by the lineup query and every
     * per-player lookup.
     */
    FirebaseFirestore db = FirebaseFirestore.getInstance();

    RelativeLayout relativeLayoutNombres;
    TextView textSuple;
    TextView textNoAlinea;
    View viewSupl;
    ListView listViewLocalTit;
    ListView listViewLocalSupl;
    ListView listViewVisitTit;
    ListView listViewVisitSupl;
    /**
     * Overwritten by whichever player lookup finishes last, in any of the four lists; each
     * navigation sends the value just assigned, so the field only carries a value from a callback
     * to its Bundle.
     */
    Jugadores jugador;
    /**
     * Created and shown in onCreateView, reset in onPreExecute and dismissed from onProgressUpdate
     * once the value 100 arrives.
     */
    ProgressDialog progressDialog;
    int progreso;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Inflates the layout, caches the view references that the Firestore callback later writes to,
     * puts the team names in the header, then shows the dialog and starts the background task. The
     * task must start after the ListView fields are assigned, because the query callback reads
     * them.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_alineacion, container, false);
        // getActivity() is used, so the fragment must already be attached to an activity that
        // holds a view with id nav_host_fragment; otherwise the lookup throws.
        navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);

        relativeLayoutNombres = view.findViewById(R.id.relativeNombresAlineacion);
        textSuple = view.findViewById(R.id.textAlineacionSupl);
        viewSupl = view.findViewById(R.id.viewSuplentes);
        textNoAlinea = view.findViewById(R.id.textNoAlinea);

        listViewLocalTit = view.findViewById(R.id.listAlineacionLocalTit);
        listViewLocalSupl = view.findViewById(R.id.listAlineacionLocalSupl);
        listViewVisitTit = view.findViewById(R.id.listAlineacionVisitTit);
        listViewVisitSupl = view.findViewById(R.id.listAlineacionVisitSupl);

        // getArguments() returning null, or a missing key, leads to a NullPointerException on the
        // next line, since equipos is dereferenced at once.
        equipos = (Partido) getArguments().getSerializable("equiposAlinea");
        String equipoL = equipos.getEquipoL();
        String equipoV = equipos.getEquipoV();

        TextView localAlineaView = view.findViewById(R.id.localAlinea);
        TextView visitAlineaView = view.findViewById(R.id.visitAlinea);

        localAlineaView.setText(equipoL);
        visitAlineaView.setText(equipoV);

        // Spinner style shows no bar, so the max and progress values set here and in the task do
        // not change what the user sees; only show and dismiss matter.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMax(100);
        progressDialog.setMessage(getResources().getString(R.string.dialog_text));
        progressDialog.setTitle(R.string.dialog_title);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();

        // A new task object each time the view is created; an AsyncTask instance can run only
        // once.
        new AsyncDialog().execute();

        return view;
    }

    /**
     * Runs getAlineaciones off the main thread, waits a fixed 500 ms, then reports 100 so the UI
     * thread dismisses the dialog. The returned Boolean is always true.
     */
    private class AsyncDialog extends AsyncTask<Void, Integer, Boolean> {

        @Override
        protected Boolean doInBackground(Void... voids) {
            // The Firestore get() only starts the query and returns; the results arrive later in
            // the completion listener, which by default runs on the main thread, so this call
            // finishes almost at once.
            getAlineaciones(equipos.getIdPartido());

            try {
                // The dialog stays up for this fixed delay. Its closing does not wait for the
                // query listener, which may fire before or after it.
                Thread.sleep(500);

            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // Passes 100 to onProgressUpdate on the main thread, which is the only place the
            // dialog is dismissed.
            publishProgress(100);
            return true;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            // Reads the first published value into a local that hides the field of the same name.
            // Only the value 100 dismisses the dialog; with the single call above, that is the
            // only value ever sent.
            int progreso = values[0];
            progressDialog.setProgress(progreso);
            if (progreso == 100) {
                progressDialog.dismiss();
            }
        }

        /**
         * Runs on the main thread before doInBackground, so the dialog starts from 0 of 100 again
         * even though onCreateView already set the same max.
         */
        @Override
        protected void onPreExecute() {
            progressDialog.setProgress(0);
            progressDialog.setMax(100);
        }

        /**
         * Receives the true returned by doInBackground; the branch is empty, so nothing is done
         * after the task ends.
         */
        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
            }
        }

        @Override
        protected void onCancelled() {
        }
    }

    /**
     * Queries "PartidoAlineacion" for rows whose idPartido equals the given match id, then fills
     * the four lists in the completion callback. All UI work happens in that callback, so the
     * views must still exist when it fires. A failed query and a query with no rows are handled
     * alike: both leave the list empty and show the no-lineup message.
     */
    public void getAlineaciones(int idPartido){

        db.collection("PartidoAlineacion")
                .whereEqualTo("idPartido",idPartido)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        // Starts empty on every completion, so a failed task falls through to the
                        // sort and the empty branch with no rows.
                        ArrayList<PartidoAlineacion> listAlineacion = new ArrayList<>();
                        // Each document is wrapped through the PartidoAlineacion(document)
                        // constructor, in the order Firestore returned them.
                        if (task.isSuccessful()) {
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                Log.i("DOCUMENTO", document.getId() + " => " + document.getData());

                                PartidoAlineacion partidoAlineacion = new PartidoAlineacion(document);
                                listAlineacion.add(partidoAlineacion);

                                System.out.println("EVENTOOOOS getEVENT " +partidoAlineacion);
                            }
                        }
                        else {
                            // The failure is only logged; no retry is attempted, and the code then
                            // continues with the empty list.
                            Log.i("NO-DOCUMENT", "Error getting documents.", task.getException());
                        }
                        // Order: goalkeeper, defenders, midfielders, forwards, then any other position
                        Collections.sort(listAlineacion, new Comparator<PartidoAlineacion>() {
                            @Override
                            public int compare(PartidoAlineacion o1, PartidoAlineacion o2) {
                                // Positions are read as plain strings and must match the four
                                // Spanish labels exactly, including case. Any other text falls
                                // into rank 4 and sorts after forwards.
                                String posicion1 = o1.getPosicion();
                                String posicion2 = o2.getPosicion();

                                // Rank 4 is the default for unknown positions. Example: "Portero"
                                // gives 0 and "Delantero" gives 3, so a goalkeeper is placed
                                // before a forward; "Portero" against "Lateral" gives 0 against 4.
                                int pos1 = 4;
                                int pos2 = 4;
                                // A switch on a String throws NullPointerException when the value
                                // is null, so every row needs a non-null posicion or the sort
                                // fails inside the callback.
                                switch (posicion1) {
                                    case "Portero":
                                        pos1 = 0;
                                        break;
                                    case "Defensa":
                                        pos1 = 1;
                                        break;
                                    case "Centrocampista":
                                        pos1 = 2;
                                        break;
                                    case "Delantero":
                                        pos1 = 3;
                                        break;
                                }

                                switch (posicion2) {
                                    case "Portero":
                                        pos2 = 0;
                                        break;
                                    case "Defensa":
                                        pos2 = 1;
                                        break;
                                    case "Centrocampista":
                                        pos2 = 2;
                                        break;
                                    case "Delantero":
                                        pos2 = 3;
                                        break;
                                }

                                // Compares ranks only. Collections.sort on a List is stable, so
                                // rows with the same rank keep the order the query returned them
                                // in.
                                return Integer.compare(pos1, pos2);

                            }
                        });

                        // Fresh lists on each callback; the adapters below receive these
                        // instances, so the lists are not reused between queries.
                        ArrayList<PartidoAlineacion> listAlineaLTit = new ArrayList<>();
                        ArrayList<PartidoAlineacion> listAlineaLSup = new ArrayList<>();
                        ArrayList<PartidoAlineacion> listAlineaVTit = new ArrayList<>();
                        ArrayList<PartidoAlineacion> listAlineaVSup = new ArrayList<>();



                        // Splits the sorted rows by team and starter flag. The order inside each
                        // list is the position order from the sort. Example: a home forward
                        // starter, a home goalkeeper starter and an away defender substitute sort
                        // as goalkeeper, defender, forward. They give a home starters list of
                        // goalkeeper then forward, and an away substitutes list holding the
                        // defender.
                        if (!listAlineacion.isEmpty()) {
                            for (int j = 0; j < listAlineacion.size(); j++) {
                                // Team must be exactly "local" or "visitante"; a row with any
                                // other value is put in none of the four lists, and a null value
                                // throws here.
                                if (listAlineacion.get(j).getEquipo().equals("local")) {
                                    // Each row with a matching team lands in exactly one of that
                                    // team's two lists: starters when isTitular is true,
                                    // substitutes otherwise.
                                    if (listAlineacion.get(j).isTitular()) {
                                        listAlineaLTit.add(listAlineacion.get(j));
                                    } else if (!listAlineacion.get(j).isTitular()) {
                                        listAlineaLSup.add(listAlineacion.get(j));
                                    }
                                } else if (listAlineacion.get(j).getEquipo().equals("visitante")) {
                                    if (listAlineacion.get(j).isTitular()) {
                                        listAlineaVTit.add(listAlineacion.get(j));
                                    } else if (!listAlineacion.get(j).isTitular()) {
                                        listAlineaVSup.add(listAlineacion.get(j));
                                    }
                                }
                            }


                            // Home lists use AdapterAlinea with layout_left, and away lists use
                            // AdapterAlineaVisit with layout_right, so each team is drawn on its
                            // own side. getActivity() is read at callback time, when the fragment
                            // may have been detached.
                            AdapterAlinea adapterAlineaT = new AdapterAlinea(getActivity(), R.layout.layout_left, listAlineaLTit);
                            AdapterAlinea adapterAlineaS = new AdapterAlinea(getActivity(), R.layout.layout_left, listAlineaLSup);
                            AdapterAlineaVisit adapterAlineaTV = new AdapterAlineaVisit(getActivity(), R.layout.layout_right, listAlineaVTit);
                            AdapterAlineaVisit adapterAlineaSV = new AdapterAlineaVisit(getActivity(), R.layout.layout_right, listAlineaVSup);

                            listViewLocalTit.setAdapter(adapterAlineaT);
                            listViewLocalSupl.setAdapter(adapterAlineaS);
                            listViewVisitTit.setAdapter(adapterAlineaTV);
                            listViewVisitSupl.setAdapter(adapterAlineaSV);

                            // The four click handlers differ only in which ListView they read
                            // from. Each one casts the tapped item to PartidoAlineacion, which
                            // holds because the adapters are built from lists of that type.
                            listViewLocalTit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    PartidoAlineacion pa = (PartidoAlineacion) listViewLocalTit.getItemAtPosition(position);
                                    // An idJugador of 0 makes the tap do nothing, so such a row
                                    // cannot open a player screen.
                                    if(pa.getIdJugador() != 0) {
                                        // Looks the player up by the numeric idJugador field
                                        // rather than by document id. A failed lookup or one with
                                        // no match ends silently, with no message.
                                        db.collection("Jugadores")
                                                .whereEqualTo("idJugador", pa.getIdJugador())
                                                .get()
                                                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                                                    @Override
                                                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                                        if (task.isSuccessful()) {
                                                            for (QueryDocumentSnapshot document : task.getResult()) {
                                                                // Maps the document onto Jugadores by field name,
                                                                // which needs Jugadores to be serializable for the
                                                                // Bundle entry that follows.
                                                                jugador = document.toObject(Jugadores.class);
                                                                Bundle bundle = new Bundle();
                                                                bundle.putSerializable("jugador", jugador);

                                                                // Called once for every matching document, so two
                                                                // player documents with the same idJugador would
                                                                // navigate twice in a row.
                                                                navController.navigate(R.id.fragmentJugador, bundle);

                                                            }
                                                        }
                                                    }
                                                });
                                    }
                                }
                            });
                            // Same lookup and navigation as for home starters, reading the tapped
                            // row from the home substitutes list.
                            listViewLocalSupl.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    PartidoAlineacion pa = (PartidoAlineacion) listViewLocalSupl.getItemAtPosition(position);

                                    if(pa.getIdJugador() != 0) {
                                        db.collection("Jugadores")
                                                .whereEqualTo("idJugador", pa.getIdJugador())
                                                .get()
                                                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                                                    @Override
                                                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                                        if (task.isSuccessful()) {
                                                            for (QueryDocumentSnapshot document : task.getResult()) {
                                                                jugador = document.toObject(Jugadores.class);
                                                                Bundle bundle = new Bundle();
                                                                bundle.putSerializable("jugador", jugador);

                                                                navController.navigate(R.id.fragmentJugador, bundle);

                                                            }
                                                        }
                                                    }
                                                });
                                    }
                                }
                            });
                            // Same lookup and navigation, reading the tapped row from the away
                            // starters list.
                            listViewVisitTit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    PartidoAlineacion pa = (PartidoAlineacion) listViewVisitTit.getItemAtPosition(position);

                                    if(pa.getIdJugador() != 0) {
                                        db.collection("Jugadores")
                                                .whereEqualTo("idJugador", pa.getIdJugador())
                                                .get()
                                                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                                                    @Override
                                                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                                        if (task.isSuccessful()) {
                                                            for (QueryDocumentSnapshot document : task.getResult()) {
                                                                jugador = document.toObject(Jugadores.class);
                                                                Bundle bundle = new Bundle();
                                                                bundle.putSerializable("jugador", jugador);

                                                                navController.navigate(R.id.fragmentJugador, bundle);

                                                            }
                                                        }
                                                    }
                                                });
                                    }
                                }
                            });
                            // Same lookup and navigation, reading the tapped row from the away
                            // substitutes list.
                            listViewVisitSupl.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    PartidoAlineacion pa = (PartidoAlineacion) listViewVisitSupl.getItemAtPosition(position);

                                    if(pa.getIdJugador() != 0) {
                                        db.collection("Jugadores")
                                                .whereEqualTo("idJugador", pa.getIdJugador())
                                                .get()
                                                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                                                    @Override
                                                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                                        if (task.isSuccessful()) {
                                                            for (QueryDocumentSnapshot document : task.getResult()) {
                                                                jugador = document.toObject(Jugadores.class);
                                                                Bundle bundle = new Bundle();
                                                                bundle.putSerializable("jugador", jugador);

                                                                navController.navigate(R.id.fragmentJugador, bundle);

                                                            }
                                                        }
                                                    }
                                                });
                                    }
                                }
                            });

                        }else {
                            // No rows, or a failed query: the substitutes header, its divider and
                            // the names block are hidden and the no-lineup text is shown.
                            // INVISIBLE keeps their space in the layout, unlike GONE.
                            textSuple.setVisibility(View.INVISIBLE);
                            viewSupl.setVisibility(View.INVISIBLE);
                            relativeLayoutNombres.setVisibility(View.INVISIBLE);
                            textNoAlinea.setVisibility(View.VISIBLE);
                        }
                        // Runs after both branches for all four ListViews. In the empty case it is
                        // passed lists that got no adapter from this callback.
                        Helper.getListViewSize(listViewLocalTit);
                        Helper.getListViewSize(listViewLocalSupl);
                        Helper.getListViewSize(listViewVisitTit);
                        Helper.getListViewSize(listViewVisitSupl);

                    }
                });
    }

    /**
     * Repeats getAlineaciones step for step: same query, position order, split, adapters, click
     * handling and empty-result views. The two bodies must be changed together to keep them alike,
     * and this one does not touch the progress dialog either.
     */
    public void getAlineacionesPlayers(int idPartido){

        db.collection("PartidoAlineacion")
                .whereEqualTo("idPartido",idPartido)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        // As in getAlineaciones, a failed query leaves this empty and leads to the
                        // no-lineup views.
                        ArrayList<PartidoAlineacion> listAlineacion = new ArrayList<>();
                        if (task.isSuccessful()) {
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                Log.i("DOCUMENTO", document.getId() + " => " + document.getData());

                                PartidoAlineacion partidoAlineacion = new PartidoAlineacion(document);
                                listAlineacion.add(partidoAlineacion);

                                System.out.println("EVENTOOOOS getEVENT " +partidoAlineacion);
                            }
                        }
                        else {
                            Log.i("NO-DOCUMENT", "Error getting documents.", task.getException());
                        }
                        // Order: goalkeeper, defenders, midfielders, forwards, then any other position
                        Collections.sort(listAlineacion, new Comparator<PartidoAlineacion>() {
                            @Override
                            public int compare(PartidoAlineacion o1, PartidoAlineacion o2) {
                                // Same ranking as above: Portero 0, Defensa 1, Centrocampista 2,
                                // Delantero 3 and anything else 4; a null position throws in the
                                // switch.
                                String posicion1 = o1.getPosicion();
                                String posicion2 = o2.getPosicion();

                                int pos1 = 4;
                                int pos2 = 4;
                                switch (posicion1) {
                                    case "Portero":
                                        pos1 = 0;
                                        break;
                                    case "Defensa":
                                        pos1 = 1;
                                        break;
                                    case "Centrocampista":
                                        pos1 = 2;
                                        break;
                                    case "Delantero":
                                        pos1 = 3;
                                        break;
                                }

                                switch (posicion2) {
                                    case "Portero":
                                        pos2 = 0;
                                        break;
                                    case "Defensa":
                                        pos2 = 1;
                                        break;
                                    case "Centrocampista":
                                        pos2 = 2;
                                        break;
                                    case "Delantero":
                                        pos2 = 3;
                                        break;
                                }

                                // Ties keep query order because the list sort is stable.
                                return Integer.compare(pos1, pos2);

                            }
                        });

                        ArrayList<PartidoAlineacion> listAlineaLTit = new ArrayList<>();
                        ArrayList<PartidoAlineacion> listAlineaLSup = new ArrayList<>();
                        ArrayList<PartidoAlineacion> listAlineaVTit = new ArrayList<>();
                        ArrayList<PartidoAlineacion> listAlineaVSup = new ArrayList<>();



                        // Same split: only "local" and "visitante" rows are kept, and each goes to
                        // starters or substitutes by isTitular.
                        if (!listAlineacion.isEmpty()) {
                            for (int j = 0; j < listAlineacion.size(); j++) {
                                if (listAlineacion.get(j).getEquipo().equals("local")) {
                                    if (listAlineacion.get(j).isTitular()) {
                                        listAlineaLTit.add(listAlineacion.get(j));
                                    } else if (!listAlineacion.get(j).isTitular()) {
                                        listAlineaLSup.add(listAlineacion.get(j));
                                    }
                                } else if (listAlineacion.get(j).getEquipo().equals("visitante")) {
                                    if (listAlineacion.get(j).isTitular()) {
                                        listAlineaVTit.add(listAlineacion.get(j));
                                    } else if (!listAlineacion.get(j).isTitular()) {
                                        listAlineaVSup.add(listAlineacion.get(j));
                                    }
                                }
                            }


                            // Home lists on the left layout and away lists on the right, exactly
                            // as in getAlineaciones.
                            AdapterAlinea adapterAlineaT = new AdapterAlinea(getActivity(), R.layout.layout_left, listAlineaLTit);
                            AdapterAlinea adapterAlineaS = new AdapterAlinea(getActivity(), R.layout.layout_left, listAlineaLSup);
                            AdapterAlineaVisit adapterAlineaTV = new AdapterAlineaVisit(getActivity(), R.layout.layout_right, listAlineaVTit);
                            AdapterAlineaVisit adapterAlineaSV = new AdapterAlineaVisit(getActivity(), R.layout.layout_right, listAlineaVSup);

                            listViewLocalTit.setAdapter(adapterAlineaT);
                            listViewLocalSupl.setAdapter(adapterAlineaS);
                            listViewVisitTit.setAdapter(adapterAlineaTV);
                            listViewVisitSupl.setAdapter(adapterAlineaSV);

                            // The four click handlers again fetch the player by idJugador, skip an
                            // id of 0, and navigate once per matching document.
                            listViewLocalTit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    PartidoAlineacion pa = (PartidoAlineacion) listViewLocalTit.getItemAtPosition(position);
                                    if(pa.getIdJugador() != 0) {
                                        db.collection("Jugadores")
                                                .whereEqualTo("idJugador", pa.getIdJugador())
                                                .get()
                                                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                                                    @Override
                                                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                                        if (task.isSuccessful()) {
                                                            for (QueryDocumentSnapshot document : task.getResult()) {
                                                                jugador = document.toObject(Jugadores.class);
                                                                Bundle bundle = new Bundle();
                                                                bundle.putSerializable("jugador", jugador);

                                                                navController.navigate(R.id.fragmentJugador, bundle);

                                                            }
                                                        }
                                                    }
                                                });
                                    }
                                }
                            });
                            // Home substitutes handler, identical apart from the source ListView.
                            listViewLocalSupl.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    PartidoAlineacion pa = (PartidoAlineacion) listViewLocalSupl.getItemAtPosition(position);

                                    if(pa.getIdJugador() != 0) {
                                        db.collection("Jugadores")
                                                .whereEqualTo("idJugador", pa.getIdJugador())
                                                .get()
                                                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                                                    @Override
                                                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                                        if (task.isSuccessful()) {
                                                            for (QueryDocumentSnapshot document : task.getResult()) {
                                                                jugador = document.toObject(Jugadores.class);
                                                                Bundle bundle = new Bundle();
                                                                bundle.putSerializable("jugador", jugador);

                                                                navController.navigate(R.id.fragmentJugador, bundle);

                                                            }
                                                        }
                                                    }
                                                });
                                    }
                                }
                            });
                            // Away starters handler, identical apart from the source ListView.
                            listViewVisitTit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    PartidoAlineacion pa = (PartidoAlineacion) listViewVisitTit.getItemAtPosition(position);

                                    if(pa.getIdJugador() != 0) {
                                        db.collection("Jugadores")
                                                .whereEqualTo("idJugador", pa.getIdJugador())
                                                .get()
                                                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                                                    @Override
                                                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                                        if (task.isSuccessful()) {
                                                            for (QueryDocumentSnapshot document : task.getResult()) {
                                                                jugador = document.toObject(Jugadores.class);
                                                                Bundle bundle = new Bundle();
                                                                bundle.putSerializable("jugador", jugador);

                                                                navController.navigate(R.id.fragmentJugador, bundle);

                                                            }
                                                        }
                                                    }
                                                });
                                    }
                                }
                            });
                            // Away substitutes handler, identical apart from the source ListView.
                            listViewVisitSupl.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    PartidoAlineacion pa = (PartidoAlineacion) listViewVisitSupl.getItemAtPosition(position);

                                    if(pa.getIdJugador() != 0) {
                                        db.collection("Jugadores")
                                                .whereEqualTo("idJugador", pa.getIdJugador())
                                                .get()
                                                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                                                    @Override
                                                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                                        if (task.isSuccessful()) {
                                                            for (QueryDocumentSnapshot document : task.getResult()) {
                                                                jugador = document.toObject(Jugadores.class);
                                                                Bundle bundle = new Bundle();
                                                                bundle.putSerializable("jugador", jugador);

                                                                navController.navigate(R.id.fragmentJugador, bundle);

                                                            }
                                                        }
                                                    }
                                                });
                                    }
                                }
                            });

                        }else {
                            // Empty or failed result: hides the substitutes header, divider and
                            // names block, keeping their space, and shows the no-lineup text.
                            textSuple.setVisibility(View.INVISIBLE);
                            viewSupl.setVisibility(View.INVISIBLE);
                            relativeLayoutNombres.setVisibility(View.INVISIBLE);
                            textNoAlinea.setVisibility(View.VISIBLE);
                        }
                        // Called for all four lists whichever branch ran, the same as at the end
                        // of getAlineaciones.
                        Helper.getListViewSize(listViewLocalTit);
                        Helper.getListViewSize(listViewLocalSupl);
                        Helper.getListViewSize(listViewVisitTit);
                        Helper.getListViewSize(listViewVisitSupl);

                    }
                });
    }
}
