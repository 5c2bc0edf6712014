/*
 * Lists the teams of one league for the current season and opens a team page when a row is tapped.
 * onCreateView shows the bottom bar, hides the ad, reads the league from the "ligaEquiposFrag"
 * argument and the season from Remote Config, then calls setEquipos. setEquipos first collects
 * team names from EquipoLigaTemporada, then sends one Equipo query per name. Every reply adds its
 * teams to a shared list, re-sorts it and installs a fresh adapter, so the list fills in step by
 * step. Tapping a row navigates to equipoFragment with that team's name.
 */
package com.app.futbolapp.fragments;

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

import com.app.futbolapp.MainActivity;
import com.app.futbolapp.R;
import com.app.futbolapp.adapters.AdaptadorEquipos;
import com.app.futbolapp.clases.Equipo;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.ArrayList;
import java.util.Collections;

public class FragmentAllEquipos extends Fragment {

    String ano;
    ListView listViewEquipos;
    AdView mAdView2;
    BottomNavigationView mBottomNavigation;
    FirebaseRemoteConfig mFirebaseRemoteConfig;
    NavController navController;
    FirebaseFirestore db = FirebaseFirestore.getInstance();

    public static FragmentAllEquipos newInstance(String liga, String any) {
        FragmentAllEquipos fragmentAllEquipos = new FragmentAllEquipos();

        return fragmentAllEquipos;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_all_equipos, container, false);
        // The bottom bar is shown and the ad is hidden, reversing what EquipoFragment does; both
        // views live in the activity layout.
        mBottomNavigation = getActivity().findViewById(R.id.bottom_nav);
        mBottomNavigation.setVisibility(View.VISIBLE);
        navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);

        mAdView2 = getActivity().findViewById(R.id.adViewAll);
        mAdView2.setVisibility(View.GONE);


        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(10) //Actualiza la config cogiendo nuevos valores del firebase cada 10s
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        //Se cuentala temporada del equipo
        ano = mFirebaseRemoteConfig.getString("anoActual");
        System.out.println("AÑO ACTUAL   " + ano);

        listViewEquipos = view.findViewById(R.id.listAllEquipos);

        // getArguments() is read without a null check, so this fragment must be opened with a
        // bundle holding "ligaEquiposFrag".
        String ligaFrag = getArguments().getString("ligaEquiposFrag");
        System.out.println("adfasdfa   " + ligaFrag);
        ((MainActivity) getActivity()).getSupportActionBar().setTitle(ligaFrag);

        setEquipos(ligaFrag);

        return view;
    }

    public void setEquipos(String liga) {

        // The list holds the names collected by the first query. It is final so the reply callback
        // can fill it.
        final ArrayList<String> equipos = new ArrayList<>();

        db.collection("EquipoLigaTemporada")
                .whereEqualTo("nombreLiga", liga)
                .whereEqualTo("ano", ano)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                Log.i("DOCUMENTO", document.getId() + " => " + document.getData());
                                equipos.add(document.getString("nombreEquipo"));
                            }
                        } else {
                            Log.i("NO-DOCUMENT", "Error getting documents.", task.getException());
                        }
                        // The sort uses case-sensitive String order. It fixes only the order in
                        // which the per-team queries are sent, not the order in which they answer.
                        Collections.sort(equipos);
                        System.out.println("equipos   " + String.valueOf(equipos));

                        // The list is shared by all per-team replies. They run on the main thread
                        // one at a time, so no two add to it at once.
                        final ArrayList<Equipo> equiposList = new ArrayList<>();
                        // One query is sent per name. With no names the loop sends nothing, and
                        // the list view is never given an adapter or made visible.
                        for (int i = 0; i < equipos.size(); i++) {

                            db.collection("Equipo")
                                    .whereEqualTo("nombre", equipos.get(i))
                                    .get()
                                    .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                                        @Override
                                        public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                            if (task.isSuccessful()) {
                                                for (QueryDocumentSnapshot document : task.getResult()) {
                                                    Log.i("DOCUMENTO", document.getId() + " => " + document.getData());
                                                    Equipo equipo = document.toObject(Equipo.class);
                                                    equiposList.add(equipo);
                                                }
                                            } else {
                                                Log.i("NO-DOCUMENT", "Error getting documents.", task.getException());
                                            }

                                            // The activity is null if the fragment was removed before
                                            // this reply arrived. In that case the list is not shown.
                                            if (getActivity() == null) {
                                                return;
                                            }
                                            // Replies arrive in any order, so the list is sorted
                                            // again each time using Equipo's own ordering, and a
                                            // new adapter replaces the last one. With three teams,
                                            // the adapter is set three times, holding one, two and
                                            // then three teams.
                                            Collections.sort(equiposList);
                                            AdaptadorEquipos adaptador = new AdaptadorEquipos(getActivity().getApplicationContext(), android.R.layout.simple_list_item_1, equiposList);
                                            listViewEquipos.setAdapter(adaptador);
                                            listViewEquipos.setVisibility(View.VISIBLE);
                                            listViewEquipos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                @Override
                                                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                                                    Bundle bundle = new Bundle();
                                                    // The name is passed under "equipo", the key
                                                    // EquipoFragment.onCreate reads. The row index is
                                                    // applied to equiposList as it stands when the row
                                                    // is tapped.
                                                    bundle.putString("equipo", equiposList.get(i).getNombre());

                                                    navController.navigate(R.id.equipoFragment, bundle);
                                                }
                                            });

                                        }
                                    });
                        }
                    }
                });
    }

    public void setEquiposFirestore() {


    }
}
