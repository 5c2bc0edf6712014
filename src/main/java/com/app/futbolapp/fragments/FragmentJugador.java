/*
 * Reads the player from the "jugador" argument in onCreate, then fills the header and shows the
 * shared ad in onCreateView before opening the career tab. The career button re-shows the same
 * Fragment_Carrera instance with the player's id under "idJugadorDetalle". The matches button
 * builds a new Fragment_Jug_Partidos on each click.
 */
package com.app.futbolapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.app.futbolapp.MainActivity;
import com.app.futbolapp.R;
import com.app.futbolapp.clases.Jugadores;
import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.firebase.firestore.FirebaseFirestore;
import com.squareup.picasso.Picasso;

/**
 * Player detail screen showing the name, position, number and photo of the Jugadores passed in,
 * with the career and matches tabs in frameJugador.
 */
public class FragmentJugador extends Fragment {

    Jugadores jugador;
    ImageView fotoJugador, escudoEquipo;
    TextView nombreJugador, posicionJugador, dorsalJugador;
    int golImage, amarilla, roja;
    FirebaseFirestore db = FirebaseFirestore.getInstance();
    Button carrera, partidos;
    MaterialButtonToggleGroup materialButtonToggleGroup;
    NavController navController;
    ListView lvJugador;

    public static FragmentJugador newInstance() {
        FragmentJugador fragment = new FragmentJugador();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The Serializable cast needs a Jugadores stored under "jugador". onCreateView uses
            // jugador without a null check, so that argument is required.
            jugador = (Jugadores) getArguments().getSerializable("jugador");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_jugador, container, false);
        navController = Navigation.findNavController(getActivity(), R.id.nav_host_fragment);

        materialButtonToggleGroup = view.findViewById(R.id.menuButtonJugador);
        // The career button is pre-checked so the toggle group matches the career tab opened
        // below.
        materialButtonToggleGroup.check(R.id.carreraJugador);

        fotoJugador = view.findViewById(R.id.fotoJugadorDetalle);
        nombreJugador = view.findViewById(R.id.nombreJugadorDetalle);
        posicionJugador = view.findViewById(R.id.posicionJugadorDetalle);
        dorsalJugador = view.findViewById(R.id.dorsalJugadorDetalle);

        nombreJugador.setText(jugador.getNombre());
        posicionJugador.setText(jugador.getPosicion());
        // Appending "" turns the number into a String, so setText shows it instead of using the
        // setText(int) overload, which takes a resource id.
        dorsalJugador.setText(jugador.getDorsal() + "");
        final AdView mAdView2 = getActivity().findViewById(R.id.adViewAll);

        // Only the ad's visibility is changed here; its position is left as it is.
        mAdView2.setVisibility(View.VISIBLE);

        //Icono Foto del Jugador
        Picasso.get().load(jugador.getFoto()).into(fotoJugador);

        ((MainActivity) getActivity()).getSupportActionBar().setTitle(jugador.getNombre());

        final Fragment carreraFragment = new Fragment_Carrera();


        final Bundle bundle = new Bundle();
        bundle.putInt("idJugadorDetalle", jugador.getIdJugador());


        setFragment(carreraFragment, bundle);

        //Set a carrera
        carrera = view.findViewById(R.id.carreraJugador);
        carrera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fragment and bundle from the first load are reused, and the same arguments
                // are set on them again.
                setFragment(carreraFragment, bundle);
            }
        });

        //Set a partidos: the matches tab gets the whole player under "jugadorPartidos".
        final Bundle bundlePartidos = new Bundle();
        bundlePartidos.putSerializable("jugadorPartidos", jugador);
        partidos = view.findViewById(R.id.partidosJugador);
        partidos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setFragment(new Fragment_Jug_Partidos(), bundlePartidos);
            }
        });



        return view;
    }


    //Set al fragmento
    public void setFragment(Fragment fragment, Bundle bundle) {
        fragment.setArguments(bundle);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // As in EquipoFragment, this fragment's own manager is used, so the tab leaves and comes
        // back with this page; here commit is scheduled.
        transaction.replace(R.id.frameJugador, fragment);
        transaction.commit();

    }

}
