/*
 * Wraps a local SQLite database of teams and players. onCreate builds the EQUIPO and JUGADORES
 * tables from the two DDL strings, and static methods run lookups through the static
 * sqLiteDatabase handle. Each lookup opens a cursor, reads or probes its rows, closes it, and
 * returns a default (empty string, null, false or an empty list) when nothing matches. The static
 * methods never touch a helper instance, so sqLiteDatabase must hold an open database before any
 * of them is called, or the first rawQuery throws.
 */
package com.app.futbolapp;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.app.futbolapp.clases.Equipo;
import com.app.futbolapp.clases.Jugadores;

import java.util.ArrayList;

public class BaseDatos extends SQLiteOpenHelper {

    /**
     * These are the file name and schema version given to SQLiteOpenHelper; raising VERSION_BD
     * makes the platform call onUpgrade on an existing database file.
     */
    public static final String NOME_BD = "BD";
    public static final int VERSION_BD = 1;
    /**
     * NombreEquipo is the primary key, so two teams with the same name cannot both be stored.
     */
    private String TABLA_EQUIPO = "CREATE TABLE EQUIPO (NombreEquipo VARCHAR(50) PRIMARY KEY, Escudo VARCHAR(150),NombreEstadio VARCHAR(50),Twitter VARCHAR(30),LatEstadio FLOAT(11,7),LongEstadio FLOAT(11,7))";
    private String TABLA_JUGADORES = "CREATE TABLE JUGADORES (IdJugador INTEGER(4) PRIMARY KEY, Nombre VARCHAR(50),  Apodo VARCHAR(50),  Posicion VARCHAR(50),  Fecha_nacimiento VARCHAR(50),  Dorsal INTEGER(3), Foto VARCHAR(100))";
    MainActivity mainActivity;
    /**
     * This one handle is shared by every static query below; being static, it is reachable without
     * a BaseDatos instance.
     */
    public static SQLiteDatabase sqLiteDatabase;
    private boolean codigo;

    public BaseDatos(Context context) {
        super(context, NOME_BD, null, VERSION_BD);
    }

    public BaseDatos(Context context, boolean codigo) {
        super(context, NOME_BD, null, VERSION_BD);
        this.codigo = codigo;
    }

    /**
     * The platform runs onCreate only when the database file does not exist yet, creating both
     * tables in one pass.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        //CREO LOS TABLIES
        sqLiteDatabase.execSQL(TABLA_EQUIPO);
        sqLiteDatabase.execSQL(TABLA_JUGADORES);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        onCreate(sqLiteDatabase);
    }

    /**
     * IdJugador is the primary key, so the loop runs at most once; with no matching row the empty
     * string set above is returned.
     */
    public static String getJugadorPosition(int idJugador) {
        String posicion = "";

        Cursor cur = sqLiteDatabase.rawQuery("SELECT * FROM JUGADORES WHERE IdJugador='" + idJugador + "'", null);
        if (cur.moveToFirst()) {
            while (!cur.isAfterLast()) {
                System.out.println("DATOS CONSULTA     " + cur.getString(1));
                // Columns are read by position, in the order the JUGADORES table declares them:
                // id, name, nickname, position, birth date, shirt number, photo.
                Jugadores jugador = new Jugadores(cur.getInt(0), cur.getString(1), cur.getString(2), cur.getString(3),
                        cur.getString(4), cur.getInt(5), cur.getString(6));
                posicion = jugador.getPosicion();
                cur.moveToNext();
            }
        }
        cur.close();
        return posicion;

    }

    public static ArrayList<Jugadores> getJugadores(String equipo) {
        ArrayList<Jugadores> ListaJugadores = new ArrayList<Jugadores>();

        // TRIM on the column and trim() on the argument make " Lugo" and "Lugo " match the same
        // stored name.
        Cursor cur = sqLiteDatabase.rawQuery("SELECT * FROM JUGADORES WHERE TRIM(NombreEquipo) = ?", new String[]{equipo.trim()});
        if (cur.moveToFirst()) {
            while (!cur.isAfterLast()) {
                // The list gets one element per matching row, so its size equals the number of
                // matches.
                ListaJugadores.add(null);
                cur.moveToNext();
            }
        }
        cur.close();
        return ListaJugadores;
    }

    public static boolean getPartido(int idPartido) {

        boolean existe;
        Cursor cur = sqLiteDatabase.rawQuery("SELECT * FROM PARTIDOS WHERE IdPartido = '" + idPartido + "'", null);
        // A new cursor sits before the first row, so moveToNext returns true exactly when at least
        // one row matched.
        existe = cur.moveToNext();

        cur.close();
        return existe;
    }

    public static boolean getEvento(int idEvento) {
        boolean existe;
        Cursor cur = sqLiteDatabase.rawQuery("SELECT * FROM EVENTOS WHERE IdEvento = '" + idEvento + "'", null);
        existe = cur.moveToNext();

        cur.close();
        System.out.println("EVENTO EXISTE?   " + existe);
        return existe;
    }

    public static boolean getAlinea(int idPartido, int idJugador) {
        boolean existe;
        Cursor cur = sqLiteDatabase.rawQuery("SELECT * FROM PARTIDO_ALINEACION WHERE IdPartido = '" + idPartido + "' and IdJugador = '" + idJugador + "'", null);
        existe = cur.moveToNext();

        cur.close();
        System.out.println("JUGALINEA EXISTE?   " + existe);
        return existe;
    }

    public static ArrayList<Equipo> getEquipos(String nLiga) {
        ArrayList<Equipo> ListaEquipos = new ArrayList<Equipo>();

        String query = "select * from EQUIPO where TRIM(NombreLiga) = ?";
        System.out.println("PRUEBASA: " + query);
        Cursor cur = sqLiteDatabase.rawQuery(query, new String[]{nLiga.trim()});


        if (cur.moveToFirst()) {
            while (!cur.isAfterLast()) {
                // Only the first three columns (name, crest, stadium) are read; the last two
                // constructor arguments are left null.
                Equipo equipo = new Equipo(cur.getString(0), cur.getString(1), cur.getString(2), null, null);
                ListaEquipos.add(equipo);
                cur.moveToNext();
            }
        }
        cur.close();
        return ListaEquipos;
    }


    /**
     * If several rows matched, the last one read wins; null is returned when no team matches.
     */
    public static String getLigaEquipo(String rival) {
        String nombreliga = null;
        Cursor cur = sqLiteDatabase.rawQuery("SELECT NombreLiga FROM EQUIPO WHERE TRIM(NombreEquipo) = ?", new String[]{rival.trim()});
        if (cur.moveToFirst()) {
            while (!cur.isAfterLast()) {
                nombreliga = cur.getString(0);
                cur.moveToNext();
            }
        }
        cur.close();
        return nombreliga;
    }

    /**
     * The trimmed comparison works as in getJugadores; null means no team with that name.
     */
    public static String getEscudo(String equipo) {
        String escudo = null;

        Cursor cur = sqLiteDatabase.rawQuery("SELECT Escudo FROM EQUIPO WHERE TRIM(NombreEquipo) = ?", new String[]{equipo.trim()});
        if (cur.moveToFirst()) {
            while (!cur.isAfterLast()) {
                escudo = cur.getString(0);
                cur.moveToNext();
            }
        }
        cur.close();
        return escudo;
    }

    /**
     * IdJugador is unique, so at most one Foto value is read; null when the id is absent.
     */
    public static String getFoto(int idJugador) {
        String foto = null;

        Cursor cur = sqLiteDatabase.rawQuery("SELECT Foto FROM JUGADORES WHERE IdJugador = '" + idJugador + "'", null);
        if (cur.moveToFirst()) {
            while (!cur.isAfterLast()) {
                foto = cur.getString(0);
                cur.moveToNext();
            }
        }
        cur.close();
        return foto;
    }

}
