/*
 * Checks that Collections.sort orders matches and both kinds of result row newest date first, so
 * lists sorted apart still line up index by index. It also checks that summary rows sort by
 * ascending minute with equal minutes kept in insertion order, and that the minute-only row leaves
 * the other fields empty.
 */
package com.app.futbolapp.clases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/** The orderings that the lists rest on, and the blank summary row. */
public class OrdenTest {

    /**
     * Dates the match the given number of whole days after the epoch, e.g. 9 gives 9 × 86,400,000
     * ms; nothing else is set.
     */
    static Partido partido(long dia) {
        Partido partido = new Partido();
        partido.setFecha(new Date(dia * 86400000L));
        return partido;
    }

    @Test
    public void matchesAndTheirResultRowsSortNewestFirstAndStayAligned() {
        List<Partido> partidos = new ArrayList<>(Arrays.asList(partido(2), partido(9), partido(5)));
        List<Resultado> resultados = new ArrayList<>();
        List<ResultadosJugador> delJugador = new ArrayList<>();
        for (Partido p : partidos) {
            resultados.add(new Resultado("L", "V", "1-0", 0, p.getFecha(), 1));
            delJugador.add(new ResultadosJugador("L", "V", "1-0", 0, p.getFecha(), 1, 0, 0, 0, 90, 1));
        }

        // Each list is sorted on its own, so the loop below fails if any of the three compareTo
        // methods orders dates differently: days 2, 9, 5 must all become 9, 5, 2.
        Collections.sort(partidos);
        Collections.sort(resultados);
        Collections.sort(delJugador);

        assertEquals(new Date(9 * 86400000L), partidos.get(0).getFecha());
        assertEquals(new Date(2 * 86400000L), partidos.get(2).getFecha());
        for (int i = 0; i < partidos.size(); i++) {
            assertEquals(partidos.get(i).getFecha(), resultados.get(i).getFecha());
            assertEquals(partidos.get(i).getFecha(), delJugador.get(i).getFecha());
        }
    }

    @Test
    public void summaryRowsSortByMinuteKeepingEqualMinutesInPlaceAndTheBlankRowIsEmpty() {
        Resumen gol = new Resumen("Otero", 60, null, 4);
        Resumen blanco = new Resumen(60);
        Resumen amarilla = new Resumen("Vidal", 12, null, 7);
        List<Resumen> columna = new ArrayList<>(Arrays.asList(gol, blanco, amarilla));

        // Collections.sort is stable, so the blank row, also at minute 60 and after the goal in
        // the list, stays after it: 12, 60 goal, 60 blank.
        Collections.sort(columna);

        assertEquals(Arrays.asList(amarilla, gol, blanco), columna);
        assertNull(blanco.getNombreJugador());
        assertNull(blanco.getLogo());
        assertEquals(0, blanco.getIdJugador());
        assertEquals(60, blanco.getMinuto());
    }
}
