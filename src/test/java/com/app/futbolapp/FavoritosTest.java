/*
 * Tests the all-teams, favourite-teams and favourite-matches screens reached from the bottom
 * navigation bar. Each test seeds a four-team league with liga(), may set up a signed-in user with
 * favourite team names and match ids through usuario, and then opens a screen with abrir. The
 * tests inspect the text and list views that the screen added to its container, collected in
 * layout order by contenido, so the indexes they use depend on that order. Some tests rewrite a
 * match with partido while the screen is open to check that the lists follow live updates without
 * being reopened.
 */
package com.app.futbolapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.app.futbolapp.clases.Equipo;
import com.app.futbolapp.clases.Partido;
import com.app.futbolapp.clases.Resultado;
import com.app.futbolapp.fragments.EquipoFragment;
import com.app.futbolapp.fragments.FragmentLiga;
import com.app.futbolapp.fragments.PartidoDetalleFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** All teams of a league, favourite teams and favourite matches. */
public class FavoritosTest extends AppTest {

    /**
     * The matches cover three states. Match 1 is a finished 2-1 home win for Ribeira, match 2 is
     * live at minute 30, and match 3 is a future Vilar home game against Ribeira, which the
     * favourite-team tests expect as the upcoming match.
     */
    static void liga() {
        for (String e : new String[]{"Vilar", "Ribeira", "Montealto", "Costa"}) equipo(e, TERCERA);
        partido(1, 1, "Ribeira", "Montealto", minutosDesdeAhora(-20000), "2", "1", "Finalizado", 90);
        partido(2, 2, "Costa", "Vilar", minutosDesdeAhora(-30), "1", "1", "En juego", 30);
        partido(3, 3, "Vilar", "Ribeira", futuro(18, 0), "", "", "Pendiente", 0);
    }

    /**
     * Selecting the item goes through the app's own bottom-bar navigation, and idle() lets the
     * fragment transaction and its loads run before anything is asserted.
     */
    void abrir(int item) {
        start();
        ((BottomNavigationView) view(R.id.bottom_nav)).setSelectedItemId(item);
        idle();
    }

    /** The texts and lists placed in a screen's container, in order. */
    static List<View> contenido(ViewGroup grupo, List<View> vistas) {
        // Depth-first walk: text views and list views are appended and not descended into, and
        // other groups are recursed, so a list nested inside a layout still lands in order after
        // the texts that precede it.
        for (int i = 0; i < grupo.getChildCount(); i++) {
            View hijo = grupo.getChildAt(i);
            if (hijo instanceof TextView || hijo instanceof ListView) vistas.add(hijo);
            else if (hijo instanceof ViewGroup) contenido((ViewGroup) hijo, vistas);
        }
        return vistas;
    }

    String mensaje(int contenedor) {
        // Index 0 is the first text found, which on these screens is the message shown in place of
        // content.
        return ((TextView) contenido(view(contenedor), new ArrayList<>()).get(0)).getText().toString();
    }

    @Test
    public void allTeamsAreSortedByNameAndATeamOpensItsPage() {
        liga();
        abrir(R.id.fragmentAllEquipos);

        ListView equipos = view(R.id.listAllEquipos);
        assertEquals(TERCERA, title());
        // The order is Costa, Montealto, Ribeira, Vilar, so position 0 is Costa, position 3 is
        // Vilar, and the click on position 1 below opens Montealto.
        assertEquals(4, equipos.getCount());
        assertEquals("Costa", ((Equipo) equipos.getItemAtPosition(0)).getNombre());
        assertEquals("Vilar", ((Equipo) equipos.getItemAtPosition(3)).getNombre());
        equipos.performItemClick(null, 1, 0);
        idle();
        assertTrue(screen() instanceof EquipoFragment);
        assertEquals("Montealto", title());
    }

    @Test
    public void favouriteTeamsAskForSignInOrForFavourites() {
        liga();
        abrir(R.id.fragment_EquiposFav);
        // With no user set up, the screen shows the sign-in message.
        assertEquals(activity.getString(R.string.favNoLogin), mensaje(R.id.linearEquiposFav));

        // A signed-in user with favourite matches but no favourite teams must get the no-teams
        // message instead of the sign-in one.
        usuario(Collections.emptyList(), Arrays.asList("1", "2"));
        abrir(R.id.fragment_EquiposFav);
        assertEquals(activity.getString(R.string.favNoTeams), mensaje(R.id.linearEquiposFav));
    }

    @Test
    public void favouriteTeamsShowTheirResultsAndUpcomingMatches() {
        liga();
        // Ribeira's only finished match is match 1, a 2-1 home win, so its results list holds one
        // row with the victory icon.
        usuario(Arrays.asList("Ribeira"), Arrays.asList("1", "2"));
        abrir(R.id.fragment_EquiposFav);

        // Index 0 is the team-name text and index 1 is its results list.
        List<View> vistas = contenido(view(R.id.linearEquiposFav), new ArrayList<>());
        assertEquals("Ribeira", ((TextView) vistas.get(0)).getText().toString());
        ListView resultados = (ListView) vistas.get(1);
        assertEquals(1, resultados.getCount());
        assertEquals(R.mipmap.victoria, ((Resultado) resultados.getItemAtPosition(0)).getResultado());

        // Switching to upcoming matches adds the upcoming list at index 2, and its first row is
        // match 3 with Vilar at home.
        view(R.id.buttonFavPartidos).performClick();
        idle();
        vistas = contenido(view(R.id.linearEquiposFav), new ArrayList<>());
        ListView proximos = (ListView) vistas.get(2);
        assertEquals("Vilar", ((Resultado) proximos.getItemAtPosition(0)).getLocal());
        // After toggling back to results and again to upcoming, the container must still hold
        // exactly three views, so a second switch does not stack another list.
        view(R.id.buttonFavResults).performClick();
        view(R.id.buttonFavPartidos).performClick();
        idle();
        assertEquals(3, contenido(view(R.id.linearEquiposFav), new ArrayList<>()).size());
        // The list is looked up again because the toggle may have rebuilt the container's views.
        proximos = (ListView) contenido(view(R.id.linearEquiposFav), new ArrayList<>()).get(2);
        proximos.performItemClick(null, 0, 0);
        idle();
        assertTrue(screen() instanceof PartidoDetalleFragment);
        assertEquals("Vilar - Ribeira", title());
    }

    @Test
    public void favouriteMatchesAskForSignInOrListTheMatchesLive() {
        liga();
        abrir(R.id.fragment_PartidosFav);
        // On this screen the sign-in message is the second text or list found, index 1, not the
        // first.
        TextView mensaje = (TextView) contenido(view(R.id.linearPartidosFav), new ArrayList<>()).get(1);
        assertEquals(activity.getString(R.string.favNoLogin), mensaje.getText().toString());
        seVe(mensaje);

        usuario(Collections.emptyList(), Arrays.asList("1", "2"));
        abrir(R.id.fragment_PartidosFav);
        ListView partidos = view(R.id.listPartidosFav);
        // Both favourite ids exist, so there are two rows: row 0 is match 1, opened by the click
        // below, and row 1 is match 2 with Costa at home.
        assertEquals(2, partidos.getCount());
        assertEquals("Costa", ((Partido) partidos.getItemAtPosition(1)).getEquipoL());
        seVe(partidos);
        // Match 2 is rewritten to 2-1 while the screen is open, and the same list object, without
        // being reopened, must show the new home goals.
        partido(2, 2, "Costa", "Vilar", minutosDesdeAhora(-30), "2", "1", "En juego", 31);
        idle();
        assertEquals("2", ((Partido) partidos.getItemAtPosition(1)).getGolesL());

        partidos.performItemClick(null, 0, 0);
        idle();
        assertTrue(screen() instanceof PartidoDetalleFragment);
        assertEquals("Ribeira - Montealto", title());
    }

    @Test
    public void favouriteMatchesSayWhenThereAreNone() {
        liga();
        usuario(Collections.emptyList(), Collections.emptyList());
        abrir(R.id.fragment_PartidosFav);
        TextView mensaje = (TextView) contenido(view(R.id.linearPartidosFav), new ArrayList<>()).get(1);
        assertEquals(activity.getString(R.string.favNoPartidos), mensaje.getText().toString());
        seVe(mensaje);
    }

    @Test
    public void anUpdateOfAFavouriteMatchReplacesOnlyItsOwnRow() {
        liga();
        partido(4, 4, "Ribeira", "Costa", minutosDesdeAhora(-30), "0", "0", "En juego", 30);
        // Id 99 has no match document, so only matches 1 and 4 are listed. After match 4 changes
        // to 1-0, row 1 must carry the new score while row 0 keeps match 1's "2".
        usuario(Collections.emptyList(), Arrays.asList("1", "99", "4"));
        abrir(R.id.fragment_PartidosFav);

        partido(4, 4, "Ribeira", "Costa", minutosDesdeAhora(-30), "1", "0", "En juego", 31);
        idle();
        ListView partidos = view(R.id.listPartidosFav);
        assertEquals(2, partidos.getCount());
        assertEquals("2", ((Partido) partidos.getItemAtPosition(0)).getGolesL());
        assertEquals(4, ((Partido) partidos.getItemAtPosition(1)).getIdPartido());
        assertEquals("1", ((Partido) partidos.getItemAtPosition(1)).getGolesL());
    }

    @Test
    public void aScreenLeftBeforeItsDataArrivesStaysQuiet() {
        liga();
        usuario(Arrays.asList("Ribeira"), Collections.emptyList());
        start();
        // Each screen is selected and its transaction run at once, and back is pressed before
        // idle() lets the pending loads finish. Data arriving for a fragment that is already gone
        // must leave the app on the league screen.
        for (int pantalla : new int[]{R.id.fragmentAllEquipos, R.id.fragment_EquiposFav, R.id.fragment_PartidosFav}) {
            ((BottomNavigationView) view(R.id.bottom_nav)).setSelectedItemId(pantalla);
            pantallas().executePendingTransactions();
            activity.onBackPressed();
            pantallas().executePendingTransactions();
            idle();
            assertTrue(screen() instanceof FragmentLiga);
        }
    }
}
