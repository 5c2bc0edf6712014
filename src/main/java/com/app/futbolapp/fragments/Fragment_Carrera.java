/*
 * Lists a player's career, one row per JugadorEquipo document holding that player's id, with the
 * newest season first. onCreate reads the id from the "idJugadorDetalle" argument, onCreateView
 * binds the list and calls setCarrera, and its Firestore callback sorts the rows and attaches an
 * AdaptadorCarrera.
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

import com.app.futbolapp.R;
import com.app.futbolapp.adapters.AdaptadorCarrera;
import com.app.futbolapp.clases.JugadorEquipo;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * A simple {@link Fragment} subclass.
 */
public class Fragment_Carrera extends Fragment {

    ListView listCarrera;
    AdaptadorCarrera adaptadorCarrera;
    /**
     * Stays 0 when the fragment has no arguments, so the query then matches idJugador 0. It is
     * compared as an int, so only documents storing the field as a number match.
     */
    int idJugador;
    FirebaseFirestore db = FirebaseFirestore.getInstance();

    public Fragment_Carrera() {
    }

    public static Fragment_Carrera newInstance(String param1, String param2) {
        Fragment_Carrera fragment = new Fragment_Carrera();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            idJugador = getArguments().getInt("idJugadorDetalle");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment__carrera, container, false);

        listCarrera = view.findViewById(R.id.listJugCarrera);

        setCarrera();

        return view;
    }

    /**
     * Builds the row list inside the completion listener, then sorts it and sets the adapter on
     * the main thread once the query finishes.
     */
    public void setCarrera() {
        final ArrayList<JugadorEquipo> carreraJugador = new ArrayList<>();

        db.collection("JugadorEquipo")
                .whereEqualTo("idJugador", idJugador)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull final Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                System.out.println("EQUIPO   " + document.getString("nombreEquipo") + "   AÑO   " + document.getString("ano"));
                                JugadorEquipo jugadorEquipo = new JugadorEquipo(document);
                                carreraJugador.add(jugadorEquipo);
                            }
                        } else {
                            Log.i("NO-DOCUMENT", "Error getting documents.", task.getException());
                        }
                        // Runs after a failed query too, so a failure shows an empty list.
                        Collections.sort(carreraJugador, new Comparator<JugadorEquipo>() {
                            @Override
                            public int compare(JugadorEquipo o1, JugadorEquipo o2) {
                                // Sorts by the integer before the first "/" of ano, largest first.
                                // Example: "2021/2022" and "2019/2020" give 2021 and 2019, so
                                // 2021/2022 is listed first. A value without "/" uses the whole
                                // string, a non-numeric start throws NumberFormatException, and
                                // rows with the same year keep query order because
                                // Collections.sort is stable.
                                String[] partsO1 = o1.getAno().split("/");
                                String[] partsO2 = o2.getAno().split("/");
                                return Integer.compare(Integer.parseInt(partsO2[0]), Integer.parseInt(partsO1[0]));

                            }
                        });

                        System.out.println("JUGADOR EQUIPO    " + carreraJugador);
                        adaptadorCarrera = new AdaptadorCarrera(getActivity(), android.R.layout.simple_list_item_1, carreraJugador);
                        listCarrera.setAdapter(adaptadorCarrera);
                        listCarrera.setVisibility(View.VISIBLE);
                        listCarrera.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                            }
                        });

                    }
                });
    }

}
