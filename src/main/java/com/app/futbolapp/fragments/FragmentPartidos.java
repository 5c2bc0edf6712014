/*
 * Lists a team's upcoming matches of the current season, meaning those whose golesL field is an
 * empty string, ordered by date. Two Firestore queries run in sequence: first with the team at
 * home, then, from inside the first query's callback, with the team away. Only when both have
 * returned are the matches merged, turned into Resultado rows and sorted by fecha, with the
 * Partido list sorted the same way so row positions match. Tapping a row opens the match detail
 * with that Partido; the fragment needs a "nombreEquipo" argument.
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
import androidx.annotation.Nullable;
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
import java.util.Comparator;
import java.util.List;

public class FragmentPartidos extends Fragment {
    FirebaseFirestore db = FirebaseFirestore.getInstance();
    AdaptadorResultados adapterResults;
    ListView listaResultados;
    String ano;
    NavController navController;
    FirebaseRemoteConfig mFirebaseRemoteConfig;
    FrameLayout frameLayout;

    public static FragmentPartidos newInstance() {
        return new FragmentPartidos();
    }

    @Override
     public void onCreate(@Nullable Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);

      }

      @Override
      public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                    Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment__resultados,container,false);

        frameLayout = view.findViewById(R.id.frameResultados);


        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(10).build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        // Reads the currently activated value without fetching, so the year reflects whatever
        // fetch was last activated on the shared Remote Config instance.
        ano = mFirebaseRemoteConfig.getString("anoActual");
        System.out.println("AÑO ACTUAL   " + ano);

               // The nav controller is taken from the activity's host nav_host_fragment rather
               // than from this fragment.
               navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
            listaResultados = view.findViewById(R.id.listViewResultados);

        // Needs non-null arguments that carry "nombreEquipo".
        setResultados(getArguments().getString("nombreEquipo"));


          return view;
      }

  public void setResultados(String nombreEquipo){

      // Final so the nested callbacks can fill them; they live only for this one call.
      final ArrayList<Partido> partidosLocal = new ArrayList<>();
      final ArrayList<Partido> partidosVisitante = new ArrayList<>();


      // Upcoming matches (no score yet) as home team, then as away team
      db.collection("Partido").whereEqualTo("equipoL", nombreEquipo).whereEqualTo("golesL","").whereEqualTo("ano",ano).get()
              .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                  @Override
                  public void onComplete(@NonNull Task<QuerySnapshot> task) {
                      if (task.isSuccessful()) {

                          for (QueryDocumentSnapshot document : task.getResult()) {
                              Log.i("DOCUMENTO", document.getId() + " => " + document.getData());
                              // Partido is built straight from the document through its
                              // constructor.
                              final Partido partido = new Partido(document);
                              System.out.println("EVENTOOOOS getEVENT " + partido);
                              partidosLocal.add(partido);

                          }
                      } else {
                          // On failure the chain still continues, with an empty home list.
                          Log.i("NO-DOCUMENT", "Error getting documents.", task.getException());
                      }




                        // Nested inside the first callback so that both lists are complete before
                        // they are merged.
                        db.collection("Partido").whereEqualTo("equipoV", nombreEquipo).whereEqualTo("golesL","").whereEqualTo("ano",ano).get()
                              .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                                  @Override
                                  public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                      if (task.isSuccessful()) {

                                          for (QueryDocumentSnapshot document : task.getResult()) {
                                              Log.i("DOCUMENTO", document.getId() + " => " + document.getData());
                                              final Partido partido = new Partido(document);
                                              System.out.println("EVENTOOOOS getEVENT " + partido);
                                              partidosVisitante.add(partido);

                                          }
                                      } else {
                                          // On failure only the home matches are shown.
                                          Log.i("NO-DOCUMENT", "Error getting documents.", task.getException());
                                      }
                            ArrayList<Resultado> resultados = new ArrayList<>();

                        List<Partido> listPartidos = new ArrayList<Partido>();

                        listPartidos.addAll(partidosLocal);
                        listPartidos.addAll(partidosVisitante);

                        for(int i = 0;i<listPartidos.size();i++) {
                            String partidoL = listPartidos.get(i).getEquipoL();
                            String partidoV = listPartidos.get(i).getEquipoV();
                            int jornada = listPartidos.get(i).getJornada();
                            String resultado = listPartidos.get(i).getGolesL() + "-" + listPartidos.get(i).getGolesV();
                            // Each row carries home team, away team, the joined score text, 0, the
                            // match date and the round.
                            Resultado resultadoFinal = new Resultado(partidoL, partidoV, resultado, 0, listPartidos.get(i).getFecha(),jornada);
                            resultados.add(resultadoFinal);
                        }

                                    // Both lists start in the same order and are sorted by the
                                    // same fecha key. Collections.sort is stable, so equal dates
                                    // keep their relative order, and index i refers to the same
                                    // match in both lists.
                                    Collections.sort(resultados, new Comparator<Resultado>() {
                                        @Override
                                        public int compare(Resultado resultado, Resultado t1) {
                                            return resultado.getFecha().compareTo(t1.getFecha());
                                        }
                                    });


                            // Same order as the results, so list positions match
                            Collections.sort(listPartidos, new Comparator<Partido>() {
                                @Override
                                public int compare(final Partido partido, final Partido partidoV) {
                                    return partido.getFecha().compareTo(partidoV.getFecha());
                                }
                            });
                            // The activity is null if the fragment was removed before the
                            // queries returned. In that case nothing is shown.
                            if(getActivity() == null){
                                return;
                            }
                            // With no matches, a centred message is laid over the frame; the list
                            // is still given an empty adapter below.
                            if(resultados.isEmpty()){
                                TextView noPartidos = new TextView(getActivity());
                                noPartidos.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                                noPartidos.setText(R.string.noPartidosProx);
                                noPartidos.setGravity(Gravity.CENTER);
                                noPartidos.setTextAppearance(getContext(),R.style.styleNoLoginNoContent);
                                frameLayout.addView(noPartidos);
                            }

                        // A new adapter is created for each call and replaces the previous one.
                        adapterResults = new AdaptadorResultados(getActivity(), android.R.layout.simple_list_item_1, resultados);

                        listaResultados.setAdapter(adapterResults);
                        listaResultados.setVisibility(View.VISIBLE);

                        listaResultados.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, final int pos, long l) {

                                // pos indexes listPartidos directly, which is valid only because
                                // of the matching sort above.
                                Partido partidoFinal = listPartidos.get(pos);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("partido",partidoFinal);
                                navController.navigate(R.id.partidoDetalleFragment,bundle);
                            }
                        });


                                    }
                                });


                          }
                      });

  }
}
