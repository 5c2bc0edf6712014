package com.app.futbolapp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.Navigation;

import com.google.firebase.Timestamp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.GeoPoint;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of the tests that run the app as it is joined: an empty Firestore stand-in that each test
 * fills, the sample Remote Config values (anoActual 2020/2021, round 2 of Tercera, round 1 of
 * Preferente), no signed-in user, and MainActivity started as the host starts it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static final String ANO = "2020/2021";
    static final String TERCERA = "Tercera División G1";
    static final String PREFERENTE = "Preferente Galicia Norte";
    protected MainActivity activity;
    protected ActivityController<MainActivity> controller;

    @Before
    public void resetStandIns() throws Exception {
        System.setProperty("firestore.data", "");
        System.clearProperty("auth.uid");
        System.clearProperty("auth.email");
        for (Class<?> standIn : new Class<?>[]{FirebaseFirestore.class, FirebaseAuth.class, FirebaseMessaging.class, FirebaseRemoteConfig.class}) {
            java.lang.reflect.Field instance = standIn.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Lets the screens' background loading tasks finish, so none of them reaches the next test. */
    @After
    public void finishLoading() {
        idleUntil(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    static FirebaseFirestore db() {
        return FirebaseFirestore.getInstance();
    }

    /** Writes a document of fields given as name, value, name, value... */
    static void doc(String collection, String id, Object... fields) {
        Map<String, Object> data = new HashMap<>();
        for (int i = 0; i < fields.length; i += 2) {
            data.put((String) fields[i], fields[i + 1] instanceof Date ? new Timestamp((Date) fields[i + 1]) : fields[i + 1]);
        }
        db().collection(collection).document(id).set(data);
    }

    static DocumentSnapshot read(String collection, String id) {
        return db().collection(collection).document(id).get().getResult();
    }

    /** Signs in the default account, whose Users document holds these favourites. */
    static void usuario(List<String> equiposFav, List<String> partidosFav) {
        FirebaseAuth.getInstance().signInWithGoogle();
        doc("Users", "aficionado1", "userId", "aficionado1", "equiposFav", new ArrayList<>(equiposFav), "partidosFav", new ArrayList<>(partidosFav));
    }

    static void equipo(String nombre, String liga) {
        doc("Equipo", nombre, "nombre", nombre, "escudo", "escudo:" + nombre, "nombreEstadio", "Campo " + nombre, "twitter", "@" + nombre,
                "latLangEstadio", new GeoPoint(43.5, -8.2));
        doc("EquipoLigaTemporada", nombre + liga, "nombreEquipo", nombre, "nombreLiga", liga, "ano", ANO);
    }

    static void partido(int id, int jornada, String local, String visitante, Date fecha, String golesL, String golesV, String estado, int minutos) {
        doc("Partido", "p" + id, "idPartido", id, "ano", ANO, "jornada", jornada, "fecha", fecha, "equipoL", local, "equipoV", visitante,
                "golesL", golesL, "golesV", golesV, "estado", estado, "minutos", minutos);
    }

    static void jugador(int id, String nombre, String posicion, int dorsal, String equipo) {
        doc("Jugadores", "j" + id, "idJugador", id, "nombre", nombre, "apodo", nombre.split(" ")[0], "posicion", posicion,
                "fechaNacimiento", "2000-01-01", "dorsal", dorsal, "foto", "foto:" + id);
        doc("JugadorEquipo", "je" + id, "idJugador", id, "nombreEquipo", equipo, "ano", ANO);
    }

    static Date minutosDesdeAhora(long minutos) {
        return new Date(System.currentTimeMillis() + minutos * 60000);
    }

    /** A kick-off ten days ahead at the given local time. */
    static Date futuro(int hora, int minuto) {
        java.util.Calendar dia = java.util.Calendar.getInstance();
        dia.add(java.util.Calendar.DAY_OF_MONTH, 10);
        dia.set(java.util.Calendar.HOUR_OF_DAY, hora);
        dia.set(java.util.Calendar.MINUTE, minuto);
        dia.set(java.util.Calendar.SECOND, 0);
        return dia.getTime();
    }

    /** Runs the main looper, with pauses for background work, until the condition holds. */
    static void idleUntil(java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        idle();
    }

    protected void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    /** The nav host's fragments; executePendingTransactions on it changes screen before any query reply arrives. */
    FragmentManager pantallas() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user sees each view after layout: it is shown and more than 0 px tall. */
    static void seVe(View... vistas) {
        for (View vista : vistas) {
            org.junit.Assert.assertTrue(vista + " is not shown", vista.isShown());
            org.junit.Assert.assertTrue(vista + " is 0 px tall", vista.getHeight() > 0);
        }
    }

    void navigate(int destino, Bundle args) {
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(destino, args);
        idle();
    }

    /** The screen the nav host shows now. */
    Fragment screen() {
        return pantallas().getPrimaryNavigationFragment();
    }

    <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    CharSequence title() {
        return activity.getSupportActionBar().getTitle();
    }
}
