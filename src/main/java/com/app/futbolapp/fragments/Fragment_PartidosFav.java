/*
 * Shows the signed-in user's favourite matches as a live list, or a message when no one is signed
 * in or the user has none. onCreateView reads the current Firebase user and calls getPartidosFav,
 * which reads the match ids from that user's document in Users and calls setPartidos once per id.
 * Each setPartidos call opens a Firestore snapshot listener on one match, and every event merges
 * that match into partidosList and rebuilds the list adapter. Tapping a row navigates to the
 * detail screen, and onDestroyView removes every listener kept in registros.
 */
package com.app.futbolapp.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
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
import com.app.futbolapp.adapters.Adaptador;
import com.app.futbolapp.clases.Partido;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.Date;

public class Fragment_PartidosFav extends Fragment {


    /**
     * Found through the activity's nav host rather than this fragment's view, and used by the row
     * click handler set in setPartidos.
     */
    NavController navController;

    /**
     * Replaced with a new adapter on every snapshot event of any match listener.
     */
    Adaptador adapterLiga;
    /**
     * Shared by all match listeners: each event replaces or appends entries here, then the whole
     * list is shown again.
     */
    ArrayList<Partido> partidosList;

    FirebaseFirestore db = FirebaseFirestore.getInstance();


    /**
     * Container that receives the no-login and no-favourites messages, which are added as
     * TextViews at runtime.
     */
    LinearLayout linearLayout;
    ListView listPartidosFav;

    FirebaseAuth mAuth;
    FirebaseUser currentUser;

    /**
     * Match ids from the user's "partidosFav" field, kept as strings. It stays null when no user
     * document matched or the query failed, which leads to the no-favourites message.
     */
    ArrayList<String> partidosFavList = null;
    /**
     * The realtime listeners of the favourite matches, removed with the view.
     */
    ArrayList<ListenerRegistration> registros = new ArrayList<>();
    /**
     * The activity's shared ad view; this screen hides it while showing the bottom navigation.
     */
    AdView mAdView2;
    BottomNavigationView mBottomNavigation;


    public static Fragment_PartidosFav newInstance() {
        Fragment_PartidosFav fragment = new Fragment_PartidosFav();

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_partidos_fav, container, false);



        ((MainActivity) getActivity()).getSupportActionBar().setTitle(R.string.partidosFav);

        navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);
        mBottomNavigation = getActivity().findViewById(R.id.bottom_nav);
        mBottomNavigation.setVisibility(View.VISIBLE);
        mAdView2 = getActivity().findViewById(R.id.adViewAll);
        mAdView2.setVisibility(View.GONE);


        linearLayout = view.findViewById(R.id.linearPartidosFav);
        listPartidosFav = view.findViewById(R.id.listPartidosFav);

        mAuth = FirebaseAuth.getInstance();
        currentUser = mAuth.getCurrentUser();
        // Without a signed-in user no query runs and only the message is added, so the list stays
        // empty.
        if(currentUser != null){

            getPartidosFav(currentUser.getUid());
        }else{
            //MOSTRAR MENSAJE REGISTRO
            TextView textNoLogin = new TextView(getActivity());
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
            );
            // setMargins takes pixels, so the 200 top margin pushes the message down from the top
            // of the container.
            param.setMargins(10,200,10,0);
            textNoLogin.setLayoutParams(param);
            textNoLogin.setText(R.string.favNoLogin);
            textNoLogin.setGravity(Gravity.CENTER);
            textNoLogin.setTextAppearance(getContext(),R.style.styleNoLoginNoContent);
            linearLayout.addView(textNoLogin);
        }



        return view;
    }

    /**
     * One-shot get on Users filtered by userId. The result is handled in the completion listener,
     * which runs on the main thread.
     */
    public void getPartidosFav(String uid) {
        db.collection("Users")
                .whereEqualTo("userId", uid)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            // If several user documents match, the ids of the last one win. A
                            // document without the field sets the list to null.
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                Log.i("DOCUMENTO", document.getId() + " => " + document.getData());
                                partidosFavList = (ArrayList<String>) document.get("partidosFav");
                            }
                        } else {
                            Log.i("NO-DOCUMENT", "Error getting documents.", task.getException());
                        }
                        System.out.println("EQUIPOS FAV   "+ partidosFavList);
                        // The activity is null if the fragment was removed before the query
                        // returned. In that case no listener or message is added.
                        if(getActivity() == null){
                            return;
                        }


                        // Each id gets its own listener. partidosList is given a new list on each
                        // pass, and listeners read the field when they fire, not when they are
                        // added. For ids "3" and "7", two listeners open, and their events after
                        // the loop both merge into the list created on the second pass.
                        if (partidosFavList != null && partidosFavList.size() != 0) {
                            for (int i = 0; partidosFavList.size() > i; i++) {
                                partidosList = new ArrayList<Partido>();
                                setPartidos(partidosFavList.get(i));

                            }

                        } else {

                            // Same styling and margins as the no-login message, but with the
                            // no-favourites text.
                            TextView textNoPartidos = new TextView(getActivity());
                            textNoPartidos.setText(R.string.favNoPartidos);
                            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.MATCH_PARENT,
                                    RelativeLayout.LayoutParams.MATCH_PARENT
                            );
                            param.setMargins(10,200,10,0);
                            textNoPartidos.setLayoutParams(param);
                            textNoPartidos.setGravity(Gravity.CENTER);
                            textNoPartidos.setTextAppearance(getContext(),R.style.styleNoLoginNoContent);
                            linearLayout.addView(textNoPartidos);

                        }
                    }
                });
    }

    /**
     * idPartido must be a decimal integer string, or Integer.parseInt throws NumberFormatException
     * before any listener is added. The query compares against that integer, so a document storing
     * idPartido as a string would not match.
     */
    public void setPartidos (String idPartido){

        // The registration is kept so onDestroyView can stop the listener, since a Firestore
        // snapshot listener keeps delivering events until it is removed.
        registros.add(db.collection("Partido").whereEqualTo("idPartido", Integer.parseInt(idPartido))
                .addSnapshotListener(new EventListener<QuerySnapshot>() {
                    @Override
                    public void onEvent(@Nullable QuerySnapshot snapshots, @Nullable FirebaseFirestoreException e) {
                        // On a listen error nothing is merged and the list keeps its last
                        // contents.
                        if (e != null) {
                            Log.w("TAG", "Listen failed.", e);
                            return;
                        }
                        // Every event carries the full current result of the query, not only the
                        // changes, so each matching document is merged again.
                        for (QueryDocumentSnapshot document : snapshots){
                            //Obtener partido
                            Partido partido = new Partido(document);

                            // Built only for the log line below, straight from the document fields
                            // rather than from the Partido object.
                            String notification =   document.getString("equipoL")+" "+document.getString("golesL")+" - "+document.getString("golesV")+" "+document.getString("equipoV");

                            System.out.println("NOTIFICACION    "+ notification);

                            System.out.println("PARTIDOS SIZE    "+partidosFavList.size()+"    size entre dos   "+partidosFavList.size()/2);
                            // A match already in partidosList is an update: its entry is replaced
                            // at the same index, so row order is kept. Any other match is
                            // appended.
                            if (partidosList.stream().anyMatch(p -> p.getIdPartido() == partido.getIdPartido())){
                                for (int i = 0; i<partidosList.size();i++){
                                    if (partidosList.get(i).getIdPartido() == partido.getIdPartido()){
                                        partidosList.remove(i);
                                        partidosList.add(i, partido);
                                    }
                                }
                            }
                            else {
                                partidosList.add(partido);
                                System.out.println("PARTIDASO NUEVO   "+document.toObject(Partido.class)+"    dsaASDF DSAZF   "+partido);
                            }


                        }

                        System.out.println("PARITODSSS   " + partidosList);

                        // Rebuilt from partidosList on every event, so the list shows every match
                        // merged so far by all listeners.
                        adapterLiga = new Adaptador(getActivity(), android.R.layout.simple_list_item_1, partidosList);

                        adapterLiga.updateList(partidosList);

                        listPartidosFav.setAdapter(adapterLiga);
                        // Set again on each event; the newest handler replaces the earlier one.
                        listPartidosFav.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                                System.out.println("Partido número: " + i);


                                // Passes the tapped Partido to the detail screen under the key
                                // "partido".
                                Bundle bundle = new Bundle();
                                // The item is read from the list view at the tapped position, so
                                // it is the match the current adapter shows on that row.
                                bundle.putSerializable("partido", (Partido) listPartidosFav.getItemAtPosition(i));
                                navController.navigate(R.id.partidoDetalleFragment, bundle);


                            }
                        });

                    }
                }));
    }

    @Override
    public void onDestroyView() {
        // The listeners write into listPartidosFav, which belongs to the destroyed view, so they
        // are all removed here. Clearing the list keeps a later view from removing stale
        // registrations again.
        super.onDestroyView();
        // onCreateView opens the listeners again when the screen comes back.
        for (ListenerRegistration registro : registros) {
            registro.remove();
        }
        registros.clear();
    }

    /**
     * Turns a count of seconds into a Date by multiplying by 1000. For example, 90 becomes 90000
     * milliseconds after the epoch.
     */
    public Date timestampToDate(long toDate){

        System.out.println("EL LONG ES    "+toDate);
// convert seconds to milliseconds
        Date date = new Date(toDate*1000L);
        System.out.println("DATE DEL TIMEEE "+date);


        return date;
    }


}
