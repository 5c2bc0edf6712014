/*
 * Shows, for both teams of a match, their recent finished results in the configured season, each
 * as a short list whose rows open that match's detail screen. onCreateView reads the season from
 * Remote Config into ano, takes the Partido passed in the arguments, loads both crests and then
 * starts setHistorialLocal and setHistorialVisit. Each of those runs two chained Firestore queries
 * on the Partido collection, one with the team as home side and one as away side. It turns every
 * document into a Partido plus a Resultado carrying a win, draw or loss icon from that team's
 * view, then merges, sorts, keeps the first three and binds them to its ListView. The two chains
 * run independently and share only the fields set in onCreateView.
 */
package com.app.futbolapp.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.app.futbolapp.BaseDatos;
import com.app.futbolapp.R;
import com.app.futbolapp.adapters.AdaptadorResultados;
import com.app.futbolapp.clases.Partido;
import com.app.futbolapp.clases.Resultado;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Holds views and shared state filled once in onCreateView and read later by the asynchronous
 * Firestore callbacks of both history methods.
 */
public class HistorialFragment extends Fragment {

    /**
     * Obtained at construction, so both history methods reuse the same Firestore instance.
     */
    FirebaseFirestore db = FirebaseFirestore.getInstance();

    TextView noPartidosLocal, noPartidosVisit;

    ListView lvLocal, lvVisit;

    /**
     * The match whose two teams are shown; read from the arguments and used only inside
     * onCreateView.
     */
    Partido equipos;

    NavController navController;

    FirebaseRemoteConfig mFirebaseRemoteConfig;

    /**
     * Season value used as an equality filter in every query; it must be set before either history
     * method builds its queries, which is why onCreateView assigns it first.
     */
    String ano;

    ProgressDialog progressDialog;

    ImageView escudoLocal, escudoVisit;

    /**
     * Attaches no arguments, so whoever shows this fragment must still supply a bundle with a
     * Partido under the key "equiposAlinea", or onCreateView fails when it reads it.
     */
    public static HistorialFragment newInstance() {
        return new HistorialFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds the view, sets the shared fields and starts both history loads; it returns before any
     * query finishes, and the lists fill in later from the callbacks.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_historial, container, false);

        // Remote Config settings apply asynchronously and are not awaited; no fetch or activate
        // happens here, so getString below reads whatever value is active at this moment.
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(10)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        // Every query compares the "ano" field with this string, so a value that matches no
        // document leaves both lists empty and shows the no-matches labels.
        ano = mFirebaseRemoteConfig.getString("anoActual");
        System.out.println("AÑO ACTUAL   "+ ano);

        // Looked up through the activity's nav host so the list click handlers can navigate to the
        // match detail screen.
        navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);

        // Precondition: the arguments must be present and hold a Partido under this key; a missing
        // bundle or key throws before any view is filled.
        equipos = (Partido) getArguments().getSerializable("equiposAlinea");

        String equipoL = equipos.getEquipoL();
        String equipoV = equipos.getEquipoV();

        lvLocal = view.findViewById(R.id.localHistorial);
        lvVisit = view.findViewById(R.id.visitHistorial);
        TextView textL = view.findViewById(R.id.textLocalHistorial);
        TextView textV = view.findViewById(R.id.textVisitHistorial);
        escudoLocal = view.findViewById(R.id.historialLocalEscudo);
        escudoVisit = view.findViewById(R.id.historialVisitEscudo);
        noPartidosLocal = view.findViewById(R.id.historialNoPartidosLocal);
        noPartidosVisit = view.findViewById(R.id.historialNoPartidosVisit);

        // Crest URLs come from BaseDatos by team name; Picasso then loads them asynchronously into
        // the two ImageViews, so crests may appear after the text.
        String urlLocal = BaseDatos.getEscudo(equipos.getEquipoL());
        String urlVisit = BaseDatos.getEscudo(equipos.getEquipoV());

        Picasso.get().load(urlLocal).into(escudoLocal);
        Picasso.get().load(urlVisit).into(escudoVisit);

        textL.setText(equipoL);
        textV.setText(equipoV);

        // Both calls return at once; each starts its own query chain, and the two chains may
        // finish in either order because they touch different views.
        setHistorialLocal(equipos.getEquipoL());
        setHistorialVisit(equipos.getEquipoV());

        return view;
    }

    /**
     * Fills lvVisit with up to three results of the away team of the match. It queries all of that
     * team's home matches and then all of its away matches for the season, without a limit, and
     * trims after merging and sorting.
     */
    public void setHistorialVisit(String equipoV) {

        // Declared final so the anonymous callbacks can capture them; the first callback fills the
        // L lists and the second fills the V lists.
        final ArrayList<Resultado> resultsL = new ArrayList<>();
        final ArrayList<Resultado> resultsV = new ArrayList<>();
        final ArrayList<Partido> partidosL = new ArrayList<>();
        final ArrayList<Partido> partidosV = new ArrayList<>();

        // First query: matches where the team played at home. The not-equal filter on golesL drops
        // documents whose golesL is an empty string or missing, so only matches with a stored home
        // score reach the parseInt calls.
        db.collection("Partido")
                .whereEqualTo("equipoL", equipoV)
                .whereNotEqualTo("golesL", "")
                .whereEqualTo("ano", ano)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        // On failure the error is only logged and the home list stays empty; the
                        // chain still goes on to the away query below.
                        if (task.isSuccessful()) {
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                Log.i("DOCUMENTO", document.getId() + " => " + document.getData());

                                // A Partido and a Resultado are added for each document in step,
                                // so the two lists always have equal length and matching insertion
                                // order.
                                Partido partido = new Partido(document);
                                partidosL.add(partido);
                                String equipoLQ = document.getString("equipoL");
                                String equipoVQ = document.getString("equipoV");
                                // The score text is built from the raw strings, so golesL "2" and
                                // golesV "1" give "2-1".
                                String marc = document.getString("golesL") + "-" + document.getString("golesV");
                                int jor = partido.getJornada();
                                // Both goal fields must hold decimal integers; a non-numeric or
                                // missing golesV throws NumberFormatException inside this
                                // callback.
                                int nGolesL = Integer.parseInt(document.getString("golesL"));
                                int nGolesV = Integer.parseInt(document.getString("golesV"));

                                int icono = 0;

                                // COMPROBAMOS GOLES LOCAL CON VISITANTE
                                if (nGolesL > nGolesV && equipoLQ.equals(equipoV)) {
                                    icono = R.mipmap.victoria;
                                } else if (nGolesL == nGolesV) {
                                    icono = R.mipmap.empate;
                                } else if (nGolesL < nGolesV && equipoLQ.equals(equipoV)) {
                                    icono = R.mipmap.derrota;
                                } else if (nGolesL < nGolesV && equipoVQ.equals(equipoV)) {
                                    icono = R.mipmap.victoria;
                                } else if (nGolesL > nGolesV && equipoVQ.equals(equipoV)) {
                                    icono = R.mipmap.derrota;
                                }

                                Resultado result = new Resultado(equipoLQ, equipoVQ, marc, icono, partido.getFecha(), jor);
                                resultsL.add(result);
                            }
                        } else {
                            Log.i("NO-DOCUMENT", "Error getting documents.", task.getException());
                        }

                        // Issued only inside the first callback, so both result lists are complete
                        // when this second callback merges them. This query finds the team's away
                        // matches.
                        db.collection("Partido")
                                .whereEqualTo("equipoV", equipoV)
                                .whereNotEqualTo("golesL", "")
                                .whereEqualTo("ano", ano)
                                .get()
                                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                                    @Override
                                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                        if (task.isSuccessful()) {
                                            for (QueryDocumentSnapshot document : task.getResult()) {
                                                Log.i("DOCUMENTO", document.getId() + " => " + document.getData());

                                                Partido partido = new Partido(document);
                                                partidosV.add(partido);
                                                String equipoLQ = document.getString("equipoL");
                                                String equipoVQ = document.getString("equipoV");
                                                String marc = document.getString("golesL") + "-" + document.getString("golesV");
                                                int jor = partido.getJornada();
                                                int nGolesL = Integer.parseInt(document.getString("golesL"));
                                                int nGolesV = Integer.parseInt(document.getString("golesV"));

                                                // The starting value is always replaced, because the
                                                // final else sets 0 when no branch matches.
                                                int icono = R.mipmap.victoria;

                                                // COMPROBAMOS GOLES LOCAL CON VISITANTE
                                                if (nGolesL > nGolesV && equipoLQ.equals(equipoV)) {
                                                    icono = R.mipmap.victoria;
                                                } else if (nGolesL == nGolesV) {
                                                    icono = R.mipmap.empate;
                                                } else if (nGolesL < nGolesV && equipoLQ.equals(equipoV)) {
                                                    icono = R.mipmap.derrota;
                                                } else if (nGolesL < nGolesV && equipoVQ.equals(equipoV)) {
                                                    icono = R.mipmap.victoria;
                                                } else if (nGolesL > nGolesV && equipoVQ.equals(equipoV)) {
                                                    icono = R.mipmap.derrota;
                                                } else {
                                                    icono = 0;
                                                }

                                                Resultado result = new Resultado(equipoLQ, equipoVQ, marc, icono, partido.getFecha(), jor);
                                                resultsV.add(result);
                                            }
                                        } else {
                                            Log.i("NO-DOCUMENT", "Error getting documents.", task.getException());
                                        }

                                        // Diagnostic output of both partial lists before merging.
                                        System.out.println("RESULTADOS LOCALES   " + resultsL + "SIZE LOCALES    " + resultsL.size());
                                        System.out.println("RESULTADOS VISITANTES   " + resultsV + "SIZE VISITANTES  " + resultsV.size());

                                        // Home results go first and away results second; the sort
                                        // below sets the final order.
                                        ArrayList<Resultado> listaResults = new ArrayList<>();
                                        listaResults.addAll(resultsL);
                                        listaResults.addAll(resultsV);

                                        ArrayList<Partido> listaPartidos = new ArrayList<>();
                                        listaPartidos.addAll(partidosL);
                                        listaPartidos.addAll(partidosV);

                                        // Both lists use their own natural ordering and are sorted
                                        // separately. A clicked row index is later used on the
                                        // Partido list, so a row opens the right match only if
                                        // both types order the same documents the same way.
                                        Collections.sort(listaPartidos);
                                        Collections.sort(listaResults);

                                        System.out.println("LISTA ORDENADA!!    " + listaResults);

                                        ArrayList<Resultado> resultsLV = new ArrayList<>();
                                        ArrayList<Partido> partidosLV = new ArrayList<>();

                                        // The two lists always grow in pairs, so they are either
                                        // both empty or both non-empty.
                                        if (!listaResults.isEmpty() && !listaPartidos.isEmpty()) {
                                            // Keeps the first three after sorting; for example
                                            // five merged matches become items 0, 1 and 2.
                                            if (listaPartidos.size() > 3) {
                                                for (int i = 0; i < 3; i++) {
                                                    partidosLV.add(listaPartidos.get(i));
                                                }
                                                listaPartidos = partidosLV;
                                            }
                                            if (listaResults.size() > 3) {
                                                for (int i = 0; i < 3; i++) {
                                                    resultsLV.add(listaResults.get(i));

                                                }
                                                listaResults = resultsLV;
                                            }
                                        } else {
                                            // No matches in either query: the list is hidden, the
                                            // no-matches label is shown, and an empty list is
                                            // bound below.
                                            lvVisit.setVisibility(View.GONE);
                                            noPartidosVisit.setVisibility(View.VISIBLE);
                                            listaResults = resultsLV;
                                        }

                                        System.out.println("FINAL RESULTS   VISIT" + listaResults.size() + "    " + listaResults);

                                        // getActivity() supplies the context for the adapter at
                                        // callback time.
                                        AdaptadorResultados adaptador = new AdaptadorResultados(getActivity(), android.R.layout.simple_list_item_1, listaResults);
                                        lvVisit.setAdapter(adaptador);
                                        // Recomputed after binding, so the list is visible exactly
                                        // when it has rows.
                                        lvVisit.setVisibility(listaResults.isEmpty() ? View.GONE : View.VISIBLE);

                                        // An effectively final copy is needed because
                                        // listaPartidos may have been reassigned by the trimming
                                        // above, and the anonymous listener can only capture
                                        // effectively final locals.
                                        final ArrayList<Partido> finalPartidos = listaPartidos;

                                        lvVisit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {

                                                Bundle bn = new Bundle();
                                                // The clicked position indexes the trimmed Partido
                                                // list, which has the same length as the displayed
                                                // results, so any visible row has a matching entry.
                                                bn.putSerializable("partido", finalPartidos.get(i));
                                                navController.navigate(R.id.partidoDetalleFragment, bn);
                                            }
                                        });
                                    }
                                });
                    }
                });
    }

    /**
     * Same flow as setHistorialVisit for the home team, but each query is limited to the three
     * most recent documents. The result goes into lvLocal and noPartidosLocal.
     */
    public void setHistorialLocal(String equipoH) {

        // Same roles as in setHistorialVisit: the L lists come from the home query, the V lists
        // from the away query, and a Partido and a Resultado are added together per document.
        final ArrayList<Resultado> resultsL = new ArrayList<>();
        final ArrayList<Resultado> resultsV = new ArrayList<>();
        final ArrayList<Partido> partidosL = new ArrayList<>();
        final ArrayList<Partido> partidosV = new ArrayList<>();

        // Home query sorted by fecha, newest first, and capped at three, so at most three home and
        // three away matches are merged later.
        db.collection("Partido")
                .whereEqualTo("equipoL", equipoH)
                .whereNotEqualTo("golesL", "")
                .whereEqualTo("ano", ano)
                .orderBy("fecha", Query.Direction.DESCENDING)
                .limit(3)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        // A failed home query is only logged; the away query still runs and the
                        // list is built from whatever it returns.
                        if (task.isSuccessful()) {
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                Log.i("DOCUMENTO", document.getId() + " => " + document.getData());

                                Partido partido = new Partido(document);
                                partidosL.add(partido);
                                String equipoLQ = document.getString("equipoL");
                                String equipoVQ = document.getString("equipoV");
                                String marc = document.getString("golesL") + "-" + document.getString("golesV");
                                int jor = partido.getJornada();
                                // Both goal strings must parse as integers; anything else throws
                                // NumberFormatException here and stops this callback.
                                int nGolesL = Integer.parseInt(document.getString("golesL"));
                                int nGolesV = Integer.parseInt(document.getString("golesV"));

                                int icono = 0;

                                // COMPROBAMOS GOLES LOCAL CON VISITANTE
                                if (nGolesL > nGolesV && equipoLQ.equals(equipoH)) {
                                    icono = R.mipmap.victoria;
                                } else if (nGolesL == nGolesV) {
                                    icono = R.mipmap.empate;
                                } else if (nGolesL < nGolesV && equipoLQ.equals(equipoH)) {
                                    icono = R.mipmap.derrota;
                                } else if (nGolesL < nGolesV && equipoVQ.equals(equipoH)) {
                                    icono = R.mipmap.victoria;
                                } else if (nGolesL > nGolesV && equipoVQ.equals(equipoH)) {
                                    icono = R.mipmap.derrota;
                                }

                                Resultado result = new Resultado(equipoLQ, equipoVQ, marc, icono, partido.getFecha(), jor);
                                resultsL.add(result);
                            }
                        } else {
                            Log.i("NO-DOCUMENT", "Error getting documents.", task.getException());
                        }

                        // Runs only after the home query has finished, so partidosL and resultsL
                        // are complete when this callback merges them.
                        db.collection("Partido")
                                .whereEqualTo("equipoV", equipoH)
                                .whereNotEqualTo("golesL", "")
                                .whereEqualTo("ano", ano)
                                .orderBy("fecha", Query.Direction.DESCENDING)
                                .limit(3)
                                .get()
                                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                                    @Override
                                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                        if (task.isSuccessful()) {
                                            for (QueryDocumentSnapshot document : task.getResult()) {
                                                Log.i("DOCUMENTO", document.getId() + " => " + document.getData());

                                                Partido partido = new Partido(document);
                                                partidosV.add(partido);
                                                String equipoLQ = document.getString("equipoL");
                                                String equipoVQ = document.getString("equipoV");
                                                String marc = document.getString("golesL") + "-" + document.getString("golesV");
                                                int jor = partido.getJornada();
                                                int nGolesL = Integer.parseInt(document.getString("golesL"));
                                                int nGolesV = Integer.parseInt(document.getString("golesV"));

                                                // The starting value is always replaced, because the
                                                // final else sets 0 when no branch matches.
                                                int icono = R.mipmap.victoria;

                                                // COMPROBAMOS GOLES LOCAL CON VISITANTE
                                                if (nGolesL > nGolesV && equipoLQ.equals(equipoH)) {
                                                    icono = R.mipmap.victoria;
                                                } else if (nGolesL == nGolesV) {
                                                    icono = R.mipmap.empate;
                                                } else if (nGolesL < nGolesV && equipoLQ.equals(equipoH)) {
                                                    icono = R.mipmap.derrota;
                                                } else if (nGolesL < nGolesV && equipoVQ.equals(equipoH)) {
                                                    icono = R.mipmap.victoria;
                                                } else if (nGolesL > nGolesV && equipoVQ.equals(equipoH)) {
                                                    icono = R.mipmap.derrota;
                                                } else {
                                                    icono = 0;
                                                }

                                                Resultado result = new Resultado(equipoLQ, equipoVQ, marc, icono, partido.getFecha(), jor);
                                                resultsV.add(result);
                                            }
                                        } else {
                                            Log.i("NO-DOCUMENT", "Error getting documents.", task.getException());
                                        }

                                        System.out.println("RESULTADOS LOCALES   " + resultsL + "SIZE LOCALES    " + resultsL.size());
                                        System.out.println("RESULTADOS VISITANTES   " + resultsV + "SIZE VISITANTES  " + resultsV.size());

                                        // Up to six entries, three home plus three away, merged
                                        // before sorting.
                                        ArrayList<Resultado> listaResults = new ArrayList<>();
                                        listaResults.addAll(resultsL);
                                        listaResults.addAll(resultsV);

                                        ArrayList<Partido> listaPartidos = new ArrayList<>();
                                        listaPartidos.addAll(partidosL);
                                        listaPartidos.addAll(partidosV);

                                        // Each list is sorted by its own natural ordering; the
                                        // click handler pairs them by index, so both orders must
                                        // agree.
                                        Collections.sort(listaResults);
                                        Collections.sort(listaPartidos);

                                        System.out.println("LISTA ORDENADA!!    " + listaResults);
                                        System.out.println("LISTA PARTIDOS   "+ listaPartidos);

                                        ArrayList<Resultado> resultsLV = new ArrayList<>();
                                        ArrayList<Partido> partidosLV = new ArrayList<>();

                                        // Both lists are empty or non-empty together, because
                                        // entries are added in pairs.
                                        if (!listaResults.isEmpty() && !listaPartidos.isEmpty()) {
                                            // For example three home and two away matches give
                                            // five entries, and after sorting only the first three
                                            // remain.
                                            if (listaPartidos.size() > 3) {
                                                for (int i = 0; i < 3; i++) {
                                                    partidosLV.add(listaPartidos.get(i));

                                                }
                                                listaPartidos = partidosLV;
                                            }
                                            // When there are more than three results, only the
                                            // first three are copied into resultsLV.
                                            if (listaResults.size() > 3) {
                                                for (int i = 0; i < 3; i++) {
                                                    resultsLV.add(listaResults.get(i));
                                                }
                                            } else {
                                                // Three or fewer results are bound as they are, by
                                                // making resultsLV refer to the whole merged list.
                                                resultsLV = listaResults;
                                                }
                                        } else {
                                            // No matches: the list is hidden and the label shown,
                                            // and resultsLV stays empty so an empty adapter is
                                            // bound below.
                                            lvLocal.setVisibility(View.GONE);
                                            noPartidosLocal.setVisibility(View.VISIBLE);
                                        }

                                        System.out.println("FINAL RESULTS  LOCAL    " + resultsLV.size() + "    " + resultsLV);
                                        System.out.println("UNION RESULTS   "+ listaResults.size());

                                        // Effectively final copies for the click listener, since
                                        // resultsLV and listaPartidos may have been reassigned
                                        // above.
                                        final ArrayList<Resultado> finalResultados = resultsLV;
                                        final ArrayList<Partido> finalPartidos = listaPartidos;

                                        AdaptadorResultados adaptador = new AdaptadorResultados(getActivity(), android.R.layout.simple_list_item_1, finalResultados);
                                        lvLocal.setAdapter(adaptador);
                                        // Visible only when there are rows to show, matching the
                                        // empty case handled above.
                                        lvLocal.setVisibility(finalResultados.isEmpty() ? View.GONE : View.VISIBLE);

                                        lvLocal.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {

                                                Bundle bn = new Bundle();
                                                // The clicked position indexes the trimmed Partido
                                                // list, whose length matches the displayed results,
                                                // so each visible row has a match to open.
                                                bn.putSerializable("partido", finalPartidos.get(i));
                                                navController.navigate(R.id.partidoDetalleFragment, bn);
                                            }
                                        });
                                    }
                                });
                    }
                });
    }
}
