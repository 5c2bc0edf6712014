/*
 * Starts the app: on creation it sets up the toolbar and drawer, opens the SQLite crest cache and
 * fills it from Firestore's Equipo collection, creates the notification channel and reads the
 * favourite league. The drawer and the bottom navigation both navigate inside nav_host_fragment
 * and share the field liga: a drawer pick changes it, and every later bottom item passes it on.
 * The header's button opens either the Google sign-in dialog or the account dialog, and both
 * dialogs end in mostrarCuenta, which redraws the header and the options menu from FirebaseAuth's
 * current user.
 */
package com.app.futbolapp;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.app.futbolapp.clases.Equipo;
import com.app.futbolapp.clases.Users;
import com.app.futbolapp.databinding.ActivityMainBinding;
import com.app.futbolapp.databinding.DialogLoginBinding;
import com.app.futbolapp.databinding.DialogUserBinding;
import com.app.futbolapp.databinding.NavHeaderMainBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.GeoPoint;
import com.google.firebase.firestore.QueryDocumentSnapshot;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Hosts every screen in nav_host_fragment, under the toolbar and above the bottom navigation. It
 * opens the crest cache, creates the notification channel and handles the drawer's leagues, the
 * bottom navigation and the sign-in of the navigation header.
 */
public class MainActivity extends AppCompatActivity {
    ActivityMainBinding binding;
    NavHeaderMainBinding header;
    FirebaseFirestore db = FirebaseFirestore.getInstance();
    FirebaseAuth mAuth = FirebaseAuth.getInstance();
    /**
     * League of the bottom navigation's screens: the favourite one at start, then the last one
     * picked in the drawer.
     */
    String liga;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toggle draws the toolbar's drawer icon, and syncState sets that icon to match
        // whether the drawer is open.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, toolbar, R.string.abrirMenu, R.string.cerrarMenu);
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        // BaseDatos keeps the database in a static field, which must be set before cargarEquipos
        // because its callback writes through it.
        BaseDatos.sqLiteDatabase = new BaseDatos(this).getWritableDatabase();
        cargarEquipos();

        // From Android 8 a notification shows only on a created channel; creating a channel whose
        // id already exists leaves a single channel.
        NotificationChannel channel = new NotificationChannel("NOTIFICACION", getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
        getSystemService(NotificationManager.class).createNotificationChannel(channel);

        // Same preferences and default as FragmentLiga's favourite league.
        liga = getPreferences(Context.MODE_PRIVATE).getString("LigaFav", "Tercera División G1");
        // A drawer item's title is used as the league name, and FragmentLiga receives it under the
        // key hola.
        binding.navView.setNavigationItemSelectedListener(item -> {
            liga = item.getTitle().toString();
            Bundle bundle = new Bundle();
            bundle.putString("hola", liga);
            getNavController().navigate(R.id.fragmentLiga, bundle);
            binding.drawerLayout.closeDrawers();
            return true;
        });

        BottomNavigationView bottomNav = findViewById(R.id.bottom_nav);
        bottomNav.setOnItemSelectedListener(item -> {
            // Each bottom item's id is its destination; every screen reads its own key.
            Bundle bundle = new Bundle();
            bundle.putString("hola", liga);
            bundle.putString("ligaEquiposFrag", liga);
            // ligaClas carries a marker and then the league, e.g. [bottom, Tercera División G1].
            bundle.putStringArrayList("ligaClas", new ArrayList<>(Arrays.asList("bottom", liga)));
            getNavController().navigate(item.getItemId(), bundle);
            return true;
        });

        header = NavHeaderMainBinding.bind(binding.navView.getHeaderView(0));
        header.buttonLogin.setOnClickListener(v -> {
            if (mAuth.getCurrentUser() == null) {
                mostrarLogin();
            } else {
                mostrarUsuario(mAuth.getCurrentUser());
            }
        });
        // Runs once at start, so a sign-in kept by FirebaseAuth from an earlier run shows in the
        // header straight away.
        mostrarCuenta();
    }

    /**
     * The controller is looked up on each call rather than kept, since the nav host exists only
     * after setContentView.
     */
    NavController getNavController() {
        return Navigation.findNavController(this, R.id.nav_host_fragment);
    }

    /**
     * Fills the EQUIPO table, which BaseDatos.getEscudo reads for every crest, from the Equipo
     * collection.
     */
    void cargarEquipos() {
        // Rows are written only when the reply arrives, after onCreate has returned; a failed
        // query writes nothing.
        db.collection("Equipo").get().addOnSuccessListener(equipos -> {
            for (QueryDocumentSnapshot document : equipos) {
                Equipo equipo = new Equipo(document);
                GeoPoint estadio = equipo.getLatLangEstadio();
                // INSERT OR REPLACE overwrites a row that clashes on the table's unique key
                // instead of failing, so a reload refreshes known teams. A team without a stadium
                // location stores NULL in both coordinates.
                BaseDatos.sqLiteDatabase.execSQL("INSERT OR REPLACE INTO EQUIPO (NombreEquipo, Escudo, NombreEstadio, Twitter, LatEstadio, LongEstadio) VALUES (?, ?, ?, ?, ?, ?)",
                        new Object[]{equipo.getNombre(), equipo.getEscudo(), equipo.getNombreEstadio(), equipo.getTwitter(),
                                estadio == null ? null : estadio.getLatitude(), estadio == null ? null : estadio.getLongitude()});
            }
        });
    }

    void mostrarLogin() {
        DialogLoginBinding login = DialogLoginBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this).setView(login.getRoot()).show();
        // The dialog stays open until sign-in succeeds. On success the header and menu are redrawn
        // and the dialog is closed without waiting for the Users read.
        login.buttonGoogle.setOnClickListener(v -> mAuth.signInWithGoogle().addOnSuccessListener(user -> {
            // A first sign-in creates Users/<uid> with empty favourites.
            db.collection("Users").document(user.getUid()).get().addOnSuccessListener(document -> {
                // The document is checked first, so signing in again never resets an existing
                // user's favourites to empty lists.
                if (!document.exists()) {
                    db.collection("Users").document(user.getUid()).set(new Users(user.getUid(), new ArrayList<>(), new ArrayList<>()));
                }
            });
            mostrarCuenta();
            dialog.dismiss();
        }));
    }

    void mostrarUsuario(FirebaseUser user) {
        DialogUserBinding usuario = DialogUserBinding.inflate(getLayoutInflater());
        usuario.emailUser.setText(user.getEmail());
        // The email shows at once, but the favourites list fills in only when the Users document
        // arrives, which can be after the dialog is already shown.
        db.collection("Users").document(user.getUid()).get().addOnSuccessListener(document -> {
            ArrayList<String> equiposFav = (ArrayList<String>) document.get("equiposFav");
            usuario.listEquiposFav.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, equiposFav));
        });
        AlertDialog dialog = new AlertDialog.Builder(this).setView(usuario.getRoot()).show();
        usuario.cerrarSesionButton.setOnClickListener(v -> {
            // Signing out before mostrarCuenta runs means it finds no user, so the header hides
            // the account row.
            mAuth.signOut();
            mostrarCuenta();
            dialog.dismiss();
        });
    }

    /**
     * Shows the signed-in account's email in the navigation header, or nothing, and builds the open
     * screen's menu again, so that its star reads the current account.
     */
    void mostrarCuenta() {
        FirebaseUser user = mAuth.getCurrentUser();
        header.linearUsuario.setVisibility(user == null ? View.GONE : View.VISIBLE);
        header.usuarioRegistrado.setText(user == null ? "" : user.getEmail());
        invalidateOptionsMenu();
    }
}
