/*
 * Starts the main screen under Robolectric and prints to standard output the action-bar title, the
 * matchday the number picker shows, and one line per row of the matches list. Each row is built
 * anew through the list's adapter instead of being read from on-screen children, so rows beyond
 * the visible area are printed too. Only when Robolectric runs native graphics does it also draw
 * the whole window into target/start.png.
 */
package com.app.futbolapp;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.shawnlin.numberpicker.NumberPicker;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.FileOutputStream;

/**
 * The start example, not a test: runs MainActivity under Robolectric, this app's host here, and
 * prints what the first screen shows. Started by start.sh (see the README).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The host's part: Robolectric installs no manifest provider, and Picasso needs its own.
        Robolectric.setupContentProvider(PicassoProvider.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the tasks queued on the main looper during setup, so the views read below already
        // reflect them instead of leaving posted updates pending.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Título: " + activity.getSupportActionBar().getTitle());
        System.out.println("Jornada: " + ((NumberPicker) activity.findViewById(R.id.number_picker)).getValue());
        ListView partidos = activity.findViewById(R.id.lv_jornadas);
        for (int i = 0; i < partidos.getCount(); i++) {
            // Gives the adapter no old view to reuse, so each position gets a freshly built row.
            View fila = partidos.getAdapter().getView(i, null, partidos);
            StringBuilder linea = new StringBuilder("  ");
            for (int id : new int[]{R.id.fechaPartido, R.id.nombreLocal, R.id.golesLocal, R.id.separadorPar, R.id.golesVisitante,
                    R.id.nombreVisitante, R.id.horaPartido, R.id.estadoPartido, R.id.minutosPartido}) {
                TextView texto = fila.findViewById(id);
                // Hidden or empty fields are left out, so a line holds only the texts the row
                // really shows.
                if (texto.getVisibility() == View.VISIBLE && texto.getText().length() > 0) {
                    linea.append(texto.getText()).append(' ');
                }
            }
            // A row with no shown text prints as a blank line rather than two spaces.
            System.out.println(linea.toString().trim().isEmpty() ? "" : linea);
        }

        // The picture is taken only when this system property selects native graphics; otherwise
        // only the text is printed.
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            View pantalla = activity.getWindow().getDecorView();
            Bitmap imagen = Bitmap.createBitmap(pantalla.getWidth(), pantalla.getHeight(), Bitmap.Config.ARGB_8888);
            pantalla.draw(new Canvas(imagen));
            try (FileOutputStream png = new FileOutputStream("target/start.png")) {
                imagen.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
            System.out.println("Pantalla guardada en target/start.png");
        }
    }
}
