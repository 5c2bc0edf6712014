/*
 * Tests the main activity: which league opens at start, drawer and bottom-bar navigation, and
 * Google sign-in and sign-out through the header. dosLigas seeds TERCERA with four teams and two
 * round-2 matches, and PREFERENTE with two teams and one round-1 match, so the number of rows in
 * the round list shows which league is open.
 */
package com.app.futbolapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.widget.ListView;
import android.widget.TextView;

import com.app.futbolapp.fragments.ClasificacionFragment;
import com.app.futbolapp.fragments.FragmentAllEquipos;
import com.app.futbolapp.fragments.FragmentLiga;
import com.app.futbolapp.fragments.Fragment_EquiposFav;
import com.app.futbolapp.fragments.Fragment_PartidosFav;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

public class MainActivityTest extends AppTest {

    static void dosLigas() {
        for (String e : new String[]{"Ribeira", "Montealto", "Costa", "Vilar"}) equipo(e, TERCERA);
        for (String e : new String[]{"Areal", "Brañas"}) equipo(e, PREFERENTE);
        partido(1, 2, "Ribeira", "Montealto", minutosDesdeAhora(-3000), "2", "1", "Finalizado", 90);
        partido(2, 2, "Costa", "Vilar", minutosDesdeAhora(-3000), "0", "0", "Finalizado", 90);
        partido(3, 1, "Areal", "Brañas", minutosDesdeAhora(3000), "", "", "Pendiente", 0);
    }

    @Test
    public void startOpensTheFavouriteLeaguesRoundWithItsCrestsCached() {
        dosLigas();
        start();

        // With no saved preference, the start screen is TERCERA with its two matches.
        assertEquals(TERCERA, title());
        ListView lista = view(R.id.lv_jornadas);
        assertEquals(2, lista.getCount());
        assertEquals("Ribeira", ((TextView) lista.getAdapter().getView(0, null, lista).findViewById(R.id.nombreLocal)).getText().toString());
        // After start, BaseDatos answers the crest lookup for a seeded team.
        assertEquals("escudo:Montealto", BaseDatos.getEscudo("Montealto"));
    }

    @Test
    public void startOpensTheSavedFavouriteLeague() {
        dosLigas();
        // Activity.getPreferences stores under the activity's local class name, so this is the
        // file that the star in FragmentLigaTest writes to. commit writes synchronously, so the
        // value is in place before start.
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", Context.MODE_PRIVATE)
                .edit().putString("LigaFav", PREFERENTE).commit();
        start();

        // The saved league opens instead of the default one, showing its title and its single
        // match.
        assertEquals("Preferente Norte", title());
        assertEquals(1, ((ListView) view(R.id.lv_jornadas)).getCount());
    }

    @Test
    public void aDrawerLeagueOpensItsRoundAndBecomesTheBottomBarsLeague() {
        dosLigas();
        start();

        activity.binding.navView.getMenu().performIdentifierAction(R.id.ligaPreferente, 0);
        idle();

        assertTrue(screen() instanceof FragmentLiga);
        assertEquals("Preferente Norte", title());
        assertEquals(1, ((ListView) view(R.id.lv_jornadas)).getCount());

        BottomNavigationView bottom = view(R.id.bottom_nav);
        bottom.setSelectedItemId(R.id.clasificacionFragment);
        idle();
        assertTrue(screen() instanceof ClasificacionFragment);
        // The league chosen in the drawer is passed on to the bottom-bar screens, as ["bottom",
        // PREFERENTE] for the standings and as "ligaEquiposFrag" for all teams, and it is still
        // the league when going back to the league tab.
        assertEquals(Arrays.asList("bottom", PREFERENTE), screen().getArguments().getStringArrayList("ligaClas"));
        bottom.setSelectedItemId(R.id.fragmentAllEquipos);
        idle();
        assertTrue(screen() instanceof FragmentAllEquipos);
        assertEquals(PREFERENTE, screen().getArguments().getString("ligaEquiposFrag"));
        bottom.setSelectedItemId(R.id.fragment_PartidosFav);
        idle();
        assertTrue(screen() instanceof Fragment_PartidosFav);
        bottom.setSelectedItemId(R.id.fragment_EquiposFav);
        idle();
        assertTrue(screen() instanceof Fragment_EquiposFav);
        bottom.setSelectedItemId(R.id.fragmentLiga);
        idle();
        assertTrue(screen() instanceof FragmentLiga);
        assertEquals("Preferente Norte", title());
    }

    @Test
    public void signInCreatesTheUserAndShowsTheEmailSignOutClearsIt() {
        System.setProperty("auth.uid", "u1");
        System.setProperty("auth.email", "ana@example.com");
        start();

        // While signed out, the header button opens the sign-in dialog, and its Google button must
        // create a Users document keyed by the uid with empty favourite lists.
        activity.header.buttonLogin.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonGoogle).performClick();
        idle();

        DocumentSnapshot usuario = read("Users", "u1");
        assertEquals("u1", usuario.getString("userId"));
        assertEquals(Collections.emptyList(), usuario.get("equiposFav"));
        assertEquals(Collections.emptyList(), usuario.get("partidosFav"));
        assertEquals("ana@example.com", activity.header.usuarioRegistrado.getText().toString());

        // The favourite is written straight to the database. While signed in, the header button
        // opens the user dialog, which must list it.
        db().collection("Users").document("u1").update("equiposFav", com.google.firebase.firestore.FieldValue.arrayUnion("Ribeira"));
        activity.header.buttonLogin.performClick();
        idle();
        Dialog usuarioDialog = ShadowDialog.getLatestDialog();
        assertEquals("ana@example.com", ((TextView) usuarioDialog.findViewById(R.id.emailUser)).getText().toString());
        assertEquals("Ribeira", ((ListView) usuarioDialog.findViewById(R.id.listEquiposFav)).getItemAtPosition(0));
        // Signing out must clear both the current auth user and the header's email text.
        usuarioDialog.findViewById(R.id.cerrarSesionButton).performClick();

        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals("", activity.header.usuarioRegistrado.getText().toString());
    }
}
