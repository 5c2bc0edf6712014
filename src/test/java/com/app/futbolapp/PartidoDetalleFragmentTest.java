/*
 * Tests the match detail screen and its tabs: summary, lineup, history and standings, plus the
 * favourite star. partidoJugado seeds finished match 1 with lineups and events, and two earlier
 * round-1 matches for the history tab. abrirPartido passes a Partido built from the stored
 * document and waits for the summary's adapter, because the summary loads in the background.
 * nombres turns a list's rows into player names, keeping null for a Resumen row with no name, so
 * the tests can check which half and which side each event lands in.
 */
package com.app.futbolapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.app.futbolapp.clases.Partido;
import com.app.futbolapp.clases.Resumen;
import com.app.futbolapp.fragments.ClasificacionFragment;
import com.app.futbolapp.fragments.EquipoFragment;
import com.app.futbolapp.fragments.FragmentJugador;
import com.app.futbolapp.fragments.PartidoDetalleFragment;
import com.app.futbolapp.fragments.ResumenFragment;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PartidoDetalleFragmentTest extends AppTest {

    /** Ribeira 2-1 Montealto in round 2, with events, lineups and earlier results of both. */
    static void partidoJugado() {
        for (String e : new String[]{"Ribeira", "Montealto", "Costa"}) equipo(e, TERCERA);
        // Match 1 is Ribeira 2-1 Montealto. Match 2 is Costa 1-1 Ribeira and match 3 is Montealto
        // 0-3 Costa, both in round 1.
        partido(1, 2, "Ribeira", "Montealto", minutosDesdeAhora(-3000), "2", "1", "Finalizado", 90);
        partido(2, 1, "Costa", "Ribeira", minutosDesdeAhora(-13000), "1", "1", "Finalizado", 90);
        partido(3, 1, "Montealto", "Costa", minutosDesdeAhora(-12000), "0", "3", "Finalizado", 90);
        jugador(1, "Brais Otero", "Delantero", 9, "Ribeira");
        jugador(2, "Manuel Souto", "Portero", 1, "Ribeira");
        jugador(3, "Hugo Vidal", "Delantero", 10, "Montealto");
        jugador(4, "Xurxo Pena", "Defensa", 4, "Ribeira");
        // Ribeira has two starters and one substitute and Montealto has one starter. Each player's
        // number equals his id and his nickname is "J" plus the id.
        alineado(1, true, "local", "Delantero");
        alineado(2, true, "local", "Portero");
        alineado(4, false, "local", "Defensa");
        alineado(3, true, "visitante", "Delantero");
        // J1 scores at 20' for the home side. J3 is booked at 35' and scores at 60' for the away
        // side, so two events fall in the first half and one in the second.
        evento(1, "gol", 20, 1, "local");
        evento(2, "amarilla", 35, 3, "visitante");
        evento(3, "gol", 60, 3, "visitante");
    }

    static void alineado(int idJugador, boolean titular, String equipo, String posicion) {
        // The document id is "a" plus the player id, so each player has one lineup row, always for
        // match 1.
        doc("PartidoAlineacion", "a" + idJugador, "idJugador", idJugador, "idPartido", 1, "titular", titular, "equipo", equipo,
                "apodoJugador", "J" + idJugador, "dorsalJugador", idJugador, "posicionJugador", posicion);
    }

    static void evento(int id, String tipo, int minuto, int idJugador, String equipo) {
        // The document id is "ev" plus the event id, and every event belongs to match 1.
        doc("Eventos", "ev" + id, "idEvento", id, "tipoEvento", tipo, "minuto", minuto, "idJugador", idJugador, "idPartido", 1,
                "equipo", equipo, "apodoJugador", "J" + idJugador);
    }

    void abrirPartido() {
        start();
        Bundle args = new Bundle();
        args.putSerializable("partido", new Partido(read("Partido", "p1")));
        navigate(R.id.partidoDetalleFragment, args);
        // The summary tab loads first, from a background task; the other tabs are opened after it.
        idleUntil(() -> ((ListView) view(R.id.listResumen1aParteLocal)).getAdapter() != null);
    }

    String texto(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    static List<String> nombres(ListView lista) {
        List<String> nombres = new ArrayList<>();
        for (int i = 0; i < lista.getCount(); i++) {
            Object item = lista.getItemAtPosition(i);
            // Items that are not Resumen rows are compared by their String.valueOf form.
            nombres.add(item instanceof Resumen ? ((Resumen) item).getNombreJugador() : String.valueOf(item));
        }
        return nombres;
    }

    @Test
    public void theDetailShowsTheMatchAndItsSummaryAndAPlayerOpensHisPage() {
        partidoJugado();
        abrirPartido();

        assertEquals("Ribeira - Montealto", title());
        assertEquals("Ribeira", texto(R.id.nombreLocalPartido));
        assertEquals("Montealto", texto(R.id.nombreVisitantePartido));
        assertEquals("Jornada 2", texto(R.id.jornadaDetalle));
        assertEquals("2", texto(R.id.golesLocalPartido));
        assertEquals("1", texto(R.id.golesVisitantePartido));

        ListView local1 = view(R.id.listResumen1aParteLocal);
        seVe(view(R.id.escudoLocalPartido), view(R.id.nombreLocalPartido), view(R.id.jornadaDetalle), view(R.id.fechaPartidoDetalle),
                view(R.id.linearEscudos), view(R.id.nombreVisitantePartido), view(R.id.resumen), view(R.id.clasificacion), local1);
        // In the first half each event takes one row on both sides, with a nameless row on the
        // side that did nothing. So 20' home gives J1 and null, and 35' away gives null and J3.
        assertEquals(java.util.Arrays.asList("J1", null), nombres(local1));
        assertEquals(java.util.Arrays.asList(null, "J3"), nombres(view(R.id.listResumen1aParteVisit)));
        assertEquals(Collections.singletonList("J3"), nombres(view(R.id.listResumen2aParteVisit)));
        assertNotNull(((Resumen) local1.getItemAtPosition(0)).getLogo());

        // Row 0 is J1's goal, and tapping it opens player 1's page.
        local1.performItemClick(null, 0, 0);
        idle();
        assertTrue(screen() instanceof FragmentJugador);
        assertEquals("Brais Otero", title());
        seVe(view(R.id.nombreJugadorDetalle), view(R.id.listJugCarrera));
    }

    @Test
    public void aFutureMatchShowsItsKickOffAndAPostponedOneItsStateWithoutAScore() {
        partidoJugado();
        // Match 1 is rewritten as pending at 23:55, so the score block is hidden and the kick-off
        // time is shown.
        partido(1, 2, "Ribeira", "Montealto", futuro(23, 55), "", "", "Pendiente", 0);
        abrirPartido();
        assertEquals(View.INVISIBLE, view(R.id.linearEscudos).getVisibility());
        assertEquals("23:55", texto(R.id.horaDetalle));
        seVe(view(R.id.escudoLocalPartido), view(R.id.nombreLocalPartido), view(R.id.fechaPartidoDetalle), view(R.id.horaDetalle), view(R.id.resumen));

        // Rewritten as postponed and opened again, the match shows its state and still hides the
        // score.
        partido(1, 2, "Ribeira", "Montealto", minutosDesdeAhora(-3000), "", "", "Aplazado", 0);
        abrirPartido();
        assertEquals(View.INVISIBLE, view(R.id.linearEscudos).getVisibility());
        assertEquals("Aplazado", texto(R.id.estadoDetalle));
        seVe(view(R.id.nombreLocalPartido), view(R.id.nombreVisitantePartido), view(R.id.estadoDetalle), view(R.id.resumen));
    }

    @Test
    public void aNewEventOfALiveMatchJoinsTheSummaryWhereEachEventShowsOnce() {
        partidoJugado();
        abrirPartido();

        // A goal at 40' added while the page is open becomes a third first-half row on both sides.
        // The second half keeps its single J3 row, with no event repeated.
        evento(4, "gol", 40, 1, "local");
        idle();
        assertEquals(java.util.Arrays.asList("J1", null, "J1"), nombres(view(R.id.listResumen1aParteLocal)));
        assertEquals(java.util.Arrays.asList(null, "J3", null), nombres(view(R.id.listResumen1aParteVisit)));
        assertEquals(Collections.singletonList("J3"), nombres(view(R.id.listResumen2aParteVisit)));
    }

    @Test
    public void anEventOfALiveMatchTheUserLeftWaitsUntilHeOpensItAgain() {
        partidoJugado();
        equipo("Mar", TERCERA);
        // Matches 1 and 4 are both live in round 2. Event ev9 belongs only to match 4.
        partido(1, 2, "Ribeira", "Montealto", minutosDesdeAhora(-70), "1", "1", "En juego", 70);
        partido(4, 2, "Costa", "Mar", minutosDesdeAhora(-70), "0", "0", "En juego", 70);
        doc("Eventos", "ev9", "idEvento", 9, "tipoEvento", "amarilla", "minuto", 10, "idJugador", 5, "idPartido", 4,
                "equipo", "visitante", "apodoJugador", "J5");
        start();

        // Match 1 is opened and left, then match 4 is opened. The new event for match 1 must not
        // appear in match 4's summary, which lists only ev9.
        abrirDeLaJornada(1);
        activity.onBackPressed();
        idle();
        abrirDeLaJornada(4);
        evento(4, "gol", 40, 1, "local");
        idle();
        assertEquals("Costa - Mar", title());
        assertEquals(Collections.singletonList(null), nombres(view(R.id.listResumen1aParteLocal)));
        assertEquals(Collections.singletonList("J5"), nombres(view(R.id.listResumen1aParteVisit)));

        activity.onBackPressed();
        idle();
        // Reopening match 1 picks up the 40' goal after the earlier rows.
        abrirDeLaJornada(1);
        assertEquals(java.util.Arrays.asList("J1", null, "J1"), nombres(view(R.id.listResumen1aParteLocal)));
    }

    /** Opens the match with this id from the round list, as the user taps it. */
    void abrirDeLaJornada(int idPartido) {
        ListView jornada = view(R.id.lv_jornadas);
        for (int i = 0; i < jornada.getCount(); i++) {
            // The row is found by id because its position in the round list is not fixed.
            if (((Partido) jornada.getItemAtPosition(i)).getIdPartido() == idPartido) jornada.performItemClick(null, i, 0);
        }
        idle();
        // The summary loads in the background, so the test waits for its adapter before the
        // loading step.
        idleUntil(() -> ((ListView) view(R.id.listResumen1aParteLocal)).getAdapter() != null);
        finishLoading();
    }

    @Test
    public void theLineupTabListsStartersAndSubstitutesByPosition() {
        partidoJugado();
        abrirPartido();

        view(R.id.alineacion).performClick();
        idle();
        ListView titulares = view(R.id.listAlineacionLocalTit);
        idleUntil(() -> titulares.getAdapter() != null);
        // Row 0 is player 2, the goalkeeper, ahead of player 1, the forward, even though player
        // 1's lineup row was seeded first.
        assertEquals(2, titulares.getCount());
        assertEquals(2, ((com.app.futbolapp.clases.PartidoAlineacion) titulares.getItemAtPosition(0)).getIdJugador());
        assertEquals(1, ((ListView) view(R.id.listAlineacionLocalSupl)).getCount());
        assertEquals(1, ((ListView) view(R.id.listAlineacionVisitTit)).getCount());

        // Row 1 is player 1, Brais Otero. Back then returns to the match title.
        titulares.performItemClick(null, 1, 0);
        idle();
        assertTrue(screen() instanceof FragmentJugador);
        assertEquals("Brais Otero", title());
        activity.onBackPressed();
        idle();
        assertEquals("Ribeira - Montealto", title());
    }

    @Test
    public void theHistoryTabShowsBothTeamsLastResultsAndOpensAMatch() {
        partidoJugado();
        abrirPartido();

        view(R.id.historial).performClick();
        idle();
        ListView local = view(R.id.localHistorial);
        ListView visitante = view(R.id.visitHistorial);
        assertEquals(2, local.getCount());
        // Ribeira's results are the 2-1 win of match 1 and the 1-1 draw at Costa. For Montealto,
        // row 1 is the 0-3 home loss to Costa, which the click below opens.
        assertEquals("2-1", ((com.app.futbolapp.clases.Resultado) local.getItemAtPosition(0)).getMarcador());
        assertEquals(R.mipmap.victoria, ((com.app.futbolapp.clases.Resultado) local.getItemAtPosition(0)).getResultado());
        assertEquals(R.mipmap.empate, ((com.app.futbolapp.clases.Resultado) local.getItemAtPosition(1)).getResultado());
        assertEquals(2, visitante.getCount());
        assertEquals(R.mipmap.derrota, ((com.app.futbolapp.clases.Resultado) visitante.getItemAtPosition(1)).getResultado());

        visitante.performItemClick(null, 1, 0);
        idle();
        assertEquals("Montealto - Costa", title());
    }

    @Test
    public void theHistoryKeepsTheLatestResultsOfATeamWithMoreThanThreeAtHome() {
        partidoJugado();
        // Ribeira now has four finished home matches besides the away draw, and only three results
        // are kept, newest first. Match 1 (3000 minutes ago) comes first, then match 13 (4000)
        // with 4-0, then match 2 (13000) with 1-1, while matches 11 and 12 are dropped.
        partido(11, 3, "Ribeira", "Costa", minutosDesdeAhora(-20000), "0", "2", "Finalizado", 90);
        partido(12, 4, "Ribeira", "Costa", minutosDesdeAhora(-21000), "1", "0", "Finalizado", 90);
        partido(13, 5, "Ribeira", "Costa", minutosDesdeAhora(-4000), "4", "0", "Finalizado", 90);
        abrirPartido();

        view(R.id.historial).performClick();
        idle();
        ListView local = view(R.id.localHistorial);
        assertEquals(3, local.getCount());
        assertEquals("4-0", ((com.app.futbolapp.clases.Resultado) local.getItemAtPosition(1)).getMarcador());
        assertEquals("1-1", ((com.app.futbolapp.clases.Resultado) local.getItemAtPosition(2)).getMarcador());
    }

    @Test
    public void theStandingsTabIsEmbeddedAndACrestOpensTheTeam() {
        partidoJugado();
        // The standings collection is named after the league, and this single row gives the table
        // one line.
        doc("Clasificacion_" + TERCERA, "c1", "nombreEquipo", "Ribeira", "escudo", "", "partidosJugados", 2, "golesF", 3, "golesC", 2, "puntos", 4);
        abrirPartido();

        view(R.id.clasificacion).performClick();
        idle();
        // The standings fragment sits in the detail page's child container frameDetalle. After
        // visiting a team page and going back, that container holds the summary fragment again.
        assertTrue(screen().getChildFragmentManager().findFragmentById(R.id.frameDetalle) instanceof ClasificacionFragment);
        ListView tabla = view(R.id.listClasificacion);
        assertEquals(1, tabla.getCount());
        tabla.performItemClick(null, 0, 0);
        idle();
        assertEquals("Ribeira", title());
        activity.onBackPressed();
        idle();
        assertEquals("Ribeira - Montealto", title());
        assertTrue(screen().getChildFragmentManager().findFragmentById(R.id.frameDetalle) instanceof ResumenFragment);

        // Tapping the away crest opens Montealto's team page.
        view(R.id.escudoVisitantePartido).performClick();
        idle();
        assertTrue(screen() instanceof EquipoFragment);
        assertEquals("Montealto", title());
        seVe(view(R.id.escudoEquipoActivity), view(R.id.estadioNombre), view(R.id.listViewResultados));
    }

    @Test
    public void theStarFollowsTheMatchForTheAccountSignedInOrOutWhileThePageIsOpen() {
        partidoJugado();
        abrirPartido();
        Menu menu = ((Toolbar) view(R.id.toolbar)).getMenu();
        // While signed out, the star only shows the noLogin toast.
        menu.performIdentifierAction(R.id.favorito, 0);
        assertEquals(activity.getString(R.string.noLogin), ShadowToast.getTextOfLatestToast());

        activity.header.buttonLogin.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonGoogle).performClick();
        idle();
        // Once signed in as aficionado1, the star adds "1" to partidosFav and subscribes to
        // "/topics/1", and a second tap removes both.
        menu.performIdentifierAction(R.id.favorito, 0);
        idle();
        assertEquals(Collections.singletonList("1"), read("Users", "aficionado1").get("partidosFav"));
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains("/topics/1"));

        menu.performIdentifierAction(R.id.favorito, 0);
        idle();
        assertEquals(Collections.emptyList(), read("Users", "aficionado1").get("partidosFav"));
        assertFalse(FirebaseMessaging.getInstance().getSubscribedTopics().contains("/topics/1"));

        // The third tap makes the match a favourite again before signing out. After sign-out the
        // star only shows the toast and leaves the stored "1" untouched.
        menu.performIdentifierAction(R.id.favorito, 0);
        idle();
        activity.header.buttonLogin.performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.cerrarSesionButton).performClick();
        idle();
        ShadowToast.reset();
        menu.performIdentifierAction(R.id.favorito, 0);
        assertEquals(activity.getString(R.string.noLogin), ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.singletonList("1"), read("Users", "aficionado1").get("partidosFav"));
    }
}
