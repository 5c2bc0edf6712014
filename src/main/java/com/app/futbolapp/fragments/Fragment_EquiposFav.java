/*
 * Shows the signed-in user's favourite teams. Each team gets a header with its crest and name,
 * followed by a short list of either its latest results or its upcoming matches. onCreateView
 * reads the season from Remote Config and calls getEquiposFav, which reads the team names from the
 * user's Users document, sorts them and passes them to setResultadosList or setPartidosList. For
 * each team, those methods chain a home query and an away query on the Partido collection, then
 * merge, sort and trim to three before appending views to linearLayout. The shared counter
 * peticiones ties every reply to the load that started it, so the toggle buttons can clear and
 * restart the screen without stale replies reappearing.
 */
package com.app.futbolapp.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.app.futbolapp.BaseDatos;
import com.app.futbolapp.Helper;
import com.app.futbolapp.MainActivity;
import com.app.futbolapp.R;
import com.app.futbolapp.adapters.AdaptadorResultados;
import com.app.futbolapp.clases.Partido;
import com.app.futbolapp.clases.Resultado;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Fragment that works on views owned by the host activity (bottom navigation, ad banner and nav
 * host), so it only works inside MainActivity's layout; onCreateView also casts the activity to
 * MainActivity.
 */
public class Fragment_EquiposFav extends Fragment {

    MaterialButtonToggleGroup materialButtonToggleGroup;
    BottomNavigationView mBottomNavigation;
    /**
     * Navigation controller of the activity's nav host, created in onCreateView and used by every
     * click handler here to open a team screen or a match detail screen.
     */
    NavController navController;
    /**
     * Container that all team sections are appended to. The toggle handlers empty it before each
     * reload, and the no-login and no-teams messages are added here as well.
     */
    LinearLayout linearLayout;
    AdView mAdView2;
    Button proxParts, ultimosParts;
    /**
     * Auth instance and the user read from it in onCreateView. The button handlers keep using that
     * same currentUser snapshot for every reload.
     */
    FirebaseAuth mAuth;
    FirebaseUser currentUser;
    /**
     * One Firestore instance, shared by the Users lookup and by every Partido query in both list
     * builders.
     */
    FirebaseFirestore db = FirebaseFirestore.getInstance();
    FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Season value from Remote Config, read once per view creation and used as the ano filter in
     * every Partido query of both list builders.
     */
    String ano;
    /**
     * Counts the loads started by getEquiposFav, so that replies to an earlier load, which the
     * toggle buttons have cleared, are dropped.
     */
    int peticiones;

    public Fragment_EquiposFav() {
        // Required empty public constructor
    }

    /**
     * Passes no arguments, so getArguments() stays null and the result is the same as calling the
     * public constructor.
     */
    public static Fragment_EquiposFav newInstance() {
        Fragment_EquiposFav fragment = new Fragment_EquiposFav();

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
        }


    }

    /**
     * Builds the screen and starts the first load. If a user is signed in, it wires the two toggle
     * buttons to reload in their own mode; otherwise it shows a sign-in message and makes no query
     * at all.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View vista = inflater.inflate(R.layout.fragment_equipos_fav, container, false);

        //CAMBIAR TITULO DE ACTIONBAR
        ((MainActivity) getActivity()).getSupportActionBar().setTitle(R.string.equiposFav);

        // The bottom bar is looked up on the activity rather than on the inflated view, because it
        // belongs to the activity layout. It is made visible here whenever this screen opens.
        mBottomNavigation = getActivity().findViewById(R.id.bottom_nav);
        mBottomNavigation.setVisibility(View.VISIBLE);

        //OCULTAR ADBANNER
        mAdView2 = getActivity().findViewById(R.id.adViewAll);
        // Hides the activity-wide banner while this screen is shown; nothing in this fragment
        // makes it visible again.
        mAdView2.setVisibility(View.GONE);

        //CREAR CONTROLADOR DE NAVEGACION
        navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);

        //OBTENER VALORES REMOTOS FIREBASE
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // A 10-second minimum fetch interval lets later fetches refresh values often; no fetch is
        // started from this fragment.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(10)
                .build();
        // setConfigSettingsAsync returns without waiting, and getString only reads values that are
        // already activated, so ano holds whatever an earlier fetch activated.
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        ano = mFirebaseRemoteConfig.getString("anoActual");


        //GENERAR LINEAR LAYOUT DE SCROLLVIEW
        linearLayout = vista.findViewById(R.id.linearEquiposFav);
        // Vertical, so that each team's header, list and message stack from top to bottom.
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.RIGHT);

        ultimosParts = vista.findViewById(R.id.buttonFavResults);
        proxParts = vista.findViewById(R.id.buttonFavPartidos);


        mAuth = FirebaseAuth.getInstance();
        currentUser = mAuth.getCurrentUser();

        // The sign-in state is read once here and decides between the two branches; signing in or
        // out later does not rebuild this view.
        if (currentUser != null) {

            // The first load uses mode 0 (results), which is why the results button starts
            // highlighted below.
            getEquiposFav(currentUser.getUid(), 0);
            System.out.println("ESTÁ AUTENTICADO    " + currentUser.getEmail());

            ultimosParts.setBackgroundResource(R.drawable.button_shape);
            ultimosParts.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Moves the highlight to the pressed button; background resource 0 removes the
                    // drawable from the other button.
                    ultimosParts.setBackgroundResource(R.drawable.button_shape);
                    proxParts.setBackgroundResource(0);
                    //LIMPIAR FORMULARIOS ANTERIORES
                    linearLayout.removeAllViews();
                    // Views are cleared before getEquiposFav increments peticiones, so replies
                    // from the previous load are removed from the screen and also dropped when
                    // they arrive.
                    getEquiposFav(currentUser.getUid(), 0);
                }
            });
            proxParts.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    proxParts.setBackgroundResource(R.drawable.button_shape);
                    ultimosParts.setBackgroundResource(0);
                    //LIMPIAR FORMULARIOS ANTERIORES
                    linearLayout.removeAllViews();
                    // Mode 1, like any non-zero value, makes getEquiposFav build the
                    // upcoming-matches list.
                    getEquiposFav(currentUser.getUid(), 1);
                }
            });

        } else {

            //MOSTRAR TEXTVIEW INFORMANDO DE QUE HAY QUE LOGUEARSE
            proxParts.setVisibility(View.INVISIBLE);
            // Without a user there is nothing to load, so both toggles are hidden and only the
            // sign-in message fills the container.
            ultimosParts.setVisibility(View.INVISIBLE);


            TextView textNoLogin = new TextView(getActivity());
            textNoLogin.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            textNoLogin.setText(R.string.favNoLogin);
            textNoLogin.setGravity(Gravity.CENTER);
            textNoLogin.setTextAppearance(getContext(), R.style.styleNoLoginNoContent);
            linearLayout.addView(textNoLogin);
        }

        return vista;
    }

    /**
     * Builds one section per team name from the upcoming split of Partido documents. Each section
     * holds up to three matches. It is called only from getEquiposFav after that method's
     * staleness check, so the peticion captured below identifies the load that produced lista.
     * Each team runs its own pair of queries, and its section is appended only when the second
     * reply arrives. As a result, sections appear in reply order rather than in the sorted order
     * of lista.
     */
    public void setPartidosList(ArrayList<String> lista) {
        // Snapshot of the load id. It is compared again in the innermost callback after both
        // queries return, so the section is skipped if a toggle started a new load in the
        // meantime.
        int peticion = peticiones;


        for (int i = 0; i < lista.size(); i++) {

            // This team's views are created up front and captured by the callbacks; nothing is
            // attached to linearLayout until the data has arrived.
            ListView listView = new ListView(getActivity());
            // Fixed height of 550 px at creation; Helper.getListViewSize is called on this list
            // later, once its adapter is set.
            listView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 550));

            TextView textView = new TextView(getActivity());
            textView.setGravity(Gravity.CENTER);

            // The empty-state message starts hidden; the final callback either shows it or sets it
            // to GONE.
            textView.setVisibility(View.INVISIBLE);
            textView.setTextAppearance(getActivity().getApplicationContext(), R.style.styleNoLoginNoContent);
            textView.setText(R.string.noPartidosProx);

            // Stored in a local so that the header click listener can capture it.
            String nombreEquipo = lista.get(i);

            //LINEAR LAYOUT PARA LOGO NOMBRE EQUIPOS
            LinearLayout linearLayoutEquipo = new LinearLayout(getActivity());
            linearLayoutEquipo.setOrientation(LinearLayout.HORIZONTAL);
            linearLayoutEquipo.setGravity(Gravity.CENTER_HORIZONTAL);

            RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params2.setMargins(0, 20, 0, 5);
            linearLayoutEquipo.setLayoutParams(params2);
            linearLayoutEquipo.setGravity(Gravity.CENTER_HORIZONTAL);


            TextView tvNombre = new TextView(getActivity());
            tvNombre.setText(nombreEquipo);
            tvNombre.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tvNombre.setTextColor(Color.BLACK);
            tvNombre.setTextSize(18.0f);

            // The crest value is looked up by team name and handed to Picasso below.
            String escudo = BaseDatos.getEscudo(nombreEquipo);
            ImageView ivEscudo = new ImageView(getActivity());
            ivEscudo.setLayoutParams(new ViewGroup.LayoutParams(85, 85));

            //AL HACER CLICK EN EL EQUIPO
            linearLayoutEquipo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Bundle bundle = new Bundle();
                    bundle.putString("equipo", nombreEquipo);

                    navController.navigate(R.id.equipoFragment, bundle);
                }
            });

            //IR A BUSCAR ESCUDO
            Picasso.get().load(escudo).into(ivEscudo);

            linearLayoutEquipo.addView(ivEscudo);
            linearLayoutEquipo.addView(tvNombre);


            //IR A BUSCAR LAS LISTAS DE PARTIDOS
            int finalI = i;
            // Home matches of this team in the current season, filtered on golesL equality, which
            // separates this list from the one in setResultadosList. Away matches come from a
            // second query on equipoV, and the two are merged below.
            db.collection("Partido").whereEqualTo("equipoL", lista.get(i))
                    .whereEqualTo("golesL", "")
                    .whereEqualTo("ano", ano)
                    .get()
                    .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                        @Override
                        public void onComplete(@NonNull Task<QuerySnapshot> task) {

                            // If the query fails, this list stays empty and the away query still
                            // runs, so the section is built from away matches only.
                            ArrayList<Partido> listaLocal = new ArrayList<>();


                            if (task.isSuccessful()) {
                                for (QueryDocumentSnapshot document : task.getResult()) {
                                    Log.i("DOCUMENTO", document.getId() + " => " + document.getData());


                                    Partido partido = new Partido(document);
                                    System.out.println("EVENTOOOOS getEVENT " + partido);
                                    listaLocal.add(partido);

                                }
                            } else {
                                Log.i("NO-DOCUMENT", "Error getting documents.", task.getException());

                            }


                            // The away query starts inside the home callback, so listaLocal is
                            // already complete when the two lists are merged.
                            db.collection("Partido").whereEqualTo("equipoV", lista.get(finalI))
                                    .whereEqualTo("golesL", "")
                                    .whereEqualTo("ano", ano)
                                    .get()
                                    .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                                        @Override
                                        public void onComplete(@NonNull Task<QuerySnapshot> task) {


                                            ArrayList<Partido> listaVisitante = new ArrayList<>();

                                            if (task.isSuccessful()) {
                                                for (QueryDocumentSnapshot document : task.getResult()) {
                                                    Log.i("DOCUMENTO", document.getId() + " => " + document.getData());


                                                    Partido partido = new Partido(document);
                                                    System.out.println("EVENTOOOOS getEVENT " + partido);
                                                    listaVisitante.add(partido);

                                                }
                                            } else {
                                                Log.i("NO-DOCUMENT", "Error getting documents.", task.getException());
                                            }


                                            // LISTA FINAL DE RESULTADOS OBTENIDOS
                                            ArrayList<Resultado> listaFinal = new ArrayList<>();

                                            //LISTA JUNTANDO LAS LISTAS ANTERIORES
                                            ArrayList<Partido> listaTotal = new ArrayList<>();
                                            // Home matches first, then away; the final order comes
                                            // from the date sort below.
                                            listaTotal.addAll(listaLocal);
                                            listaTotal.addAll(listaVisitante);

                                            for (int j = 0; j < listaTotal.size(); j++) {

                                                String equipoLocal = listaTotal.get(j).getEquipoL();
                                                String equipoVisit = listaTotal.get(j).getEquipoV();
                                                int jornada = listaTotal.get(j).getJornada();
                                                // Score text built as golesL, a dash, then golesV;
                                                // for example, goals 2 and 1 give 2-1.
                                                String marcador = listaTotal.get(j).getGolesL() + "-" + listaTotal.get(j).getGolesV();

                                                Resultado resultado;

                                                // Icon 0: upcoming matches get no win, draw or loss
                                                // icon.
                                                resultado = new Resultado(equipoLocal, equipoVisit, marcador, 0, listaTotal.get(j).getFecha(), jornada);

                                                listaFinal.add(resultado);
                                                System.out.println("RESULTADIÑO    " + resultado);

                                            }
                                            // Both lists are sorted with the same getFecha
                                            // comparison because the item click looks up a Partido
                                            // by the position tapped in the Resultado list. Each
                                            // Resultado is built from the Partido at the same
                                            // index with its fecha, and Collections.sort is
                                            // stable, so equal dates keep the merge order in both
                                            // lists.
                                            Collections.sort(listaFinal, new Comparator<Resultado>() {
                                                @Override
                                                public int compare(Resultado resultado, Resultado t1) {
                                                    return resultado.getFecha().compareTo(t1.getFecha());
                                                }
                                            });

                                            Collections.sort(listaTotal, new Comparator<Partido>() {
                                                @Override
                                                public int compare(Partido partido, Partido t1) {
                                                    return partido.getFecha().compareTo(t1.getFecha());
                                                }
                                            });

                                            //LIMITAR A 3 ELEMENTOS
                                            ArrayList<Resultado> listaFinalLimitada = new ArrayList<>();
                                            ArrayList<Partido> listaTotalLimitada = new ArrayList<>();

                                            // Both lists always have the same size, so if either
                                            // is empty the team has no matches in this split. The
                                            // message is then shown and the list is set to GONE so
                                            // it takes no space.
                                            if (listaFinal.isEmpty() || listaTotal.isEmpty()) {

                                                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                                params2.setMargins(0, 50, 0, 100);
                                                textView.setLayoutParams(params2);
                                                textView.setVisibility(View.VISIBLE);
                                                listView.setVisibility(View.GONE);

                                            } else {

                                                // Keeps the three earliest entries: for example,
                                                // five matches keep indexes 0, 1 and 2, while three
                                                // or fewer keep the list itself.
                                                if (listaTotal.size() > 3) {
                                                    for (int j = 0; j < 3; j++) {
                                                        listaTotalLimitada.add(listaTotal.get(j));
                                                    }
                                                } else {
                                                    // Reuses the same list object instead of copying it;
                                                    // neither list is changed after this point.
                                                    listaTotalLimitada = listaTotal;
                                                }

                                                if (listaFinal.size() > 3) {
                                                    for (int j = 0; j < 3; j++) {
                                                        listaFinalLimitada.add(listaFinal.get(j));
                                                    }
                                                } else {
                                                    listaFinalLimitada = listaFinal;
                                                }

                                                // With data, the message is set to GONE so that only
                                                // the list takes space in the section.
                                                textView.setVisibility(View.GONE);
                                                listView.setVisibility(View.VISIBLE);
                                            }


                                            System.out.println("LIST RESULT   " + listaFinal + "    " + listaFinal.size() + "\n" +
                                                    "  LIST PARTIDOS   " + listaTotal);


                                            // A reply to an earlier load, or one that arrives after
                                            // the fragment was removed, adds nothing.
                                            if (peticion != peticiones || getActivity() == null) {
                                                return;
                                            }
                                            //CREAR ADAPTADOR PERSONALIZADO
                                            AdaptadorResultados listaAdapter = new AdaptadorResultados(getActivity(),
                                                    android.R.layout.simple_list_item_1, listaFinalLimitada);

                                            System.out.println("ADAPTER   " + listaAdapter.getCount());


                                            //SETEAR ADAPTADOR EN LISTVIEW
                                            listView.setAdapter(listaAdapter);

                                            // Copied into a local that is never reassigned,
                                            // because listaTotalLimitada is reassigned above and
                                            // the listener can only capture an effectively final
                                            // variable.
                                            ArrayList<Partido> finalListaTotalLimitada = listaTotalLimitada;
                                            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                @Override
                                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                                    //AL HACER CLICK LANZAR EVENTO PARA ABRIR DETALLE PARTIDO
                                                    Bundle bundle = new Bundle();
                                                    // position indexes the trimmed match list, which has
                                                    // the same length and order as the adapter's trimmed
                                                    // result list. The Partido is put into the bundle as
                                                    // a Serializable.
                                                    bundle.putSerializable("partido", finalListaTotalLimitada.get(position));
                                                    navController.navigate(R.id.partidoDetalleFragment, bundle);
                                                }
                                            });

                                            // Called after setAdapter, so the list view already
                                            // has its items when the helper works on it.
                                            Helper.getListViewSize(listView);

                                            // Within a section the order is header, message, list;
                                            // only one of the message and the list is visible.
                                            linearLayout.addView(linearLayoutEquipo);
                                            linearLayout.addView(textView);
                                            linearLayout.addView(listView);

                                        }
                                    });
                        }
                    });


        }
    }


    /**
     * Same flow as setPartidosList, with three differences: the golesL filter is inverted, each
     * match gets a win, draw or loss icon from the favourite team's point of view, and both lists
     * use natural ordering instead of an explicit date comparator.
     */
    public void setResultadosList(ArrayList<String> lista) {
        // Snapshot of the load id, checked again after both queries return, exactly as in
        // setPartidosList.
        int peticion = peticiones;


        for (int i = 0; i < lista.size(); i++) {

            // This team's views are created up front and attached only when the innermost callback
            // passes its staleness check.
            ListView listView = new ListView(getActivity());
            listView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 550));

            TextView textView = new TextView(getActivity());

            textView.setVisibility(View.INVISIBLE);
            textView.setTextAppearance(getActivity().getApplicationContext(), R.style.styleNoLoginNoContent);
            // Message for a team with no matches in this split; it stays hidden unless the merged
            // list turns out empty.
            textView.setText(R.string.noPartidosFinal);

            String nombreEquipo = lista.get(i);

            //LINEAR LAYOUT PARA LOGO NOMBRE EQUIPOS
            LinearLayout linearLayoutEquipo = new LinearLayout(getActivity());
            linearLayoutEquipo.setOrientation(LinearLayout.HORIZONTAL);
            linearLayoutEquipo.setGravity(Gravity.CENTER_HORIZONTAL);

            RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params2.setMargins(0, 20, 0, 5);
            linearLayoutEquipo.setLayoutParams(params2);
            linearLayoutEquipo.setGravity(Gravity.CENTER_HORIZONTAL);


            TextView tvNombre = new TextView(getActivity());
            tvNombre.setText(nombreEquipo);
            tvNombre.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tvNombre.setTextColor(Color.BLACK);
            tvNombre.setTextSize(18.0f);

            String escudo = BaseDatos.getEscudo(nombreEquipo);
            ImageView ivEscudo = new ImageView(getActivity());
            ivEscudo.setLayoutParams(new ViewGroup.LayoutParams(85, 85));


            //AL HACER CLICK EN EL EQUIPO
            linearLayoutEquipo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Bundle bundle = new Bundle();
                    bundle.putString("equipo", nombreEquipo);

                    navController.navigate(R.id.equipoFragment, bundle);
                }
            });


            //IR A BUSCAR ESCUDO
            Picasso.get().load(escudo).into(ivEscudo);

            linearLayoutEquipo.addView(ivEscudo);
            linearLayoutEquipo.addView(tvNombre);


            //IR A BUSCAR LAS LISTAS DE PARTIDOS
            int finalI = i;
            // whereNotEqualTo also leaves out documents that lack a golesL field, because
            // Firestore inequality filters only match documents that have the field.
            db.collection("Partido").whereEqualTo("equipoL", lista.get(i))
                    .whereNotEqualTo("golesL", "")
                    .whereEqualTo("ano", ano)
                    .get()
                    .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                        @Override
                        public void onComplete(@NonNull Task<QuerySnapshot> task) {

                            // If the query fails, this list stays empty and the away query still
                            // runs.
                            ArrayList<Partido> listaLocal = new ArrayList<>();


                            if (task.isSuccessful()) {
                                for (QueryDocumentSnapshot document : task.getResult()) {
                                    Log.i("DOCUMENTO", document.getId() + " => " + document.getData());


                                    Partido partido = new Partido(document);
                                    System.out.println("EVENTOOOOS getEVENT " + partido);
                                    listaLocal.add(partido);

                                }
                            } else {
                                Log.i("NO-DOCUMENT", "Error getting documents.", task.getException());

                            }


                            // Started from inside the home callback, so both lists are complete
                            // when they are merged.
                            db.collection("Partido").whereEqualTo("equipoV", lista.get(finalI))
                                    .whereNotEqualTo("golesL", "")
                                    .whereEqualTo("ano", ano)
                                    .get()
                                    .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                                        @Override
                                        public void onComplete(@NonNull Task<QuerySnapshot> task) {


                                            ArrayList<Partido> listaVisitante = new ArrayList<>();

                                            if (task.isSuccessful()) {
                                                for (QueryDocumentSnapshot document : task.getResult()) {
                                                    Log.i("DOCUMENTO", document.getId() + " => " + document.getData());


                                                    Partido partido = new Partido(document);
                                                    System.out.println("EVENTOOOOS getEVENT " + partido);
                                                    listaVisitante.add(partido);

                                                }
                                            } else {
                                                Log.i("NO-DOCUMENT", "Error getting documents.", task.getException());
                                            }


                                            // LISTA FINAL DE RESULTADOS OBTENIDOS
                                            ArrayList<Resultado> listaFinal = new ArrayList<>();

                                            //LISTA JUNTANDO LAS LISTAS ANTERIORES
                                            ArrayList<Partido> listaTotal = new ArrayList<>();
                                            listaTotal.addAll(listaLocal);
                                            listaTotal.addAll(listaVisitante);

                                            // Reassigned for each match; each object is added to
                                            // listaFinal before the next iteration.
                                            Resultado resultado;
                                            for (int j = 0; j < listaTotal.size(); j++) {


                                                String equipoLocal = listaTotal.get(j).getEquipoL();
                                                String equipoVisit = listaTotal.get(j).getEquipoV();
                                                int jornada = listaTotal.get(j).getJornada();
                                                String marcador = listaTotal.get(j).getGolesL() + "-" + listaTotal.get(j).getGolesV();

                                                // Goals are parsed to ints for the comparison, while
                                                // marcador keeps the original strings.
                                                int golesLocal = Integer.parseInt(listaTotal.get(j).getGolesL());
                                                int golesVisit = Integer.parseInt(listaTotal.get(j).getGolesV());

                                                // Starts at 0 and stays 0 when no branch matches,
                                                // for example when the team name appears on neither
                                                // side.
                                                int icono = 0;
                                                // VICTORIAS EN CASA
                                                if (golesLocal > golesVisit && equipoLocal.equals(lista.get(finalI))) {
                                                    icono = R.mipmap.victoria;
                                                }
                                                // EMPATES
                                                else if (golesLocal == golesVisit) {
                                                    icono = R.mipmap.empate;
                                                }
                                                // DERROTAS EN CASA
                                                else if (golesLocal < golesVisit && equipoLocal.equals(lista.get(finalI))) {
                                                    icono = R.mipmap.derrota;
                                                }
                                                // VICTORIAS FUERA
                                                else if (golesLocal < golesVisit && equipoVisit.equals(lista.get(finalI))) {
                                                    icono = R.mipmap.victoria;
                                                }
                                                // DERROTAS FUERA
                                                else if (golesLocal > golesVisit && equipoVisit.equals(lista.get(finalI))) {
                                                    icono = R.mipmap.derrota;
                                                }

                                                resultado = new Resultado(equipoLocal, equipoVisit, marcador, icono, listaTotal.get(j).getFecha(), jornada);

                                                listaFinal.add(resultado);
                                                System.out.println("RESULTADIÑO    " + resultado);

                                            }

                                            // Natural ordering from the Comparable implementations
                                            // of Resultado and Partido. The tap lookup below
                                            // relies on both orderings matching index for index.
                                            Collections.sort(listaFinal);
                                            Collections.sort(listaTotal);

                                            //LIMITAR A 3 ELEMENTOS
                                            ArrayList<Resultado> listaFinalLimitada = new ArrayList<>();
                                            ArrayList<Partido> listaTotalLimitada = new ArrayList<>();

                                            // In this mode the message takes the full width and
                                            // height with horizontal centring, and the list is set
                                            // to GONE.
                                            if (listaFinal.isEmpty() || listaTotal.isEmpty()) {

                                                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                                                params2.setMargins(0, 50, 0, 100);
                                                textView.setLayoutParams(params2);
                                                textView.setGravity(Gravity.CENTER_HORIZONTAL);
                                                textView.setVisibility(View.VISIBLE);
                                                listView.setVisibility(View.GONE);

                                            } else {

                                                // Keeps the first three after sorting; three or
                                                // fewer keep the list object itself.
                                                if (listaTotal.size() > 3) {
                                                    for (int j = 0; j < 3; j++) {
                                                        listaTotalLimitada.add(listaTotal.get(j));
                                                    }
                                                } else {
                                                    listaTotalLimitada = listaTotal;
                                                }

                                                if (listaFinal.size() > 3) {
                                                    for (int j = 0; j < 3; j++) {
                                                        listaFinalLimitada.add(listaFinal.get(j));
                                                    }
                                                } else {
                                                    listaFinalLimitada = listaFinal;
                                                }

                                                textView.setVisibility(View.GONE);
                                                listView.setVisibility(View.VISIBLE);
                                            }


                                            System.out.println("LIST RESULT   " + listaFinal + "    " + listaFinal.size() + "\n" +
                                                    "  LIST PARTIDOS   " + listaTotal);


                                            // A reply to an earlier load, or one that arrives after
                                            // the fragment was removed, adds nothing.
                                            if (peticion != peticiones || getActivity() == null) {
                                                return;
                                            }
                                            //CREAR ADAPTADOR PERSONALIZADO
                                            AdaptadorResultados listaAdapter = new AdaptadorResultados(getActivity(),
                                                    android.R.layout.simple_list_item_1, listaFinalLimitada);

                                            System.out.println("ADAPTER   " + listaAdapter.getCount());


                                            //SETEAR ADAPTADOR EN LISTVIEW
                                            listView.setAdapter(listaAdapter);

                                            // Effectively final copy so the item listener can
                                            // capture the trimmed match list.
                                            ArrayList<Partido> finalListaTotalLimitada = listaTotalLimitada;
                                            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                @Override
                                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                                    //AL HACER CLICK LANZAR EVENTO PARA ABRIR DETALLE PARTIDO
                                                    Bundle bundle = new Bundle();
                                                    // Looks up the Partido at the tapped position in the
                                                    // trimmed match list, which is ordered like the
                                                    // adapter's list, and opens the match detail with
                                                    // it.
                                                    bundle.putSerializable("partido", finalListaTotalLimitada.get(position));
                                                    navController.navigate(R.id.partidoDetalleFragment, bundle);
                                                }
                                            });

                                            Helper.getListViewSize(listView);

                                            // In this mode the message comes after the list in
                                            // each section; whichever of the two is GONE takes no
                                            // space.
                                            linearLayout.addView(linearLayoutEquipo);
                                            linearLayout.addView(listView);
                                            linearLayout.addView(textView);

                                        }
                                    });
                        }
                    });


        }
    }


    //OBTENER LISTA EQUIPOS FAV
    public void getEquiposFav(String id, int resultado) {
        // Each load increments the shared counter. This callback and both list builders compare
        // their snapshot against it, so only the newest load reaches the screen. Tasks listeners
        // added without an executor run on the main thread, so the counter is only read and
        // written on that thread. The parameter resultado chooses the mode: 0 builds results, any
        // other value builds upcoming matches.
        int peticion = ++peticiones;

        // Finds the user document by its userId field; if several documents match, the loop keeps
        // the equiposFav of the last one.
        db.collection("Users")
                .whereEqualTo("userId", id)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {

                        // Starts empty, so a failed query ends in the no-teams message below.
                        ArrayList<String> lista = new ArrayList<>();
                        if (task.isSuccessful()) {
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                Log.i("DOCUMENTO", document.getId() + " => " + document.getData());


                                // Unchecked cast of the stored equiposFav field to a list of team
                                // names.
                                lista = (ArrayList<String>) document.get("equiposFav");

                            }
                        } else {
                            Log.i("NO-DOCUMENT", "Error getting documents.", task.getException());
                        }


                        System.out.println("EQUIPOS FAV   " + lista);
                        // A reply to an earlier load, or one that arrives after the fragment was
                        // removed, adds nothing.
                        if (peticion != peticiones || getActivity() == null) {
                            return;
                        }

                        // Names are sorted alphabetically before building, but each section is
                        // still appended only when that team's replies arrive.
                        if (lista.size() != 0) {
                            Collections.sort(lista);
                            if (resultado == 0) {
                                setResultadosList(lista);

                            } else {
                                setPartidosList(lista);
                            }
                        }


                        // SIN EQUIPOS FAVORITOS
                        else {
                            // With no favourite teams both toggles are hidden, since neither mode
                            // would show anything, and a message is appended instead.
                            proxParts.setVisibility(View.INVISIBLE);
                            ultimosParts.setVisibility(View.INVISIBLE);

                            TextView textNoTeams = new TextView(getActivity());
                            textNoTeams.setText(R.string.favNoTeams);
                            textNoTeams.setGravity(Gravity.CENTER);
                            textNoTeams.setTextAppearance(getContext(), R.style.styleNoLoginNoContent);
                            linearLayout.addView(textNoTeams);
                        }

                    }
                });


    }
}
