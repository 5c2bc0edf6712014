/*
 * Team page: it shows the team named in its arguments, loads the crest, stadium and Twitter handle
 * from the Equipo collection, and swaps four tabs (results, matches, standings, squad) into
 * frameEquipo through setFragment. onCreateView wires the buttons, opens the results tab, starts
 * getEquipo and asks for an options menu. onCreateOptionsMenu then builds the star item and, for a
 * signed-in user, getEquiposFav sets its starting state. The shared int selected links that reply
 * with the star clicks, which add or remove nombreEquipo in the user's equiposFav array. Firestore
 * calls are asynchronous, so views and listeners set in their callbacks appear only after the
 * replies.
 */
package com.app.futbolapp.fragments;

import android.content.Intent;
import android.net.Uri;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.app.futbolapp.MainActivity;
import com.app.futbolapp.R;
import com.app.futbolapp.clases.Equipo;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.GeoPoint;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class EquipoFragment extends Fragment {

    /**
     * One Firestore handle is used for every query and update on this page.
     */
    FirebaseFirestore db = FirebaseFirestore.getInstance();
    FirebaseAuth mAuth;
    /**
     * The four tab buttons share one rule: the clicked one gets button_shape as background and the
     * other three are cleared to 0, so exactly one looks selected. ubicacion is not part of that
     * group.
     */
    Button clasificacion, resultados, plantilla, partidos, ubicacion;
    TextView txtNombre, nombreEstadio;
    ImageView escudo, twitter;
    BottomNavigationView mBottomNavigation;
    /**
     * nombreEquipo comes from the "equipo" argument and may be rewritten in onCreateView. liga
     * holds the last league read for the standings tab. ano is the season read from Remote Config.
     */
    String nombreEquipo, liga, ano;
    FirebaseUser currentUser;
    /**
     * Favourite state of the star item: 0 means not a favourite, 1 means it is. Building the menu
     * resets it with the empty star, getEquiposFav sets it to 1 when the user's list holds
     * nombreEquipo, and each star click flips it.
     */
    int selected = 0;
    FirebaseRemoteConfig mFirebaseRemoteConfig;

    /**
     * Returns a fragment with no arguments, so the team name must be supplied under "equipo" by
     * the caller, as FragmentAllEquipos does when it navigates here.
     */
    public static EquipoFragment newInstance() {
        EquipoFragment fragment = new EquipoFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The team name is read before any view exists, so onCreateView and every later query can
        // use it.
        if (getArguments() != null) {
            nombreEquipo = getArguments().getString("equipo");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_equipo, container, false);
        // The bottom bar and the ad view belong to the activity, not to this layout, so they are
        // looked up through getActivity().
        mBottomNavigation = getActivity().findViewById(R.id.bottom_nav);
        escudo = view.findViewById(R.id.escudoEquipoActivity);
        clasificacion = view.findViewById(R.id.clasificacionEquipo);
        resultados = view.findViewById(R.id.resultadosEquipo);
        txtNombre = view.findViewById(R.id.nombreEquipoActivity);
        plantilla = view.findViewById(R.id.plantillaEquipo);
        ubicacion = view.findViewById(R.id.ubicacionCampo);
        partidos = view.findViewById(R.id.partidosEquipo);
        nombreEstadio = view.findViewById(R.id.estadioNombre);
        twitter = view.findViewById(R.id.twitter);
        txtNombre.setText(nombreEquipo);
        final AdView mAdView2 = getActivity().findViewById(R.id.adViewAll);

        // This block runs only when the activity has the bottom bar. The bar is hidden, the action
        // bar shows the team name, and the ad is shown and pinned to the bottom of its
        // RelativeLayout parent. The casts require the host to be MainActivity and the ad's layout
        // params to be RelativeLayout ones.
        if(mBottomNavigation != null){
            mBottomNavigation.setVisibility(View.GONE);
            ((MainActivity) getActivity()).getSupportActionBar().setTitle(nombreEquipo);
            mAdView2.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mAdView2.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            mAdView2.setLayoutParams(layoutParams);
        }


        // The bundle is built now, with the name as received. The rename further down changes only
        // the field, so the results and matches tabs keep the original text. For "Montañeros" they
        // get "Montañeros", while the standings query, squad tab, favourites and getEquipo use
        // "Atl. Coruña Montañeros".
        final Bundle equipoBundle = new Bundle();
        equipoBundle.putString("nombreEquipo", nombreEquipo);

        // No fetch or activate is called here, so getString returns the value already active in
        // Remote Config, or the in-app default. The 10-second interval only limits later fetches.
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(10) //Actualiza la config cogiendo nuevos valores del firebase cada 10s
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        ano = mFirebaseRemoteConfig.getString("anoActual");
        System.out.println("AÑO ACTUAL   " + ano);

        //Set predeterminado a Resultados
        Fragment resultadosFragment = new Fragment_Resultados();
        // The results tab opens first, matching the highlight set on the results button further
        // down. Because setFragment uses commitNow, the tab is in place before this method
        // returns.
        setFragment(resultadosFragment, equipoBundle);

        //Set a clasificacion
        clasificacion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clasificacion.setBackgroundResource(R.drawable.button_shape);
                partidos.setBackgroundResource(0);
                resultados.setBackgroundResource(0);
                plantilla.setBackgroundResource(0);
                // The league is not known here, so it is looked up for the season.
                // EquipoLigaTemporada is queried for this team and the Remote Config year. Both
                // values are read at click time, so the renamed nombreEquipo is used.
                db.collection("EquipoLigaTemporada")
                        .whereEqualTo("nombreEquipo", nombreEquipo)
                        .whereEqualTo("ano", ano)
                        .get()
                        .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                            @Override
                            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                if (task.isSuccessful()) {
                                    // Each matching document opens a standings tab, so with
                                    // several matches the last one stays shown. With none, the
                                    // button is highlighted but the previous tab stays.
                                    for (QueryDocumentSnapshot document : task.getResult()) {
                                        Log.i("DOCUMENTO", document.getId() + " => " + document.getData());
                                        liga = document.getString("nombreLiga");

                                        Bundle bundle = new Bundle();
                                        // ClasificacionFragment gets a two-entry list under
                                        // "ligaClas": an empty first entry and the league name
                                        // second, as in ["", liga].
                                        ArrayList<String> liga2 = new ArrayList<>();
                                        liga2.add("");
                                        liga2.add(liga);
                                        bundle.putStringArrayList("ligaClas", liga2);
                                        ClasificacionFragment clasificacionFragment = new ClasificacionFragment();
                                        setFragment(clasificacionFragment, bundle);
                                    }
                                } else {
                                    // On failure only a log line is written, and the shown tab
                                    // does not change.
                                    Log.i("NO-DOCUMENT", "Error getting documents.", task.getException());
                                }
                            }
                        });

            }
        });

        //Set a jornadas
        partidos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                partidos.setBackgroundResource(R.drawable.button_shape);
                clasificacion.setBackgroundResource(0);
                resultados.setBackgroundResource(0);
                plantilla.setBackgroundResource(0);
                FragmentPartidos fragmentPartidos = new FragmentPartidos();
                setFragment(fragmentPartidos, equipoBundle);
            }
        });

        //Set a resultados
        resultados.setBackgroundResource(R.drawable.button_shape);
        resultados.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resultados.setBackgroundResource(R.drawable.button_shape);
                partidos.setBackgroundResource(0);
                clasificacion.setBackgroundResource(0);
                plantilla.setBackgroundResource(0);
                // The same Fragment_Resultados instance and bundle made at start are reused, so
                // each click sets their arguments again rather than creating a new fragment.
                setFragment(resultadosFragment, equipoBundle);
            }
        });

        //Set a plantilla
        plantilla.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                plantilla.setBackgroundResource(R.drawable.button_shape);
                partidos.setBackgroundResource(0);
                resultados.setBackgroundResource(0);
                clasificacion.setBackgroundResource(0);
                Bundle bundle = new Bundle();
                // The squad tab takes the name under its own key, "equipoPlantilla", not the
                // "nombreEquipo" key used in equipoBundle.
                bundle.putString("equipoPlantilla", nombreEquipo);
                FragmentPlantilla fragmentPlantilla = new FragmentPlantilla();
                setFragment(fragmentPlantilla, bundle);
            }
        });

        // The rename happens after equipoBundle, the title and the header text have taken the
        // short name. Everything that reads the field from here on, including the click handlers,
        // sees the long name.
        if (nombreEquipo.equals("Montañeros")) {
            nombreEquipo = "Atl. Coruña Montañeros";
        }

        // getEquipo is started after the rename, so the Equipo lookup uses the full name.
        // setHasOptionsMenu then makes the framework call onCreateOptionsMenu.
        getEquipo();
        setHasOptionsMenu(true);
        return view;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // This inflates the activity's main menu. Item 0 is treated as the favourite star by
        // everything below.
        getActivity().getMenuInflater().inflate(R.menu.main, menu);
        System.out.println("ITEM drawable  " + menu.getItem(0).getTitle());

        //Comprobacion fav
        mAuth = FirebaseAuth.getInstance();
        currentUser = mAuth.getCurrentUser();
        // selected is reset to not-favourite each time the menu is built. For a signed-in user,
        // getEquiposFav may set it to 1 when its reply arrives; until then a star click takes the
        // add branch.
        selected = 0;

        if (currentUser != null) {
            String uid = currentUser.getUid();
            getEquiposFav(uid, menu);
        }

        // This is the toggle on the star. With selected 0 and a signed-in user, it shows the full
        // star and adds nombreEquipo to Users/{uid}.equiposFav with arrayUnion, which adds nothing
        // if the name is already there. When signed out, it only shows a toast and selected stays
        // 0. With selected 1, it shows the empty star and arrayRemove deletes every copy of the
        // name. update acts on the document whose id is the uid.
        menu.getItem(0).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (selected == 0) {
                    if (currentUser != null) {
                        item.setIcon(R.mipmap.estrellacompleta);
                        System.out.println("CURRENT USER   " + currentUser.getEmail() + "     " + currentUser.getUid());
                        DocumentReference user = db.collection("Users").document(currentUser.getUid());
                        System.out.println("QUE OBTENGO    " + user);

                        user.update("equiposFav", FieldValue.arrayUnion(nombreEquipo));
                        Toast.makeText(getActivity(), getResources().getString(R.string.equipoFavAnadido), Toast.LENGTH_SHORT).show();
                        selected = 1;
                    } else {
                        System.out.println("NO LOGIN EQUIPO");
                        Toast.makeText(getActivity(), R.string.noLogin, Toast.LENGTH_LONG).show();
                    }
                } else {
                    item.setIcon(R.mipmap.estrella);
                    System.out.println("CURRENT USER   " + currentUser.getEmail() + "     " + currentUser.getUid());
                    DocumentReference user = db.collection("Users").document(currentUser.getUid());
                    System.out.println("QUE OBTENGO    " + user);

                    user.update("equiposFav", FieldValue.arrayRemove(nombreEquipo));
                    Toast.makeText(getActivity(), getResources().getString(R.string.equipoFavQuitado), Toast.LENGTH_SHORT).show();
                    selected = 0;
                }
                // Returning false leaves the click unconsumed, so the menu goes on to
                // onOptionsItemSelected, which re-reads the current user.
                return false;
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // This refreshes currentUser, which the star listener reads on its next click. Returning
        // false leaves the item to other handlers.
        mAuth = FirebaseAuth.getInstance();
        currentUser = mAuth.getCurrentUser();
        return false;
    }

    /**
     * The user is found by the userId field, unlike the star click, which addresses the document
     * by the uid as its id. If several documents match, equiposFav ends up as the array of the
     * last one.
     */
    public void getEquiposFav(String uid, Menu menu) {
        db.collection("Users")
                .whereEqualTo("userId", uid)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        ArrayList<String> equiposFav = new ArrayList<>();
                        if (task.isSuccessful()) {
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                Log.i("DOCUMENTO", document.getId() + " => " + document.getData());
                                equiposFav = (ArrayList<String>) document.get("equiposFav");

                            }
                        } else {
                            Log.i("NO-DOCUMENT", "Error getting documents.", task.getException());
                        }

                        // On failure, or with no matching user, the empty list created above is
                        // kept, so the star stays empty. Otherwise any entry equal to nombreEquipo
                        // fills the star and sets selected to 1.
                        if (equiposFav.size() != 0) {
                            for (int i = 0; equiposFav.size() > i; i++) {
                                if (equiposFav.get(i).equals(nombreEquipo)) {
                                    System.out.println("EQUIPOITO IGUAL   " + nombreEquipo + "    " + equiposFav.get(i));

                                    menu.getItem(0).setIcon(R.mipmap.estrellacompleta);

                                    selected = 1;
                                }
                            }
                        }
                        System.out.println("EQUIPOS FAV   " + equiposFav);
                    }
                });
    }

    //Set al fragmento
    public void setFragment(Fragment fragment, Bundle bundle) {
        // Arguments are attached before the transaction, and commitNow runs it at once, so on
        // coming back the first tab replaces the one that was showing before that one's view is
        // made again.
        fragment.setArguments(bundle);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Uses this fragment's own manager, so the tab lives in frameEquipo of this page's view
        // and leaves and comes back with the page. Each call replaces whatever tab is shown.
        transaction.replace(R.id.frameEquipo, fragment);
        transaction.commitNow();

    }

    //Set Geoloc. a Maps
    public void setMaps(String lat, String lang) {
        // Create a Uri from an intent string. Use the result to create an Intent.
        Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + lat + "," + lang);

        // Create an Intent from gmmIntentUri. Set the action to ACTION_VIEW
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

        // Attempt to start an activity that can handle the Intent
        startActivity(mapIntent);
    }

    //Obtener equipo desde firestore
    public void getEquipo(){

        // The team is looked up by its nombre field. For each match, the document is mapped to
        // Equipo, the crest is loaded with Picasso, and the Twitter icon is shown only when the
        // stored handle contains "@"; otherwise its visibility stays as the layout sets it. The
        // stadium name is filled in and the location and Twitter listeners are installed. Until
        // this reply arrives neither button has a listener, and with several matches the last
        // document's data wins.
        db.collection("Equipo")
                .whereEqualTo("nombre", nombreEquipo)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                Log.i("DOCUMENTO", document.getId() + " => " + document.getData());
                                final Equipo equipo = document.toObject(Equipo.class);
                                Picasso.get().load(equipo.getEscudo()).into(escudo);

                                //Comprobena si el equipo tiene twitter oficial
                                if(equipo.getTwitter().contains("@")){
                                    twitter.setVisibility(View.VISIBLE);
                                }

                                //Nombre del Campo
                                nombreEstadio.setText(equipo.getNombreEstadio());

                                //Ver ubicacion del Campo en Maps
                                final GeoPoint geoPointEstadio = equipo.getLatLangEstadio();
                                System.out.println("equipo check   " + equipo);

                                    ubicacion.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The coordinates are turned into decimal strings. For
                                            // example, 43.36 and -8.41 become the URI
                                            // geo:0,0?q=43.36,-8.41 in setMaps.
                                            String lat = String.valueOf(geoPointEstadio.getLatitude());
                                            String lang = String.valueOf(geoPointEstadio.getLongitude());
                                            setMaps(lat, lang);
                                        }
                                    });

                                    //Ir al twitter del equipo
                                    twitter.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // replace drops every "@", so "@club" becomes "club"
                                            // for both the app URL and the web URL.
                                            String nombreTwitter = equipo.getTwitter().replace("@", "");
                                            try {
                                                // get the Twitter app if possible
                                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=" + nombreTwitter)));
                                            } catch (final Exception e) {
                                                // no Twitter app, revert to browser
                                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/#!/" + nombreTwitter)));
                                            }
                                        }
                                    });


                            }
                        } else {
                            Log.i("NO-DOCUMENT", "Error getting documents.", task.getException());
                        }
                    }
                });
    }

}
