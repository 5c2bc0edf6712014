/*
 * Shows a team's squad for the season held in Firebase Remote Config, split into four position
 * lists. onCreateView binds the views, reads the team name and the season, shows a progress dialog
 * and starts AsyncDialog, whose background step only calls setPlantillaFirestore. That method
 * queries JugadorEquipo for the team and season, then runs one Jugadores query per matching row.
 * Each lookup callback adds its players to four lists shared by all callbacks and rebuilds every
 * adapter from them, so the screen fills in as lookups return. Tapping a row opens the player
 * screen with that player.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.app.futbolapp.Helper;
import com.app.futbolapp.R;
import com.app.futbolapp.adapters.AdaptadorPlantilla;
import com.app.futbolapp.clases.JugadorEquipo;
import com.app.futbolapp.clases.Jugadores;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment that holds the squad views, the season value and the dialog that both Firestore stages
 * use.
 */
public class FragmentPlantilla extends Fragment {
    /**
     * One ListView per position group that the lookup switch sorts players into; all four are
     * filled by the same callbacks.
     */
    ListView listViewPorteros;
    ListView listViewDefensas;
    ListView listViewCentros;
    ListView listViewDelant;
    /**
     * Team name taken from the "equipoPlantilla" argument and used as the nombreEquipo filter of
     * the first query.
     */
    String nombreEquipo;
    ProgressDialog progressDialog;
    /**
     * Holds the last player converted by any lookup callback; each conversion overwrites it, and
     * only the switch that follows reads it.
     */
    Jugadores jugador;
    NavController navController;
    TextView textNoPlantilla, textPorteros, textDefensa, textCentro, textDelant;
    /**
     * Season string matched exactly against the "ano" field of JugadorEquipo documents.
     */
    String ano;
    FirebaseRemoteConfig mFirebaseRemoteConfig;
    FirebaseFirestore db = FirebaseFirestore.getInstance();

    /**
     * Both parameters are ignored and no arguments are set, so a caller must still supply
     * "equipoPlantilla" before onCreateView reads it.
     */
    public static FragmentPlantilla newInstance(String param1, String param2) {
        FragmentPlantilla fragment = new FragmentPlantilla();

        return fragment;
    }

    public FragmentPlantilla() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_plantilla, container, false);

        //REMOTE CONFIG
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // A 10-second minimum fetch interval lets fetches repeat quickly; the settings apply
        // asynchronously and no fetch or activate starts here, so the read below gets whatever
        // value is already active.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(10)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        ano =mFirebaseRemoteConfig.getString("anoActual");
        System.out.println("AÑO ACTUAL   " + ano);
        textNoPlantilla = view.findViewById(R.id.textNoPlantilla);
        textPorteros = view.findViewById(R.id.textPorteros);
        textDefensa = view.findViewById(R.id.textDefensa);
        textCentro = view.findViewById(R.id.textCentro);
        textDelant = view.findViewById(R.id.textDelantero);
        // Found from the activity's nav host rather than this fragment's view; every row click
        // handler navigates through it.
        navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
        listViewPorteros= view.findViewById(R.id.lv_equipoPlantillaPortero);
        listViewDefensas= view.findViewById(R.id.lv_equipoPlantillaDefensas);
        listViewCentros= view.findViewById(R.id.lv_equipoPlantillaCentro);
        listViewDelant= view.findViewById(R.id.lv_equipoPlantillaDelantero);
        // Throws if the fragment was created without arguments, so the team name must be passed
        // under this key.
        nombreEquipo = getArguments().getString("equipoPlantilla");
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMax(100);
        progressDialog.setMessage(getResources().getString(R.string.dialog_text));
        progressDialog.setTitle(R.string.dialog_title);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Shown before any query starts. Only the Firestore callbacks dismiss it: the failed or
        // empty-result branch, or the first player lookup that completes.
        progressDialog.show();

        // doInBackground only starts the query and returns at once; results arrive in the
        // Firestore completion listeners, which update the views.
        new AsyncDialog().execute();
        return view;
    }

    /**
     * Runs a two-stage query: team and season rows first, then one player lookup per row. The four
     * lists are final locals captured by every lookup callback, so they accumulate across
     * callbacks instead of resetting. Example: three matching rows start three lookups; after the
     * first returns the lists hold that lookup's players, after the third they hold all of them,
     * and the adapters are rebuilt each time.
     */
    public void setPlantillaFirestore(String nombreEquipo){
        final List<Jugadores> listPorteros = new ArrayList<>();
        final List<Jugadores> listDefensas = new ArrayList<>();
        final List<Jugadores> listCentro = new ArrayList<>();
        final List<Jugadores> listDelant = new ArrayList<>();
        db.collection("JugadorEquipo")
                .whereEqualTo("nombreEquipo", nombreEquipo)
                .whereEqualTo("ano",ano)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull final Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            System.out.println("TASK    "+task.getResult().size());
                            // A team with no row for this season starts no lookup, so the no-squad
                            // text is shown instead of the lists.
                            if(task.getResult().size()==0){
                                textNoPlantilla.setVisibility(View.VISIBLE);
                                progressDialog.dismiss();
                            }
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                Log.i("DOCUMENTO", document.getId() + " => " + document.getData());
                                // Each row's player id drives its own Jugadores query; lookups run
                                // side by side, so players join the lists in the order the lookups
                                // complete.
                                JugadorEquipo jugadorEquipo = new JugadorEquipo(document);
                                System.out.println("JUGADOR EQUIPO   "+ jugadorEquipo);
                                db.collection("Jugadores")
                                        .whereEqualTo("idJugador",jugadorEquipo.getIdJugador())
                                        .get()
                                        .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                                            @Override
                                            public void onComplete(@NonNull Task<QuerySnapshot> taskJugador) {
                                                // The activity is null if the fragment was removed
                                                // before this lookup returned. In that case the
                                                // squad is not shown.
                                                if (getActivity() == null) {
                                                    return;
                                                }
                                                if (taskJugador.isSuccessful()) {
                                                    // The id query may match several documents; each
                                                    // match that converts to a player is added.
                                                    for (QueryDocumentSnapshot document : taskJugador.getResult()) {
                                                        jugador = document.toObject(Jugadores.class);
                                                        System.out.println("JUGADOR    "+jugador);
                                                        if(jugador!=null){
                                                            // Positions match by exact string. Any other value,
                                                            // such as a different spelling, falls to the default
                                                            // and joins the forwards list, and a null position
                                                            // throws. Example: "Delantero" and an unlisted value
                                                            // both end up in listDelant.
                                                            switch (jugador.getPosicion()){
                                                                case "Portero":
                                                                    listPorteros.add(jugador);
                                                                    break;
                                                                case "Defensa":
                                                                    listDefensas.add(jugador);
                                                                    break;
                                                                case "Centrocampista":
                                                                    listCentro.add(jugador);
                                                                    break;
                                                                case "Delantero":
                                                                    listDelant.add(jugador);
                                                                    break;
                                                                default:
                                                                    listDelant.add(jugador);
                                                                    break;
                                                            }

                                                        }}
                                                    // All four adapters are rebuilt from the whole
                                                    // shared lists on every successful lookup, so the
                                                    // last one to complete leaves each list showing
                                                    // every player found so far.
                                                    AdaptadorPlantilla adaptadorPorteros = new AdaptadorPlantilla(
                                                            getActivity().getApplicationContext(),
                                                            android.R.layout.simple_list_item_1,
                                                            listPorteros);
                                                    AdaptadorPlantilla adaptadorDefensas = new AdaptadorPlantilla(
                                                            getActivity().getApplicationContext(),
                                                            android.R.layout.simple_list_item_1,
                                                            listDefensas);
                                                    AdaptadorPlantilla adaptadorCentros = new AdaptadorPlantilla(
                                                            getActivity().getApplicationContext(),
                                                            android.R.layout.simple_list_item_1,
                                                            listCentro);
                                                    AdaptadorPlantilla adaptadorDelanteros = new AdaptadorPlantilla(
                                                            getActivity().getApplicationContext(),
                                                            android.R.layout.simple_list_item_1,
                                                            listDelant);


                                                    // Adapter, visibility and header are set for every
                                                    // group on each successful lookup, including groups
                                                    // that are still empty.
                                                    listViewPorteros.setAdapter(adaptadorPorteros);
                                                    listViewPorteros.setVisibility(View.VISIBLE);
                                                    textPorteros.setVisibility(View.VISIBLE);
                                                    // Position i indexes the same list the adapter was
                                                    // built on, so the tapped row and the player sent
                                                    // match.
                                                    listViewPorteros.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                        @Override
                                                        public void onItemClick(AdapterView<?> adapterView, View view,
                                                                                int i, long l) {
                                                            Bundle bundle = new Bundle();
                                                            bundle.putSerializable("jugador", listPorteros.get(i));
                                                            navController.navigate(R.id.fragmentJugador,bundle);
                                                        }
                                                    });
                                                    // The defenders list is wired the same way, indexing
                                                    // listDefensas so the tapped row and the player sent
                                                    // agree.
                                                    listViewDefensas.setAdapter(adaptadorDefensas);
                                                    listViewDefensas.setVisibility(View.VISIBLE);
                                                    textDefensa.setVisibility(View.VISIBLE);
                                                    listViewDefensas.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                        @Override
                                                        public void onItemClick(AdapterView<?> adapterView, View view,
                                                                                int i, long l) {
                                                            Bundle bundle = new Bundle();
                                                            bundle.putSerializable("jugador", listDefensas.get(i));
                                                            navController.navigate(R.id.fragmentJugador,bundle);
                                                        }
                                                    });
                                                    // Midfielders follow the same pattern with
                                                    // listCentro.
                                                    listViewCentros.setAdapter(adaptadorCentros);
                                                    listViewCentros.setVisibility(View.VISIBLE);
                                                    textCentro.setVisibility(View.VISIBLE);
                                                    listViewCentros.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                        @Override
                                                        public void onItemClick(AdapterView<?> adapterView, View view,
                                                                                int i, long l) {
                                                            Bundle bundle = new Bundle();
                                                            bundle.putSerializable("jugador", listCentro.get(i));
                                                            navController.navigate(R.id.fragmentJugador,bundle);
                                                        }
                                                    });
                                                    // Forwards, including any unmatched position, follow
                                                    // the same pattern with listDelant.
                                                    listViewDelant.setAdapter(adaptadorDelanteros);
                                                    listViewDelant.setVisibility(View.VISIBLE);
                                                    textDelant.setVisibility(View.VISIBLE);
                                                    listViewDelant.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                        @Override
                                                        public void onItemClick(AdapterView<?> adapterView, View view,
                                                                                int i, long l) {
                                                            Bundle bundle = new Bundle();
                                                            bundle.putSerializable("jugador", listDelant.get(i));
                                                            navController.navigate(R.id.fragmentJugador,bundle);
                                                        }
                                                    });

                                                }
                                                System.out.println("TASK PAR    "+task.isComplete()+"    "+task.getResult().size()+"   ");

                                                System.out.println("TASK    "+task.getResult().getDocuments().size());

                                                // Runs after every lookup, successful or not, once
                                                // any new adapters are in place.
                                                Helper.getListViewSize(listViewPorteros);
                                                Helper.getListViewSize(listViewDefensas);
                                                Helper.getListViewSize(listViewCentros);
                                                Helper.getListViewSize(listViewDelant);


                                                progressDialog.dismiss();

                                            }
                                        });

                            }
                            System.out.println("LIST VIEW PORTERITOS   "+listPorteros);

                        } else {
                            Log.i("NO-DOCUMENT", "Error getting documents.", task.getException());
                            // No lookup follows a failed query, so the dialog is closed here.
                            progressDialog.dismiss();
                        }
                    }
                });

    }

    /**
     * Wraps the query start in an AsyncTask. Because doInBackground returns true without waiting
     * for Firestore, onPostExecute runs before any result arrives and does nothing.
     */
    private class AsyncDialog extends AsyncTask<Void, Integer, Boolean> {

        @Override
        protected Boolean doInBackground(Void... params) {

            setPlantillaFirestore(nombreEquipo);
            return true;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            progressDialog.setProgress(values[0]);

            if (values[0] == 100)
                progressDialog.dismiss();
        }

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before the background step, putting the dialog's progress back
            // to 0 out of 100.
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
