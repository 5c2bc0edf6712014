/*
 * Tests the player page: header fields, the career list, the state after the activity is
 * recreated, and the matches tab whose rows combine lineups, match results and events. carrera()
 * seeds one player, an earlier club entry and two finished matches with lineup and event
 * documents. abrirJugador reads the stored player and navigates with it, so every test must seed
 * its data before opening the page.
 */
package com.app.futbolapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.app.futbolapp.clases.JugadorEquipo;
import com.app.futbolapp.clases.Jugadores;
import com.app.futbolapp.clases.ResultadosJugador;
import com.app.futbolapp.fragments.FragmentLiga;
import com.app.futbolapp.fragments.PartidoDetalleFragment;

import org.junit.Test;

public class FragmentJugadorTest extends AppTest {

    static void carrera() {
        for (String e : new String[]{"Ribeira", "Montealto", "Costa"}) equipo(e, TERCERA);
        jugador(1, "Brais Otero", "Delantero", 9, "Ribeira");
        // This earlier club entry, Costa in 2019/2020, becomes the second career row after the
        // current team Ribeira.
        doc("JugadorEquipo", "anterior", "idJugador", 1, "nombreEquipo", "Costa", "ano", "2019/2020");
        partido(1, 1, "Ribeira", "Montealto", minutosDesdeAhora(-20000), "2", "1", "Finalizado", 90);
        partido(2, 2, "Costa", "Ribeira", minutosDesdeAhora(-10000), "3", "0", "Finalizado", 90);
        // The player is lined up in both matches, at home in match 1 and away in match 2. From his
        // side, match 1 is a 2-1 win and match 2, which Costa won 3-0 at home, is a loss.
        for (int p = 1; p <= 2; p++) {
            doc("PartidoAlineacion", "a" + p, "idJugador", 1, "idPartido", p, "titular", true, "equipo", p == 1 ? "local" : "visitante",
                    "apodoJugador", "Brais", "dorsalJugador", 9, "posicionJugador", "Delantero");
        }
        // Both events belong to match 1, a goal at 20' and a yellow card at 30', so only that row
        // gets icons.
        doc("Eventos", "ev1", "idEvento", 1, "tipoEvento", "gol", "minuto", 20, "idJugador", 1, "idPartido", 1, "equipo", "local", "apodoJugador", "Brais");
        doc("Eventos", "ev2", "idEvento", 2, "tipoEvento", "amarilla", "minuto", 30, "idJugador", 1, "idPartido", 1, "equipo", "local", "apodoJugador", "Brais");
    }

    void abrirJugador() {
        start();
        Bundle args = new Bundle();
        // The fragment takes the player under the key "jugador" as a serialized Jugadores built
        // from the stored document.
        args.putSerializable("jugador", read("Jugadores", "j1").toObject(Jugadores.class));
        navigate(R.id.fragmentJugador, args);
    }

    String texto(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    @Test
    public void thePlayerPageShowsHisDataAndHisCareerNewestFirst() {
        carrera();
        abrirJugador();

        assertEquals("Brais Otero", title());
        assertEquals("Brais Otero", texto(R.id.nombreJugadorDetalle));
        assertEquals("Delantero", texto(R.id.posicionJugadorDetalle));
        assertEquals("9", texto(R.id.dorsalJugadorDetalle));
        ListView carrera = view(R.id.listJugCarrera);
        // There are two entries, the current team Ribeira first and the 2019/2020 season second,
        // so the newest one comes first.
        assertEquals(2, carrera.getCount());
        assertEquals("Ribeira", ((JugadorEquipo) carrera.getItemAtPosition(0)).getNombreEquipo());
        assertEquals("2019/2020", ((JugadorEquipo) carrera.getItemAtPosition(1)).getAno());
        seVe(view(R.id.fotoJugadorDetalle), view(R.id.nombreJugadorDetalle), carrera);
    }

    @Test
    public void theCareerComesBackAfterARotationAndLeavesWithThePlayerPage() {
        carrera();
        abrirJugador();
        // recreate destroys the old activity, so the field must be re-read from the controller
        // before the views are looked up again.
        controller.recreate();
        activity = controller.get();
        idle();
        assertEquals(2, ((ListView) view(R.id.listJugCarrera)).getCount());

        activity.onBackPressed();
        idle();
        assertTrue(screen() instanceof FragmentLiga);
        // After back, the player's container frameJugador must hold no fragment.
        assertEquals(null, activity.getSupportFragmentManager().findFragmentById(R.id.frameJugador));
    }

    @Test
    public void theMatchesTabShowsEachMatchWithResultMinutesAndIconsAndOpensIt() {
        carrera();
        abrirJugador();

        view(R.id.partidosJugador).performClick();
        idle();
        ListView partidos = view(R.id.listJugPartidos);
        // The matches list fills in the background, so the test waits until an adapter is set and
        // both rows are present.
        idleUntil(() -> partidos.getAdapter() != null && partidos.getCount() == 2);
        // Newest first: row 0 is match 2, played 10000 minutes ago, shown as 3-0 and a loss, and
        // row 1 is match 1, played 20000 minutes ago.
        ResultadosJugador ultimo = (ResultadosJugador) partidos.getItemAtPosition(0);
        assertEquals("3-0", ultimo.getMarcador());
        assertEquals(R.mipmap.derrota, ultimo.getResultado());
        ResultadosJugador primero = (ResultadosJugador) partidos.getItemAtPosition(1);
        assertEquals(R.mipmap.victoria, primero.getResultado());
        // Match 1 has no substitution event, so the minutes are the full 90.
        assertEquals(90, primero.getMinutos());
        assertEquals(R.mipmap.balonico, primero.getImagenGol());
        assertEquals(R.mipmap.amarilla, primero.getImagenAmarilla());
        assertEquals(View.VISIBLE, partidos.getVisibility());

        partidos.performItemClick(null, 1, 0);
        idle();
        assertTrue(screen() instanceof PartidoDetalleFragment);
        assertEquals("Ribeira - Montealto", title());
    }

    @Test
    public void eachMatchRowTakesItsMinutesAndIconsFromItsOwnEvents() {
        carrera();
        // Match 1 gains a substitution at 70' and a red card at 60', so its row drops to 70
        // minutes. Lineup a9 points to match 9, which has no match document, so the list still has
        // two rows.
        doc("Eventos", "ev3", "idEvento", 3, "tipoEvento", "salida", "minuto", 70, "idJugador", 1, "idPartido", 1, "equipo", "local", "apodoJugador", "Brais");
        doc("Eventos", "ev4", "idEvento", 4, "tipoEvento", "roja", "minuto", 60, "idJugador", 1, "idPartido", 1, "equipo", "local", "apodoJugador", "Brais");
        doc("PartidoAlineacion", "a9", "idJugador", 1, "idPartido", 9, "titular", true, "equipo", "local",
                "apodoJugador", "Brais", "dorsalJugador", 9, "posicionJugador", "Delantero");
        abrirJugador();

        view(R.id.partidosJugador).performClick();
        idle();
        ListView partidos = view(R.id.listJugPartidos);
        idleUntil(() -> partidos.getAdapter() != null && partidos.getCount() == 2);
        // Row 0 is match 2, which has no events for this player: 90 minutes and 0 for each icon,
        // meaning no icon.
        ResultadosJugador sinEventos = (ResultadosJugador) partidos.getItemAtPosition(0);
        assertEquals(90, sinEventos.getMinutos());
        assertEquals(0, sinEventos.getImagenGol());
        assertEquals(0, sinEventos.getImagenAmarilla());
        ResultadosJugador sustituido = (ResultadosJugador) partidos.getItemAtPosition(1);
        assertEquals(70, sustituido.getMinutos());
        assertEquals(R.mipmap.balonico, sustituido.getImagenGol());
        assertEquals(R.mipmap.roja, sustituido.getImagenRoja());
    }
}
