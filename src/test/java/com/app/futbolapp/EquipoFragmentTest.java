/*
 * Drives Ribeira's team page over a season of two finished and two pending matches and four
 * players, one of whom plays for Montealto. The tests cover the header, the results, upcoming and
 * squad tabs, the embedded standings with back navigation, leaving the page before its tabs load,
 * and the favourite star both signed out and signed in.
 */
package com.app.futbolapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.Navigation;

import com.app.futbolapp.clases.Jugadores;
import com.app.futbolapp.clases.Resultado;
import com.app.futbolapp.fragments.ClasificacionFragment;
import com.app.futbolapp.fragments.FragmentJugador;
import com.app.futbolapp.fragments.FragmentLiga;
import com.app.futbolapp.fragments.Fragment_Resultados;
import com.app.futbolapp.fragments.PartidoDetalleFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

public class EquipoFragmentTest extends AppTest {

    /**
     * Match 1 is a 2-1 home win about two weeks ago and match 2 a 3-0 loss at Costa about a week
     * ago. Matches 3 and 4 are both ten days ahead, at 18:00 and at midnight.
     */
    static void temporada() {
        for (String e : new String[]{"Ribeira", "Montealto", "Costa"}) equipo(e, TERCERA);
        partido(1, 1, "Ribeira", "Montealto", minutosDesdeAhora(-20000), "2", "1", "Finalizado", 90);
        partido(2, 2, "Costa", "Ribeira", minutosDesdeAhora(-10000), "3", "0", "Finalizado", 90);
        partido(3, 3, "Ribeira", "Costa", futuro(18, 0), "", "", "Pendiente", 0);
        partido(4, 4, "Montealto", "Ribeira", futuro(0, 0), "", "", "Pendiente", 0);
        jugador(1, "Brais Otero", "Delantero", 9, "Ribeira");
        jugador(2, "Manuel Souto", "Portero", 1, "Ribeira");
        jugador(3, "Xurxo Pena", "Defensa", 4, "Ribeira");
        jugador(4, "Hugo Vidal", "Delantero", 10, "Montealto");
    }

    void abrirEquipo() {
        start();
        Bundle args = new Bundle();
        args.putString("equipo", "Ribeira");
        navigate(R.id.equipoFragment, args);
    }

    ListView resultados() {
        return view(R.id.listViewResultados);
    }

    @Test
    public void theTeamPageShowsStadiumTwitterMapAndItsResults() {
        temporada();
        abrirEquipo();

        assertEquals("Ribeira", title());
        assertEquals("Campo Ribeira", ((TextView) view(R.id.estadioNombre)).getText().toString());
        assertEquals(View.VISIBLE, view(R.id.twitter).getVisibility());
        view(R.id.ubicacionCampo).performClick();
        // The map link is built from the stadium point 43.5, -8.2 that the helper equipo stores.
        assertEquals("geo:0,0?q=43.5,-8.2", shadowOf(activity).getNextStartedActivity().getDataString());

        // Only the two finished matches count as results, newest first, so the 3-0 loss comes
        // before the older 2-1 win.
        assertEquals(2, resultados().getCount());
        seVe(view(R.id.escudoEquipoActivity), view(R.id.estadioNombre), resultados());
        Resultado ultimo = (Resultado) resultados().getItemAtPosition(0);
        assertEquals("3-0", ultimo.getMarcador());
        assertEquals(R.mipmap.derrota, ultimo.getResultado());
        assertEquals(R.mipmap.victoria, ((Resultado) resultados().getItemAtPosition(1)).getResultado());
        // The newest result has Costa at home, so its match page is titled local - visitor.
        resultados().performItemClick(null, 0, 0);
        idle();
        assertTrue(screen() instanceof PartidoDetalleFragment);
        assertEquals("Costa - Ribeira", title());
    }

    @Test
    public void theTabsShowUpcomingMatchesTheSquadByPositionAndTheStandings() {
        temporada();
        abrirEquipo();

        view(R.id.partidosEquipo).performClick();
        idle();
        // Both pending matches fall on the same day. Montealto's midnight kick-off comes before
        // Ribeira's 18:00, so upcoming matches run earliest first.
        assertEquals(2, resultados().getCount());
        assertEquals("Montealto", ((Resultado) resultados().getItemAtPosition(0)).getLocal());
        assertEquals("Ribeira", ((Resultado) resultados().getItemAtPosition(1)).getLocal());

        view(R.id.plantillaEquipo).performClick();
        idle();
        ListView porteros = view(R.id.lv_equipoPlantillaPortero);
        // The squad fills in after background work, so the test waits until the forwards list
        // holds Brais Otero. Hugo Vidal plays for Montealto and is left out.
        idleUntil(() -> porteros.getAdapter() != null && ((ListView) view(R.id.lv_equipoPlantillaDelantero)).getCount() == 1);
        assertEquals("Manuel Souto", ((Jugadores) porteros.getItemAtPosition(0)).getNombre());
        assertEquals(1, ((ListView) view(R.id.lv_equipoPlantillaDefensas)).getCount());
        assertEquals(0, ((ListView) view(R.id.lv_equipoPlantillaCentro)).getCount());

        // These standings hold only Costa, so row 0 is Costa.
        doc("Clasificacion_" + TERCERA, "c1", "nombreEquipo", "Costa", "escudo", "", "partidosJugados", 2, "golesF", 3, "golesC", 0, "puntos", 6);
        view(R.id.clasificacionEquipo).performClick();
        idle();
        assertTrue(screen().getChildFragmentManager().findFragmentById(R.id.frameEquipo) instanceof ClasificacionFragment);
        ((ListView) view(R.id.listClasificacion)).performItemClick(null, 0, 0);
        idle();
        assertEquals("Costa", title());
        // Going back from Costa's page shows Ribeira again with the results tab, not the standings
        // tab that was last open.
        activity.onBackPressed();
        idle();
        assertEquals("Ribeira", title());
        assertTrue(screen().getChildFragmentManager().findFragmentById(R.id.frameEquipo) instanceof Fragment_Resultados);

        view(R.id.plantillaEquipo).performClick();
        idle();
        ListView delanteros = view(R.id.lv_equipoPlantillaDelantero);
        idleUntil(() -> delanteros.getAdapter() != null && delanteros.getCount() == 1);
        delanteros.performItemClick(null, 0, 0);
        idle();
        assertTrue(screen() instanceof FragmentJugador);
        assertEquals("Brais Otero", title());
    }

    @Test
    public void aTeamPageLeftBeforeItsTabsLoadStaysQuiet() {
        temporada();
        equipo("Areal", TERCERA);
        start();
        // The squad of Ribeira, and the upcoming matches of Areal, which has none.
        for (Object[] caso : new Object[][]{{"Ribeira", R.id.plantillaEquipo}, {"Areal", R.id.partidosEquipo}}) {
            Bundle args = new Bundle();
            args.putString("equipo", (String) caso[0]);
            int pestana = (Integer) caso[1];
            // Navigation and back are settled with executePendingTransactions rather than idle, so
            // the page is left before any query reply is delivered. finishLoading then lets the
            // replies arrive, and they must leave the league screen in place.
            Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.equipoFragment, args);
            pantallas().executePendingTransactions();
            view(pestana).performClick();
            screen().getChildFragmentManager().executePendingTransactions();
            activity.onBackPressed();
            pantallas().executePendingTransactions();
            finishLoading();
            assertTrue(screen() instanceof FragmentLiga);
        }
    }

    @Test
    public void theStarAddsAndRemovesTheTeamWhenSignedInAndAsksForSignInOtherwise() {
        temporada();
        abrirEquipo();
        ((Toolbar) view(R.id.toolbar)).getMenu().performIdentifierAction(R.id.favorito, 0);
        // While signed out, the star only shows the noLogin toast.
        assertEquals(activity.getString(R.string.noLogin), ShadowToast.getTextOfLatestToast());

        usuario(Collections.emptyList(), Collections.emptyList());
        // A new activity is started after signing in, so the page reads the signed-in user.
        abrirEquipo();
        ((Toolbar) view(R.id.toolbar)).getMenu().performIdentifierAction(R.id.favorito, 0);
        assertEquals(Collections.singletonList("Ribeira"), read("Users", "aficionado1").get("equiposFav"));
        ((Toolbar) view(R.id.toolbar)).getMenu().performIdentifierAction(R.id.favorito, 0);
        // A second press removes the team, leaving an empty list rather than no field.
        assertEquals(Collections.emptyList(), read("Users", "aficionado1").get("equiposFav"));
    }
}
