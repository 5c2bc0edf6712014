/*
 * Checks the league screen's standings and scorers tabs, reached through the bottom navigation. It
 * uses six Tercera teams with chosen points and goals, plus two scorers.
 */
package com.app.futbolapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.app.futbolapp.clases.Clasificacion;
import com.app.futbolapp.clases.Goleadores;
import com.app.futbolapp.fragments.EquipoFragment;
import com.app.futbolapp.fragments.FragmentJugador;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;

public class ClasificacionFragmentTest extends AppTest {

    /**
     * Montealto and Costa both have 10 points, so their order tests the goal-difference tie-break.
     * The rows are written out of their final order, so the screen has to sort them.
     */
    static void tabla() {
        for (String e : new String[]{"Ribeira", "Montealto", "Costa", "Vilar", "Areal", "Lagoa"}) equipo(e, TERCERA);
        fila("Montealto", 10, 8, 5);
        fila("Ribeira", 12, 4, 4);
        fila("Costa", 10, 9, 3);
        fila("Vilar", 3, 2, 8);
        fila("Areal", 7, 5, 5);
        fila("Lagoa", 1, 0, 9);
        jugador(1, "Brais Otero", "Delantero", 9, "Ribeira");
        jugador(2, "Hugo Vidal", "Delantero", 10, "Montealto");
        doc("Goleadores_" + TERCERA, "g1", "idJugador", 1, "goles", 3);
        doc("Goleadores_" + TERCERA, "g2", "idJugador", 2, "goles", 7);
    }

    static void fila(String equipo, int puntos, int golesF, int golesC) {
        doc("Clasificacion_" + TERCERA, equipo, "nombreEquipo", equipo, "escudo", "", "partidosJugados", 5,
                "golesF", golesF, "golesC", golesC, "puntos", puntos);
    }

    ListView lista() {
        return view(R.id.listClasificacion);
    }

    /**
     * Builds row fila fresh through the adapter and reads the background colour of its position
     * cell; this throws if that background is not a ColorDrawable.
     */
    int colorPosicion(int fila) {
        View row = lista().getAdapter().getView(fila, null, lista());
        return ((ColorDrawable) row.findViewById(R.id.posicion).getBackground()).getColor();
    }

    /**
     * The standings item is chosen by bottom-navigation id, so the league comes from the
     * favourite-league default, Tercera.
     */
    void abrir() {
        start();
        ((BottomNavigationView) view(R.id.bottom_nav)).setSelectedItemId(R.id.clasificacionFragment);
        idle();
    }

    @Test
    public void theTableIsOrderedByPointsThenGoalDifferenceWithZoneColoursAndATeamOpensItsPage() {
        tabla();
        abrir();

        // Ribeira leads on 12 points. Costa (+6) beats Montealto (+3), both on 10, and then come
        // Areal 7, Vilar 3 and Lagoa 1.
        String[] orden = {"Ribeira", "Costa", "Montealto", "Areal", "Vilar", "Lagoa"};
        for (int i = 0; i < orden.length; i++) {
            assertEquals(orden[i], ((Clasificacion) lista().getItemAtPosition(i)).getNombreEquipo());
        }
        assertEquals(activity.getColor(R.color.verdeAscenso), colorPosicion(0));
        assertEquals(activity.getColor(R.color.naranjaPlayOff), colorPosicion(4));
        // Sixth place has no zone colour. The second call reuses a green first-place row, to check
        // that the adapter clears the old background.
        assertEquals(null, lista().getAdapter().getView(5, null, lista()).findViewById(R.id.posicion).getBackground());
        View reciclada = lista().getAdapter().getView(0, null, lista());
        assertEquals(null, lista().getAdapter().getView(5, reciclada, lista()).findViewById(R.id.posicion).getBackground());

        // Position 1 is Costa, whose team page must open titled with its name.
        lista().performItemClick(null, 1, 0);
        idle();
        assertTrue(screen() instanceof EquipoFragment);
        assertEquals("Costa", title());
    }

    @Test
    public void theScorersTabIsOrderedByGoalsAndAScorerOpensHisPage() {
        tabla();
        abrir();

        view(R.id.buttonGole).performClick();
        idle();
        assertEquals(2, lista().getCount());
        assertEquals(7, ((Goleadores) lista().getItemAtPosition(0)).getGoles());
        // The alias shown is the first word of the name, which is how the helper jugador stores
        // it.
        assertEquals("Hugo", ((TextView) lista().getAdapter().getView(0, null, lista()).findViewById(R.id.apodoJugadorGol)).getText().toString());
        assertEquals(View.GONE, view(R.id.cabceraClasificacion).getVisibility());
        // A standings change while the scorers tab is open must not replace that tab's list.
        fila("Lagoa", 4, 1, 9);
        idle();
        assertEquals(7, ((Goleadores) lista().getItemAtPosition(0)).getGoles());

        // Position 1 is Brais Otero, with 3 goals.
        lista().performItemClick(null, 1, 0);
        idle();
        assertTrue(screen() instanceof FragmentJugador);
        assertEquals("Brais Otero", title());
    }
}
