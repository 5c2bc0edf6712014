/*
 * Lists one team's finished matches for the current season, each with a win, draw or loss icon
 * from that team's side. onCreateView reads the season from Remote Config and the team name from
 * the fragment arguments, then calls setResultados. That method runs a home-match query and,
 * inside its completion handler, an away-match query, so both result sets are at hand in the inner
 * handler. There the matches are merged, turned into Resultado rows, sorted and shown, and tapping
 * a row opens the detail screen with the matching Partido.
 */
package com.app.futbolapp.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.app.futbolapp.R;
import com.app.futbolapp.adapters.AdaptadorResultados;
import com.app.futbolapp.clases.Partido;
import com.app.futbolapp.clases.Resultado;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Fragment_Resultados extends Fragment {

    NavController navController;
    ListView listaResultados;
    FirebaseFirestore db = FirebaseFirestore.getInstance();
    AdaptadorResultados adapterResults;
    FrameLayout frameLayout;
    FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Season value used as an equality filter in both queries. It is set from Remote Config in
     * onCreateView before setResultados runs.
     */
    String ano;


    public static Fragment_Resultados newInstance() {
        Fragment_Resultados fragment = new Fragment_Resultados();

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment__resultados, container, false);

        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // The 10-second minimum interval only governs fetches. No fetch is started in this class,
        // and setConfigSettingsAsync does not block.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(10L).build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        // Read at once without waiting for the settings task or any fetch, so it holds whatever
        // value is active at this moment.
        ano = mFirebaseRemoteConfig.getString("anoActual");
        System.out.println("AÑO ACTUAL   "+ano);

        frameLayout = view.findViewById(R.id.frameResultados);

        navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
        listaResultados = view.findViewById(R.id.listViewResultados);
        // The arguments must be set and must hold "nombreEquipo". If getArguments returns null,
        // the getString call on it throws.
        Bundle bundle = getArguments();
        String nombreEquipo = bundle.getString("nombreEquipo");

        setResultados(nombreEquipo);



        return view;
    }

    public void setResultados(final String nombreEquipo){

        // The home query matches the team as equipoL and requires a non-empty golesL, so only
        // played matches come back. It is limited to the season in ano.
        db.collection("Partido").whereEqualTo("equipoL", nombreEquipo).whereNotEqualTo("golesL", "")
                .whereEqualTo("ano",ano)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {

                        // Home matches. The list stays empty if the query fails, and the away
                        // query still runs, so only away matches are shown.
                        final ArrayList<Partido> partidosLocal = new ArrayList<>();
                        if (task.isSuccessful()) {
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                Log.i("DOCUMENTO", document.getId() + " => " + document.getData());
                                Partido partido = new Partido(document);
                                System.out.println("EVENTOOOOS getEVENT " + partido);
                                partidosLocal.add(partido);


                            }
                        } else {
                            Log.i("NO-DOCUMENT", "Error getting documents.", task.getException());
                        }

                        // Nested in the first handler so the away query starts only once the home
                        // results are in partidosLocal, with both lists then in scope for the
                        // merge. It uses the same golesL filter, with the team as equipoV.
                        db.collection("Partido").whereEqualTo("equipoV", nombreEquipo).whereNotEqualTo("golesL", "")
                                .whereEqualTo("ano",ano)
                                .get()
                                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                                    @Override
                            public void onComplete(@NonNull Task<QuerySnapshot> task) {

                                final ArrayList<Partido> partidosVisitante = new ArrayList<>();
                                if (task.isSuccessful()) {
                                    for (QueryDocumentSnapshot document : task.getResult()) {
                                        Log.i("DOCUMENTO", document.getId() + " => " + document.getData());
                                        Partido partido = new Partido(document);
                                        System.out.println("EVENTOOOOS getEVENT " + partido);
                                        partidosVisitante.add(partido);


                                    }
                                } else {
                                    Log.i("NO-DOCUMENT", "Error getting documents.", task.getException());
                                }

                                        // Filled in the same order as listPartidos, one row per
                                        // match, before either list is sorted.
                                        final ArrayList<Resultado> resultados = new ArrayList<>();

                                        final List<Partido> listPartidos = new ArrayList<>();
                                        listPartidos.addAll(partidosLocal);
                                        listPartidos.addAll(partidosVisitante);
                                        for (int i = 0; i < listPartidos.size(); i++) {
                                            // Stays 0 unless a branch below sets it, which needs a
                                            // level score or the team as equipoL or equipoV.
                                            int icono = 0;
                                            String local = listPartidos.get(i).getEquipoL();
                                            String visitante = listPartidos.get(i).getEquipoV();
                                            int jornada = listPartidos.get(i).getJornada();
                                            String resultado = listPartidos.get(i).getGolesL() + "-" + listPartidos.get(i).getGolesV();
                                            // Scores are stored as strings and parsed here. A
                                            // value that is not a decimal integer throws
                                            // NumberFormatException and ends the whole handler.
                                            int golesL = Integer.parseInt(listPartidos.get(i).getGolesL());
                                            int golesV = Integer.parseInt(listPartidos.get(i).getGolesV());
                                            // Icono según el resultado desde el punto de vista del equipo consultado
                                            if (golesL > golesV && local.equals(nombreEquipo)) {
                                                icono = R.mipmap.victoria;
                                            } else if (golesL == golesV) {
                                                icono = R.mipmap.empate;
                                            } else if (golesL < golesV && local.equals(nombreEquipo)) {
                                                icono = R.mipmap.derrota;
                                            } else if (golesL < golesV && visitante.equals(nombreEquipo)) {
                                                icono = R.mipmap.victoria;
                                            } else if (golesL > golesV && visitante.equals(nombreEquipo)) {
                                                icono = R.mipmap.derrota;
                                            }
                                            resultados.add(new Resultado(local, visitante, resultado, icono, listPartidos.get(i).getFecha(),jornada));
                                        }

                                        // Each list is sorted by its own compareTo. The click
                                        // handler maps row i to listPartidos.get(i), so the two
                                        // orderings must agree for a tap to open the match on that
                                        // row.
                                        Collections.sort(resultados);
                                        Collections.sort(listPartidos);

                                // With no finished matches, a centred message is added to the
                                // frame, and the empty adapter below is still set.
                                if (resultados.isEmpty()){
                                    System.out.println("NO HAY MÁS PARTIDOS");


                                    // getActivity is null once the fragment is detached, and no
                                    // TextView can be built then.
                                    if(getActivity() != null){

                                        TextView noPartidos = new TextView(getActivity());
                                        ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(
                                                ViewGroup.LayoutParams.MATCH_PARENT,
                                                ViewGroup.LayoutParams.MATCH_PARENT
                                        );

                                        noPartidos.setLayoutParams(param);
                                        noPartidos.setText(R.string.noPartidosFinal);
                                        noPartidos.setGravity(Gravity.CENTER);
                                        noPartidos.setTextAppearance(getContext(), R.style.styleNoLoginNoContent);
                                        frameLayout.addView(noPartidos);
                                    }

                                }


                                        // Nothing more is shown once the fragment was removed.
                                        if(getActivity() == null){
                                            return;
                                        }
                                        // The adapter shows the sorted resultados. The list view
                                        // is made visible only here, after the data is ready.
                                        adapterResults = new AdaptadorResultados(getActivity(), android.R.layout.simple_list_item_1, resultados);
                                        listaResultados.setAdapter(adapterResults);
                                        listaResultados.setVisibility(View.VISIBLE);
                                listaResultados.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                        // Opens the detail screen with the match under the key
                                        // "partido".
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("partido", listPartidos.get(i));
                                        navController.navigate(R.id.partidoDetalleFragment, bundle);
                                    }
                                });

                            }
                        });
                    }
                });

    }

}
