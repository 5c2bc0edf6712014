/*
 * Binds one row of the clasificacion_adapter layout to typed references for its ten required child
 * views, so callers look each view up only once. Either inflate overload builds the view tree and
 * passes its root to bind. bind finds each child by id in a fixed order and then either returns a
 * filled instance or throws. The constructor is private, so bind is the only way to get an
 * instance, and every public field is therefore non-null. The root view must be a RelativeLayout,
 * because bind casts it to one.
 */
package com.app.futbolapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.futbolapp.R;

public final class ClasificacionAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView escudoEquipo;

  @NonNull
  public final TextView golesContra;

  @NonNull
  public final TextView golesFavor;

  @NonNull
  public final TextView nombreEquipo;

  @NonNull
  public final TextView partidosJugados;

  @NonNull
  public final TextView posicion;

  @NonNull
  public final TextView puntos;

  @NonNull
  public final LinearLayout separador1;

  @NonNull
  public final LinearLayout separador2;

  @NonNull
  public final LinearLayout separador3;

  private ClasificacionAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView escudoEquipo, @NonNull TextView golesContra, @NonNull TextView golesFavor,
      @NonNull TextView nombreEquipo, @NonNull TextView partidosJugados, @NonNull TextView posicion,
      @NonNull TextView puntos, @NonNull LinearLayout separador1, @NonNull LinearLayout separador2,
      @NonNull LinearLayout separador3) {
    this.rootView = rootView;
    this.escudoEquipo = escudoEquipo;
    this.golesContra = golesContra;
    this.golesFavor = golesFavor;
    this.nombreEquipo = nombreEquipo;
    this.partidosJugados = partidosJugados;
    this.posicion = posicion;
    this.puntos = puntos;
    this.separador1 = separador1;
    this.separador2 = separador2;
    this.separador3 = separador3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasificacionAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout_ attributes into layout params,
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasificacionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here, even when attachToParent is true, so the inflater returns the
    // layout root rather than the parent and bind receives the right view; attaching happens
    // through addView below.
    View root = inflater.inflate(R.layout.clasificacion_adapter, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasificacionAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the id that failed. If both
      // escudoEquipo and separador2 were absent, the exception would name escudoEquipo, because it
      // is checked first.
      id = R.id.escudoEquipo;
      ImageView escudoEquipo = ViewBindings.findChildViewById(rootView, id);
      if (escudoEquipo == null) {
        break missingId;
      }

      id = R.id.golesContra;
      TextView golesContra = ViewBindings.findChildViewById(rootView, id);
      if (golesContra == null) {
        break missingId;
      }

      id = R.id.golesFavor;
      TextView golesFavor = ViewBindings.findChildViewById(rootView, id);
      if (golesFavor == null) {
        break missingId;
      }

      id = R.id.nombreEquipo;
      TextView nombreEquipo = ViewBindings.findChildViewById(rootView, id);
      if (nombreEquipo == null) {
        break missingId;
      }

      id = R.id.partidosJugados;
      TextView partidosJugados = ViewBindings.findChildViewById(rootView, id);
      if (partidosJugados == null) {
        break missingId;
      }

      id = R.id.posicion;
      TextView posicion = ViewBindings.findChildViewById(rootView, id);
      if (posicion == null) {
        break missingId;
      }

      id = R.id.puntos;
      TextView puntos = ViewBindings.findChildViewById(rootView, id);
      if (puntos == null) {
        break missingId;
      }

      id = R.id.separador1;
      LinearLayout separador1 = ViewBindings.findChildViewById(rootView, id);
      if (separador1 == null) {
        break missingId;
      }

      id = R.id.separador2;
      LinearLayout separador2 = ViewBindings.findChildViewById(rootView, id);
      if (separador2 == null) {
        break missingId;
      }

      id = R.id.separador3;
      LinearLayout separador3 = ViewBindings.findChildViewById(rootView, id);
      if (separador3 == null) {
        break missingId;
      }

      // Reached only when all ten lookups have found a view. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ClasificacionAdapterBinding((RelativeLayout) rootView, escudoEquipo, golesContra,
          golesFavor, nombreEquipo, partidosJugados, posicion, puntos, separador1, separador2,
          separador3);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message points
    // at the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
