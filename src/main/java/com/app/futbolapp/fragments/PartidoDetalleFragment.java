/*
 * Shows the details of one match that arrives as a serialized Partido under the argument key
 * "partido". It fills the header with team names, crests, round, date and score, then reloads the
 * match from Firestore to pick a postponed, live, half-time, finished or upcoming display. Four
 * tab buttons swap a child fragment into frameDetalle through setFragment, starting with the
 * summary. The options-menu star adds or removes the match in the user's partidosFav list and
 * subscribes or unsubscribes a messaging topic, sharing the selected flag with getEquiposFav.
 */
package com.app.futbolapp.fragments;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.app.futbolapp.BaseDatos;
import com.app.futbolapp.MainActivity;
import com.app.futbolapp.R;
import com.app.futbolapp.clases.Partido;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.firebase.Timestamp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Date;

public class PartidoDetalleFragment extends Fragment {

    MaterialButtonToggleGroup materialButtonToggleGroup;
    TextView local, visitante;
    /**
     * goles1 and goles2 first hold the scores from the passed Partido, and the Firestore callback
     * overwrites them with the stored values. ano is the season string from Remote Config, used by
     * the standings lookup.
     */
    String nombreLocal, nombreVisitante, goles1, goles2, liga, ano;
    ImageView escudoLocal, escudoVisitante;
    RadioGroup radioGroup;
    AdView mAdView;
    BottomNavigationView mBottomNavigation;
    /**
     * One Firestore instance, created with the fragment, serves the match reload, the league
     * lookup and both favourite queries and updates.
     */
    FirebaseFirestore db = FirebaseFirestore.getInstance();
    Partido partido;
    FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Holds the summary tab created in onCreateView; later clicks on the summary button build a
     * fresh instance instead of reusing this one.
     */
    Fragment resumenFragment;
    TextView toolbarText, jornadaDetalle, fechaDetalle, horaDetalle, estadoDetalle, minutosDetalle, golesLocal, golesVisitante, nJornada;
    LinearLayout linearResult;
    Button resumen, alineacion, historial, clasificacion;
    String jornada;
    /**
     * Taken from the activity's nav_host_fragment in onCreateView and used by the two crest click
     * listeners.
     */
    NavController navController;
    FirebaseAuth mAuth;
    FirebaseUser currentUser;
    /**
     * Favourite flag for this match: 0 means not marked, 1 means marked. Building the menu resets
     * it with the empty star; getEquiposFav and the star click set it.
     */
    int selected = 0;
    /**
     * Captured once in onCreateView, so the Firestore callback measures elapsed time against this
     * moment rather than the moment the reply arrives.
     */
    ZonedDateTime fechaActual;

    //factory method to instantiate this fragment
    public static PartidoDetalleFragment newInstance() {
        return new PartidoDetalleFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //check if fragment has arguments otherwise fails
        if (getArguments() != null) {
            // Callers must supply a Partido under "partido"; onCreateView reads its fields without
            // a null check, so a missing argument stops the view from being built.
            partido = (Partido) getArguments().getSerializable("partido");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_partido_detalle, container, false);

        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // The settings only limit how often a fetch may run. setConfigSettingsAsync is
        // asynchronous, and getString reads whatever values are already active when this line
        // runs.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(10).build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        ano = mFirebaseRemoteConfig.getString("anoActual");
        System.out.println("AÑO ACTUAL   " + ano);

        // The ad view belongs to the activity layout, not this fragment. The cast requires its
        // parent to be a RelativeLayout, and ALIGN_PARENT_BOTTOM pins it to the bottom edge.
        mAdView = getActivity().findViewById(R.id.adViewAll);
        mAdView.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mAdView.getLayoutParams();
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        mAdView.setLayoutParams(params);

        mBottomNavigation = getActivity().findViewById(R.id.bottom_nav);
        // INVISIBLE hides the bottom navigation but keeps its space in the layout, unlike GONE.
        mBottomNavigation.setVisibility(View.INVISIBLE);
        System.out.println("BOTTOM     "+mBottomNavigation+"   ACTIVITY   "+getActivity());
        navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);


        local = view.findViewById(R.id.nombreLocalPartido);
        nombreLocal = partido.getEquipoL();
        local.setText(nombreLocal);
        visitante = view.findViewById(R.id.nombreVisitantePartido);
        nombreVisitante = partido.getEquipoV();
        visitante.setText(nombreVisitante);
        escudoLocal = view.findViewById(R.id.escudoLocalPartido);
        escudoVisitante = view.findViewById(R.id.escudoVisitantePartido);
        jornadaDetalle = view.findViewById(R.id.jornadaDetalle);
        fechaDetalle = view.findViewById(R.id.fechaPartidoDetalle);
        horaDetalle = view.findViewById(R.id.horaDetalle);
        linearResult = view.findViewById(R.id.linearEscudos);
        estadoDetalle = view.findViewById(R.id.estadoDetalle);
        minutosDetalle = view.findViewById(R.id.minutosPartidoDetalle);

        // Crest URLs are looked up by team name, and Picasso loads them asynchronously into the
        // two image views.
        String escudo1 = BaseDatos.getEscudo(nombreLocal);
        String escudo2 = BaseDatos.getEscudo(nombreVisitante);

        Picasso.get().load(escudo1).into(escudoLocal);
        Picasso.get().load(escudo2).into(escudoVisitante);

        golesLocal = view.findViewById(R.id.golesLocalPartido);
        goles1 = partido.getGolesL();
        golesLocal.setText(goles1);
        golesVisitante = view.findViewById(R.id.golesVisitantePartido);
        goles2 = partido.getGolesV();
        golesVisitante.setText(goles2);
        //transforma el timestamp de fechas de la BD a fecha normal
        Timestamp timestamp = new Timestamp(partido.getFecha());

        // The seconds are formatted as "dd/MM/yyyy HH:mm". Splitting on the single space gives the
        // date and the time, e.g. "14/03/2021 21:00" becomes "14/03/2021" and "21:00".
        String timeNoFormat = timestampToDate(timestamp.getSeconds());

        String[] fechaPartes = timeNoFormat.split(" ");

        jornadaDetalle.setText(getResources().getString(R.string.jornadaText) + " " + partido.getJornada());
        fechaDetalle.setText(fechaPartes[0]);

        // Only toEpochSecond is used later, and epoch seconds do not depend on the zone, so the
        // zone choice does not change diffSeconds.
        fechaActual = ZonedDateTime.now(ZoneId.of("Europe/Paris"));



        int colorNormal = getContext().getResources().getColor(R.color.black);
        int colorLive = getContext().getResources().getColor(R.color.red);


        // The match document is fetched again by idPartido so the score and minute shown are the
        // stored ones rather than those in the passed argument. minutos must exist, because
        // getLong(...).intValue() is called on it directly.
        db.collection("Partido")
                .whereEqualTo("idPartido", partido.getIdPartido())
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                goles1 = document.getString("golesL");
                                goles2 = document.getString("golesV");
                                int minutosPartido = document.getLong("minutos").intValue();


                                // Seconds since kickoff: a kickoff at 20:00 read at 21:10 gives
                                // 4200, and a kickoff tomorrow gives a negative value.
                                long diffSeconds = fechaActual.toEpochSecond() - timestamp.getSeconds();


                                if (partido.getEstado().equals("Aplazado")) {

                                    // A postponed state wins over any timing. The score, time,
                                    // minute and date are hidden, and only the postponed text is
                                    // shown in black.
                                    linearResult.setVisibility(View.INVISIBLE);
                                    horaDetalle.setVisibility(View.INVISIBLE);
                                    minutosDetalle.setVisibility(View.INVISIBLE);
                                    estadoDetalle.setText(R.string.partidoAplazado);
                                    estadoDetalle.setTextColor(colorNormal);
                                    fechaDetalle.setVisibility(View.INVISIBLE);

                                } else if ((diffSeconds > 0) && (diffSeconds < 900 * 10)) {

                                    //partido empezado hace menos de 9000 segundos

                                    if (partido.getEstado().equals("En juego")) {

                                        // This branch covers 0 < diff < 9000 seconds, i.e. up to
                                        // two and a half hours after kickoff. The state still
                                        // comes from the passed Partido, not the reloaded
                                        // document. Live matches get a red bold score and the
                                        // minute with an apostrophe, e.g. "67'".
                                        golesLocal.setText(goles1);
                                        golesVisitante.setText(goles2);
                                        horaDetalle.setVisibility(View.INVISIBLE);
                                        linearResult.setVisibility(View.VISIBLE);
                                        minutosDetalle.setVisibility(View.VISIBLE);
                                        minutosDetalle.setText(minutosPartido + "'");
                                        golesLocal.setTextColor(colorLive);
                                        golesVisitante.setTextColor(colorLive);
                                        golesLocal.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                        golesVisitante.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                                    } else if (partido.getEstado().equals("Descanso")) {
                                        // At half-time the same red bold score is shown, but the
                                        // minute line reads "Descanso" instead of a number.
                                        golesLocal.setText(goles1);
                                        golesVisitante.setText(goles2);
                                        horaDetalle.setVisibility(View.INVISIBLE);
                                        linearResult.setVisibility(View.VISIBLE);
                                        minutosDetalle.setVisibility(View.VISIBLE);
                                        minutosDetalle.setText("Descanso");
                                        golesLocal.setTextColor(colorLive);
                                        golesVisitante.setTextColor(colorLive);
                                        golesLocal.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                        golesVisitante.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));


                                    } else if (!goles1.equals("")) {

                                        // Inside the window but neither live nor at half-time, a
                                        // non-empty home score is treated as a result and shown
                                        // bold in black, with no minute.
                                        horaDetalle.setVisibility(View.INVISIBLE);
                                        linearResult.setVisibility(View.VISIBLE);
                                        golesLocal.setText(goles1);
                                        golesVisitante.setText(goles2);
                                        minutosDetalle.setVisibility(View.INVISIBLE);
                                        golesLocal.setTextColor(colorNormal);
                                        golesLocal.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                        golesVisitante.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                        golesVisitante.setTextColor(colorNormal);
                                    } else {

                                        // With no score yet inside the window, the kickoff time
                                        // replaces the score, and "00:00" is shown as "S/H".
                                        linearResult.setVisibility(View.INVISIBLE);
                                        horaDetalle.setVisibility(View.VISIBLE);


                                        if (fechaPartes[1].equals("00:00")) {
                                            horaDetalle.setText("S/H");
                                        } else {
                                            horaDetalle.setText(fechaPartes[1]);
                                        }


                                    }

                                } else if (diffSeconds < 0) {
                                    // The match has not started yet, so it shows the kickoff time
                                    // (or "S/H" for "00:00") and hides the minute.
                                    linearResult.setVisibility(View.INVISIBLE);
                                    horaDetalle.setVisibility(View.VISIBLE);


                                    if (fechaPartes[1].equals("00:00")) {
                                        horaDetalle.setText("S/H");
                                    } else {
                                        horaDetalle.setText(fechaPartes[1]);
                                    }


                                    minutosDetalle.setVisibility(View.INVISIBLE);
                                } else {
                                    // The remaining cases are diff exactly 0 or diff of at least
                                    // 9000. Every value of at least 9000 passes this test and
                                    // shows the final score in bold black. At exactly 0 the header
                                    // keeps the texts set earlier in onCreateView.
                                    if (diffSeconds > 6600) {
                                        horaDetalle.setVisibility(View.INVISIBLE);
                                        linearResult.setVisibility(View.VISIBLE);
                                        golesLocal.setText(goles1);
                                        golesVisitante.setText(goles2);
                                        minutosDetalle.setVisibility(View.INVISIBLE);
                                        golesLocal.setTextColor(colorNormal);
                                        golesLocal.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                        golesVisitante.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                        golesVisitante.setTextColor(colorNormal);

                                    }


                                }
                            }
                        }
                    }
                });

        //sets the tool bar title
        ((MainActivity) getActivity()).getSupportActionBar().setTitle(nombreLocal + " - " + nombreVisitante);

        // The summary tab is loaded first with the match under "resumenEquipo", matching the
        // summary button highlighted below.
        Bundle bundle1 = new Bundle();
        bundle1.putSerializable("resumenEquipo", partido);
        resumenFragment = new ResumenFragment();


        // setFragment commits immediately, so the summary child exists before this method returns
        // the view.
        setFragment(resumenFragment, bundle1);

        // Tapping either crest navigates to equipoFragment with that team's name under "equipo".
        escudoLocal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("equipo", nombreLocal);
                navController.navigate(R.id.equipoFragment, bundle);
            }
        });

        escudoVisitante.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("equipo", nombreVisitante);
                navController.navigate(R.id.equipoFragment, bundle);
            }
        });

        clasificacion = view.findViewById(R.id.clasificacion);

        clasificacion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each tab highlights itself with button_shape and clears the other three
                // backgrounds with resource 0. The other buttons are found later in this method,
                // but all are assigned before any click can arrive.
                clasificacion.setBackgroundResource(R.drawable.button_shape);
                resumen.setBackgroundResource(0);
                historial.setBackgroundResource(0);
                alineacion.setBackgroundResource(0);

                // The league is found from the home team's name and the season string. Each
                // matching document replaces the child fragment, so with several matches the last
                // one stays visible. A failed query only logs and leaves the current tab showing.
                db.collection("EquipoLigaTemporada")
                        .whereEqualTo("nombreEquipo", nombreLocal)
                        .whereEqualTo("ano", ano)
                        .get()
                        .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                            @Override
                            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                if (task.isSuccessful()) {
                                    for (QueryDocumentSnapshot document : task.getResult()) {
                                        Log.i("DOCUMENTO", document.getId() + " => " + document.getData());

                                        liga = document.getString("nombreLiga");
                                        Bundle bundle = new Bundle();
                                        ArrayList<String> selectList = new ArrayList<>();

                                        // The standings fragment receives a two-entry list under
                                        // "ligaClas", with a blank first entry and the league name
                                        // second.
                                        selectList.add("");
                                        selectList.add(liga);

                                        bundle.putStringArrayList("ligaClas", selectList);

                                        Fragment fr1 = new ClasificacionFragment();

                                        setFragment(fr1, bundle);

                                    }
                                } else {
                                    // On failure the highlight has already moved to the standings
                                    // tab, but the previous child fragment keeps showing.
                                    Log.i("NO-DOCUMENT", "Error getting documents.", task.getException());

                                }
                            }

                        });

            }
        });


        alineacion = view.findViewById(R.id.alineacion);

        alineacion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alineacion.setBackgroundResource(R.drawable.button_shape);
                resumen.setBackgroundResource(0);
                clasificacion.setBackgroundResource(0);
                historial.setBackgroundResource(0);

                // The lineup tab receives the whole match under "equiposAlinea"; the history tab
                // uses the same key.
                Fragment fr1 = new AlineacionFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("equiposAlinea", partido);

                setFragment(fr1, bundle);
            }
        });

        resumen = view.findViewById(R.id.resumen);

        // Starts highlighted so the button row matches the summary child loaded above.
        resumen.setBackgroundResource(R.drawable.button_shape);

        resumen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resumen.setBackgroundResource(R.drawable.button_shape);
                historial.setBackgroundResource(0);
                clasificacion.setBackgroundResource(0);
                alineacion.setBackgroundResource(0);

                // A new summary instance is built on each click, and replace discards whichever
                // tab was showing.
                Fragment fr = new ResumenFragment();

                Bundle bund = new Bundle();
                System.out.println("EL PARTIDO QUE PASO  " + partido);

                bund.putSerializable("resumenEquipo", partido);

                setFragment(fr, bund);
            }
        });


        historial = view.findViewById(R.id.historial);

        historial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                historial.setBackgroundResource(R.drawable.button_shape);
                resumen.setBackgroundResource(0);
                clasificacion.setBackgroundResource(0);
                alineacion.setBackgroundResource(0);

                Fragment fr = new HistorialFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("equiposAlinea", partido);


                setFragment(fr, bundle);
            }
        });


        // Without this call the framework would not invoke onCreateOptionsMenu for this fragment,
        // and the star would never appear.
        setHasOptionsMenu(true);
        return view;

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Inflates through the activity's inflater. Menu item 0 is used below as the favourite
        // star.
        getActivity().getMenuInflater().inflate(R.menu.main, menu);
        System.out.println("ITEM drawable  "+menu.getItem(0).getTitle());

        mAuth = FirebaseAuth.getInstance();
        currentUser = mAuth.getCurrentUser();
        // The flag is reset to match the freshly inflated empty star before the asynchronous
        // favourites query can set it to 1.
        selected = 0;

        if (currentUser != null) {
            // Only signed-in users are checked. The star fills in later, when the query completes.
            getEquiposFav(currentUser.getUid(),menu);
        }

        ///Añade a favoritos
        menu.getItem(0).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {

                //comprueba si el partido se había marcado previamente como favorito o no

                if (selected == 0) {

                    if (currentUser != null) {

                        // Adding: the icon is changed at once, without waiting for the write.
                        // arrayUnion stores the id as a string and skips it if already present,
                        // and update requires the user document to exist.
                        menuItem.setIcon(R.mipmap.estrellacompleta);

                        db.collection("Users").document(currentUser.getUid())
                                .update("partidosFav", FieldValue.arrayUnion(String.valueOf(partido.getIdPartido())));


                        // The topic name is "/topics/" plus the match id, the same string the
                        // removal branch unsubscribes from.
                        FirebaseMessaging.getInstance().subscribeToTopic("/topics/" + partido.getIdPartido())
                                .addOnCompleteListener(new OnCompleteListener<Void>() {
                                    @Override
                                    public void onComplete(@NonNull Task<Void> task) {
                                        String msg = "UnSubscribed";
                                        if (!task.isSuccessful()) {
                                            msg = "ERROR DE MENSAJE";
                                        }
                                        Log.d("TAG", msg);
                                    }
                                });


                        Toast.makeText(getActivity(), getResources().getString(R.string.partidoFavAnadido), Toast.LENGTH_SHORT).show();
                        // The flag flips right after the requests are sent, so a second tap takes
                        // the removal branch even if the writes are still pending.
                        selected = 1;


                    } else {

                        // Not signed in: only a long toast is shown, and neither the icon nor the
                        // flag changes.
                        Toast.makeText(getActivity(), R.string.noLogin, Toast.LENGTH_LONG).show();


                    }


                } else {

                    // Removing: arrayRemove deletes every occurrence of the id string from
                    // partidosFav, and the icon returns to the empty star.
                    menuItem.setIcon(R.mipmap.estrella);

                    db.collection("Users").document(currentUser.getUid())
                            .update("partidosFav", FieldValue.arrayRemove(String.valueOf(partido.getIdPartido())));

                    FirebaseMessaging.getInstance().unsubscribeFromTopic("/topics/" + partido.getIdPartido())
                            .addOnCompleteListener(new OnCompleteListener<Void>() {
                                @Override
                                public void onComplete(@NonNull Task<Void> task) {
                                    String msg = "UnSubscribed";
                                    if (!task.isSuccessful()) {
                                        msg = "ERROR DE MENSAJE";
                                    }
                                    Log.d("TAG", msg);
                                }
                            });

                    Toast.makeText(getActivity(), getResources().getString(R.string.partidoFavQuitado), Toast.LENGTH_SHORT).show();
                    selected = 0;

                }
                System.out.println("SELECTED DESPUÉS  "+selected);
                // Returning false leaves the click unconsumed, so the normal menu handling still
                // runs after this listener.
                return false;
            }
        });


    }

    /**
     * Finds the user by the userId field rather than by document id, reads partidosFav, and marks
     * the star when it contains this match's id as a string. It runs asynchronously, and the
     * result is stored in the shared selected flag.
     */
    public void getEquiposFav(String userId, Menu menu) {

        db.collection("Users")
                .whereEqualTo("userId", userId)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {

                    // Lives in the listener object, so after the loop it holds the list from the
                    // last returned document, or null if none returned or the field is absent.
                    ArrayList<String> favs;


                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {

                            for (QueryDocumentSnapshot document : task.getResult()) {
                                Log.i("DOCUMENTO", document.getId() + " => " + document.getData());

                                // An unchecked cast: the stored array comes back as a list, and a
                                // missing field yields null, which the check below skips.
                                favs = (ArrayList<String>) document.get("partidosFav");

                            }
                        } else {
                            Log.i("NO-DOCUMENT", "Error getting documents.", task.getException());

                        }


                        //comprueba si el partido está entre los favoritos del usuario, si lo está lo marca en el menu item
                        if (favs != null && favs.size() != 0) {
                            // Every entry is compared, so duplicates just set the same icon and
                            // flag again.
                            for (int i = 0; favs.size() > i; i++) {

                                if (favs.get(i).equals(String.valueOf(partido.getIdPartido()))) {

                                    menu.getItem(0).setIcon(R.mipmap.estrellacompleta);
                                    selected = 1;
                                }
                            }


                        }
                    }


                });


    }

    /**
     * The arguments must be set before commit. Each tab replaces frameDetalle through this
     * fragment's own manager without adding to the back stack, so Back does not step through
     * tabs. commitNow runs it at once, so on coming back the first tab replaces the one that was
     * showing before that one's view is made again.
     */
    public void setFragment(Fragment fr, Bundle bundle) {
        fr.setArguments(bundle);

        //preparacion de una transacción de fragmentos
        FragmentTransaction fragTrans = getChildFragmentManager().beginTransaction();

        //actualización del fragmento que hay que visualizar
        fragTrans.replace(R.id.frameDetalle, fr);

        //se realiza la transacción
        fragTrans.commitNow();

    }

    /**
     * Converts epoch seconds to text in the device's default time zone, e.g. 86400 becomes
     * 86,400,000 ms, one day after the epoch. Each call builds its own formatter, so no formatter
     * instance is shared between calls.
     */
    public String timestampToDate(long ts) {

        Date date = new Date(ts * 1000L); // *1000 is to convert seconds to milliseconds
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm"); // the format of your date
        return sdf.format(date);
    }

}
