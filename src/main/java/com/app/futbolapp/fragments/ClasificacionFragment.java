/*
 * Shows one league's standings or its top scorers in a single ListView, switched by two buttons.
 * The ligaClas argument list drives it: element 0 equal to bottom turns on bottom-navigation mode,
 * and element 1 names the league for the title and for the collections Clasificacion_ plus name
 * and Goleadores_ plus name. The standings come from a realtime Firestore listener kept in
 * registroClasificacion. quitarClasificacion removes that listener before each new registration,
 * when the scorers tab opens and in onDestroyView. Scorers are read once, each joined to its
 * Jugadores document and sorted by goals. Tapping a row navigates to equipoFragment with the team
 * name or to fragmentJugador with the loaded player.
 */
package com.app.futbolapp.fragments;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.app.futbolapp.MainActivity;
import com.app.futbolapp.R;
import com.app.futbolapp.adapters.AdaptadorClasificacion;
import com.app.futbolapp.adapters.AdapterGoleadores;
import com.app.futbolapp.clases.Clasificacion;
import com.app.futbolapp.clases.Goleadores;
import com.app.futbolapp.clases.Jugadores;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ClasificacionFragment extends Fragment {

    RelativeLayout relativeCabecera;
    ListView listaClasificacion;
    /**
     * One Firestore instance for every query and listener in this fragment.
     */
    FirebaseFirestore db = FirebaseFirestore.getInstance();
    /**
     * Filled from the ligaClas argument: element 0 is compared with bottom, and element 1 is the
     * league name used for the title and the collection names.
     */
    ArrayList<String> liga;
    AdaptadorClasificacion itemsClasificacion;
    ProgressDialog progressDialog;
    Button buttonClas;
    Button buttonGoleadores;
    /**
     * Written for each scorer document inside the query callbacks; the per-player callback reads
     * its values again from its own snapshot before using them.
     */
    int idJugador;
    int goles;
    String ano;
    List<Clasificacion> union;
    AdapterGoleadores adapterGoleadores;
    FirebaseRemoteConfig mFirebaseRemoteConfig;
    TextView textNoGolea;
    NavController navController;
    /**
     * Set by the scorer tap callback to the player it loaded, then sent as the navigation
     * argument.
     */
    Jugadores jugador;
    BottomNavigationView bottomNavigationView;
    FrameLayout frameLayout;
    AdView mAdView2;
    /**
     * The table's realtime listener while the table tab is shown.
     */
    ListenerRegistration registroClasificacion;


    /**
     * Returns a fragment with no arguments, so the ligaClas list has to be set with setArguments
     * before onCreate for onCreateView to work.
     */
    public static ClasificacionFragment newInstance(String param1, String param2) {
        ClasificacionFragment fragment = new ClasificacionFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // onCreateView reads indexes 0 and 1, so the list needs at least two elements.
            liga = getArguments().getStringArrayList("ligaClas");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_clasificacion, container, false);
        listaClasificacion = view.findViewById(R.id.listClasificacion);
        relativeCabecera = view.findViewById(R.id.cabceraClasificacion);
        textNoGolea = view.findViewById(R.id.textNoGoleadores);
        // Looked up in the hosting activity, not in this fragment's layout, so that activity must
        // contain bottom_nav and adViewAll.
        bottomNavigationView = getActivity().findViewById(R.id.bottom_nav);
        mAdView2 = getActivity().findViewById(R.id.adViewAll);
        frameLayout = view.findViewById(R.id.frameLayoutClasificacion);
        // In bottom mode the frame gets match_parent params with a bottom margin of bottomAll, the
        // bottom navigation is shown and the activity's ad view is hidden.
        if (liga.get(0).equals("bottom")) {
            System.out.println("ES Q EQUALS A BOTTOM");
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            // getDimension returns pixels as a float, and the cast truncates; for example, 56.7
            // becomes 56.
            int px = (int) getResources().getDimension(R.dimen.bottomAll);
            params.setMargins(0, 0, 0, px);
            frameLayout.setLayoutParams(params);
            bottomNavigationView.setVisibility(View.VISIBLE);
            mAdView2.setVisibility(View.GONE);
        }
        System.out.println("LA LIGA ES   " + liga.get(1));
        navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // Lets Remote Config fetches happen as often as every 10 seconds.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(10)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        // Reads the currently activated value; nothing here fetches or activates new values first.
        ano = mFirebaseRemoteConfig.getString("anoActual");
        ((MainActivity) getActivity()).getSupportActionBar().setTitle(liga.get(1));
        union = new ArrayList<>();
        buttonClas = view.findViewById(R.id.buttonClas);
        buttonGoleadores = view.findViewById(R.id.buttonGole);
        // The table tab starts highlighted, matching the setClasificacion call below.
        buttonClas.setBackgroundResource(R.drawable.button_shape);
        buttonClas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buttonClas.setBackgroundResource(R.drawable.button_shape);
                // Resource 0 removes the background, so only one button looks selected.
                buttonGoleadores.setBackgroundResource(0);
                relativeCabecera.setVisibility(View.VISIBLE);
                setClasificacion(liga.get(1));
            }
        });
        buttonGoleadores.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buttonClas.setBackgroundResource(0);
                buttonGoleadores.setBackgroundResource(R.drawable.button_shape);
                // The column header belongs to the table only, so it is hidden for scorers.
                relativeCabecera.setVisibility(View.GONE);
                setGoleadores(liga.get(1));
            }
        });
        // Opens on the table tab; the listener registered here lives until the scorers tab or
        // onDestroyView removes it.
        setClasificacion(liga.get(1));
        return view;
    }

    /**
     * Registers a realtime listener. onEvent runs once with the current data and again on every
     * change to the collection. Each call replaces the listener of the call before, and the
     * scorers tab and the end of the view remove it.
     */
    public void setClasificacion(final String liga) {
        listaClasificacion.setVisibility(View.VISIBLE);
        textNoGolea.setVisibility(View.GONE);
        relativeCabecera.setVisibility(View.VISIBLE);
        // Removing first keeps a single table listener; without it, each tap on the table button
        // would add another listener updating the same list.
        quitarClasificacion();
        registroClasificacion = db.collection("Clasificacion_" + liga)
                .addSnapshotListener(new EventListener<QuerySnapshot>() {
                    @Override
                    public void onEvent(@Nullable QuerySnapshot value,
                                        @Nullable FirebaseFirestoreException e) {
                        // On error, the previous adapter, if any, stays on screen.
                        if (e != null) {
                            Log.w("TAG", "Listen failed.", e);
                            return;
                        }

                        // Rebuilt from the full snapshot on every event, so the list matches the
                        // whole collection rather than applying only the changes.
                        List<Clasificacion> union = new ArrayList<>();
                        for (QueryDocumentSnapshot doc : value) {
                            union.add(new Clasificacion(doc, liga));
                        }
                        // Sorted by Clasificacion's own ordering.
                        Collections.sort(union);
                        System.out.println("classss " + union);
                        System.out.println("CLASIFICACION LIST TOTAL    " + union);
                        // A new adapter is made per event; the click listener below reads the
                        // itemsClasificacion field, so it uses whichever adapter is current.
                        itemsClasificacion = new AdaptadorClasificacion(getActivity(), android.R.layout.simple_list_item_1, union);
                        listaClasificacion.setAdapter(itemsClasificacion);
                        listaClasificacion.setVisibility(View.VISIBLE);
                        listaClasificacion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Bundle bundle = new Bundle();
                                // position indexes the adapter, so it picks the tapped team, whose
                                // name goes to equipoFragment under the key equipo.
                                bundle.putString("equipo", itemsClasificacion.getItem(position).getNombreEquipo());
                                navController.navigate(R.id.equipoFragment, bundle);
                            }
                        });
                    }
                });
    }

    public void setGoleadores(String liga) {
        // Drops the table listener first; otherwise its next snapshot would set the table adapter
        // over the scorers list.
        quitarClasificacion();
        // Both lists are shared by every per-player callback below, and each callback adds to them
        // as its query finishes.
        ArrayList<Integer> jugadoresList = new ArrayList<>();
        ArrayList<Goleadores> goleadorList = new ArrayList<>();
        db.collection("Goleadores_" + liga).get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            // An empty scorer collection shows the no-scorers text and hides the
                            // list; the loop then adds nothing.
                            if (task.getResult().size() == 0) {
                                textNoGolea.setVisibility(View.VISIBLE);
                                listaClasificacion.setVisibility(View.GONE);

                            }
                            for (QueryDocumentSnapshot clasGol : task.getResult()) {
                                // Each scorer document needs a numeric idJugador; a missing field
                                // makes getLong return null and intValue throw.
                                idJugador = clasGol.getLong("idJugador").intValue();
                                jugadoresList.add(idJugador);

                                // One Jugadores query runs per scorer; these queries run
                                // concurrently, and their callbacks can finish in any order.
                                db.collection("Jugadores").whereEqualTo("idJugador", idJugador).get()
                                        .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                                            @Override
                                            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                                String apodo;
                                                String foto;
                                                if (task.isSuccessful()) {
                                                    for (QueryDocumentSnapshot jugador : task.getResult()) {
                                                        apodo = jugador.getString("apodo");
                                                        foto = jugador.getString("foto");
                                                        // Re-read from clasGol, which this callback
                                                        // captured, because the idJugador field may by now
                                                        // hold a later scorer's ID.
                                                        idJugador = clasGol.getLong("idJugador")
                                                                .intValue();
                                                        goles = clasGol.getLong("goles")
                                                                .intValue();
                                                        Goleadores golea = new Goleadores(apodo,
                                                                goles, foto, idJugador);
                                                        System.out.println("GOLEADOR   " + golea);
                                                        goleadorList.add(golea);
                                                    }
                                                }
                                                // Runs after each player query, so the list is
                                                // re-sorted and shown once per scorer; with three
                                                // scorers, the adapter is rebuilt three times, the
                                                // last time with all found players.
                                                Collections.sort(jugadoresList);
                                                Collections.sort(goleadorList,
                                                        new Comparator<Goleadores>() {
                                                            @Override
                                                            public int compare(Goleadores g1,
                                                                               Goleadores g2) {
                                                                // Sorts by goals, highest first: for g1 with 5 and
                                                                // g2 with 8 this returns compare(8, 5) = 1, so 8
                                                                // comes first. Equal goals keep their insertion
                                                                // order because the sort is stable.
                                                                return Integer.compare(g2.getGoles(), g1.getGoles());
                                                            }
                                                        });
                                                System.out.println("GOLEADOR LIST   " + goleadorList);
                                                adapterGoleadores = new AdapterGoleadores(
                                                        getActivity(),
                                                        android.R.layout.simple_list_item_1,
                                                        goleadorList);
                                                listaClasificacion.setAdapter(adapterGoleadores);
                                                listaClasificacion.setVisibility(View.VISIBLE);
                                                listaClasificacion.setOnItemClickListener(
                                                        new AdapterView.OnItemClickListener() {
                                                            @Override
                                                            public void onItemClick(AdapterView<?> parent,
                                                                                    View view, int position, long id) {
                                                                // getItemAtPosition reads the current adapter, which
                                                                // is the scorers list set just above.
                                                                Goleadores goleador = (Goleadores)
                                                                        listaClasificacion.getItemAtPosition(position);
                                                                // Loads the full player by ID, since the scorer row
                                                                // holds only nickname, goals, photo and ID.
                                                                db.collection("Jugadores")
                                                                        .whereEqualTo("idJugador", goleador.getIdJugador())
                                                                        .get()
                                                                        .addOnCompleteListener(
                                                                                new OnCompleteListener<QuerySnapshot>() {
                                                                                    @Override
                                                                                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                                                                        if (task.isSuccessful()) {
                                                                                            for (QueryDocumentSnapshot document : task.getResult()) {
                                                                                                // toObject maps the document's fields onto
                                                                                                // Jugadores, which goes into the bundle as a
                                                                                                // Serializable.
                                                                                                jugador = document.toObject(Jugadores.class);
                                                                                                Bundle bundle = new Bundle();
                                                                                                bundle.putSerializable("jugador", jugador);
                                                                                                navController.navigate(R.id.fragmentJugador, bundle);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                });
                                                            }
                                                        });
                                            }
                                        });
                            }
                        }
                    }
                });
    }

    void quitarClasificacion() {
        if (registroClasificacion != null) {
            // After remove, the snapshot callback stops firing for that registration, so no later
            // event replaces what is on screen.
            registroClasificacion.remove();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onCreateView registers the table again when the view comes back.
        quitarClasificacion();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Inflates R.menu.main through the activity's inflater. Item 0 gets a listener that
        // returns false, leaving the click unconsumed so normal menu handling still runs.
        getActivity().getMenuInflater().inflate(R.menu.main, menu);
        MenuItem item = menu.getItem(0);
        item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return false;
            }
        });
    }

    /**
     * Wraps setClasificacion with progressDialog updates: onPreExecute sets progress 0 of 100,
     * doInBackground publishes 100 once, and onProgressUpdate dismisses the dialog at that value.
     */
    private class AsyncDialog extends AsyncTask<Void, Integer, Boolean> {

        @Override
        protected void onPreExecute() {
            progressDialog.setProgress(0);
            progressDialog.setMax(100);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            setClasificacion(liga.get(1));
            publishProgress(100);
            return true;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            int progreso = values[0];
            progressDialog.setProgress(progreso);
            if (progreso == 100) {
                progressDialog.dismiss();
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {

        }

        @Override
        protected void onCancelled() {

        }
    }

}
