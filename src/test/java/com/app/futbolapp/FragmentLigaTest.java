/*
 * Tests the league round screen: the matches of the shown round in each state, the round picker,
 * horizontal swipes between rounds, recycled adapter rows, and saving the favourite league. fila
 * asks the list's adapter for a fresh row. texto returns "-" for a field that is not visible, so
 * marcador reads "-:-" when both score fields are hidden. swipe feeds a synthetic down, move and
 * up gesture straight into the list's touch listener.
 */
package com.app.futbolapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.app.futbolapp.adapters.Adaptador;
import com.app.futbolapp.clases.Partido;
import com.app.futbolapp.fragments.FragmentLiga;
import com.app.futbolapp.fragments.PartidoDetalleFragment;
import com.shawnlin.numberpicker.NumberPicker;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;

public class FragmentLigaTest extends AppTest {

    static void diezEquipos() {
        // Ten teams, E0 to E9. The picker maximum of 18 asserted later equals 2 × (10 − 1).
        for (int i = 0; i < 10; i++) equipo("E" + i, TERCERA);
    }

    ListView lista() {
        return view(R.id.lv_jornadas);
    }

    View fila(int i) {
        // Passing a null convertView makes the adapter build a new row on each call, independent
        // of the rows on screen.
        return lista().getAdapter().getView(i, null, lista());
    }

    static String texto(View fila, int id) {
        TextView view = fila.findViewById(id);
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "-";
    }

    static String marcador(View fila) {
        return texto(fila, R.id.golesLocal) + ":" + texto(fila, R.id.golesVisitante);
    }

    @Test
    public void theCurrentRoundShowsEachMatchInItsState() {
        diezEquipos();
        // Round 2 gets one match per state, and match 6 sits in round 1, so the five rows below
        // confirm that only the shown round is listed.
        partido(1, 2, "E0", "E1", minutosDesdeAhora(-3000), "3", "1", "Finalizado", 90);
        partido(2, 2, "E2", "E3", minutosDesdeAhora(-30), "1", "0", "En juego", 30);
        partido(3, 2, "E4", "E5", minutosDesdeAhora(-50), "0", "2", "Descanso", 45);
        partido(4, 2, "E6", "E7", minutosDesdeAhora(-3000), "", "", "Aplazado", 0);
        partido(5, 2, "E8", "E9", futuro(18, 30), "", "", "Pendiente", 0);
        partido(6, 1, "E1", "E0", minutosDesdeAhora(-9000), "0", "0", "Finalizado", 90);
        start();

        assertEquals(2, ((NumberPicker) view(R.id.number_picker)).getValue());
        assertEquals(5, lista().getCount());
        assertEquals("3:1", marcador(fila(0)));
        assertEquals("Finalizado", texto(fila(0), R.id.estadoPartido));
        assertEquals("1:0", marcador(fila(1)));
        assertEquals("En directo", texto(fila(1), R.id.estadoPartido));
        assertEquals("30'", texto(fila(1), R.id.minutosPartido));
        // The score of a live match is drawn in red.
        assertEquals(activity.getColor(R.color.red), ((TextView) fila(1).findViewById(R.id.golesLocal)).getCurrentTextColor());
        assertEquals("Descanso", texto(fila(2), R.id.minutosPartido));
        assertEquals("-:-", marcador(fila(3)));
        assertEquals("Aplazado", texto(fila(3), R.id.estadoPartido));
        assertEquals("-:-", marcador(fila(4)));
        // A pending match shows its kick-off time, here from futuro(18, 30), and the status "Por
        // disputar".
        assertEquals("18:30", texto(fila(4), R.id.horaPartido));
        assertEquals("Por disputar", texto(fila(4), R.id.estadoPartido));

        // Row 1 is the live match 2, and the detail page it opens must carry its minute, 30'.
        lista().performItemClick(fila(1), 1, 0);
        idle();
        assertTrue(screen() instanceof PartidoDetalleFragment);
        assertEquals("30'", ((TextView) view(R.id.minutosPartidoDetalle)).getText().toString());
        seVe(view(R.id.nombreLocalPartido), view(R.id.golesLocalPartido), view(R.id.minutosPartidoDetalle), view(R.id.resumen));

        finishLoading();
        activity.onBackPressed();
        idle();
        assertTrue(screen() instanceof FragmentLiga);
        seVe(lista(), view(R.id.bottom_nav));
    }

    @Test
    public void thePickerAndSwipesChangeTheRoundAndTheStarSavesTheLeague() throws Exception {
        diezEquipos();
        partido(1, 2, "E0", "E1", minutosDesdeAhora(-3000), "3", "1", "Finalizado", 90);
        partido(2, 3, "E2", "E3", futuro(0, 0), "", "", "Pendiente", 0);
        partido(3, 4, "E4", "E5", futuro(12, 0), "", "", "Pendiente", 0);
        start();
        NumberPicker picker = view(R.id.number_picker);
        assertEquals(18, picker.getMaxValue());

        picker.setValue(3);
        // The picker's listener is a private field of the library class, so it is read by
        // reflection and called by hand after setValue to make the screen react as to a user
        // change.
        Field listener = NumberPicker.class.getDeclaredField("mOnValueChangeListener");
        listener.setAccessible(true);
        ((NumberPicker.OnValueChangeListener) listener.get(picker)).onValueChange(picker, 2, 3);
        idle();
        assertEquals(1, lista().getCount());
        assertEquals("E2", texto(fila(0), R.id.nombreLocal));
        // Match 2 kicks off at futuro(0, 0), and its row shows "S/H" in the time field.
        assertEquals("S/H", texto(fila(0), R.id.horaPartido));

        // A negative dx moves forward one round, 3 to 4. The two positive swipes after it go back
        // 4 to 3 to 2.
        swipe(-300);
        assertEquals(4, picker.getValue());
        assertEquals("E4", texto(fila(0), R.id.nombreLocal));
        swipe(300);
        swipe(300);
        assertEquals(2, picker.getValue());
        assertEquals("E0", texto(fila(0), R.id.nombreLocal));
        // Rewriting match 1 while round 2 is shown must update the one row in place to 4:1.
        partido(1, 2, "E0", "E1", minutosDesdeAhora(-3000), "4", "1", "Finalizado", 90);
        idle();
        assertEquals(1, lista().getCount());
        assertEquals("4:1", marcador(fila(0)));

        // Round 18 is the last one, so the left swipe leaves the picker at 18. The kick-off change
        // to 13:00 must still reach the list after that swipe that could not move.
        partido(4, 18, "E6", "E7", futuro(12, 0), "", "", "Pendiente", 0);
        picker.setValue(18);
        ((NumberPicker.OnValueChangeListener) listener.get(picker)).onValueChange(picker, 2, 18);
        idle();
        swipe(-300);
        assertEquals(18, picker.getValue());
        partido(4, 18, "E6", "E7", futuro(13, 0), "", "", "Pendiente", 0);
        idle();
        assertEquals("13:00", texto(fila(0), R.id.horaPartido));

        // The drawer switches to the other league, and the star menu item then stores PREFERENTE
        // under "LigaFav" in the activity's preferences.
        activity.binding.navView.getMenu().performIdentifierAction(R.id.ligaPreferente, 0);
        idle();
        shadowOf(activity).clickMenuItem(R.id.favorito);
        assertEquals(PREFERENTE, activity.getPreferences(Context.MODE_PRIVATE).getString("LigaFav", null));
    }

    @Test
    public void aRecycledRowShowsOnlyWhatItsOwnMatchHas() {
        diezEquipos();
        partido(1, 2, "E0", "E1", minutosDesdeAhora(-3000), "3", "1", "Finalizado", 90);
        partido(2, 2, "E2", "E3", minutosDesdeAhora(-30), "1", "0", "En juego", 30);
        partido(3, 2, "E4", "E5", minutosDesdeAhora(-3000), "", "", "Aplazado", 0);
        partido(4, 2, "E6", "E7", minutosDesdeAhora(-10), "", "", "Pendiente", 0);
        start();

        // The row for finished match 1 is built on a recycled row of postponed match 3, and its
        // date view must be visible again.
        View fila = lista().getAdapter().getView(0, lista().getAdapter().getView(2, null, lista()), lista());
        assertEquals(View.VISIBLE, fila.findViewById(R.id.fechaPartido).getVisibility());
        // The row of pending match 4, which kicked off 10 minutes ago, is built on the recycled
        // live row. The minutes must be hidden and the status must read "Por disputar".
        fila = lista().getAdapter().getView(3, fila(1), lista());
        assertEquals("-", texto(fila, R.id.minutosPartido));
        assertEquals("Por disputar", texto(fila, R.id.estadoPartido));

        // A separate adapter holding only match 1 renders the same 3:1, so a row depends only on
        // its own item.
        Adaptador adaptador = new Adaptador(activity, new ArrayList<>(Collections.singletonList((Partido) lista().getItemAtPosition(0))));
        assertEquals("3:1", marcador(adaptador.getView(0, null, lista())));
    }

    /** A horizontal fling over the list: negative dx swipes left, positive right. */
    void swipe(float dx) {
        // The listener comes from the Robolectric shadow, and events go straight to it rather than
        // through touch dispatch.
        View.OnTouchListener touch = shadowOf(lista()).getOnTouchListener();
        long t = SystemClock.uptimeMillis();
        // The gesture starts at x 400, moves half of dx at 20 ms and ends at 400 + dx at 40 ms,
        // with y fixed at 200 so only the horizontal distance counts.
        touch.onTouch(lista(), MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 400, 200, 0));
        touch.onTouch(lista(), MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 400 + dx / 2, 200, 0));
        touch.onTouch(lista(), MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 400 + dx, 200, 0));
        idle();
    }
}
