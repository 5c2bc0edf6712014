/*
 * Binds the goleadores_adapter layout, a RelativeLayout root with three TextViews, two ImageViews
 * and a LinearLayout, so callers get typed access to its views. The inflate overloads load the
 * layout and route the root to bind. bind finds the six children in field order and builds the
 * binding only if none is missing. Otherwise it throws with the resource name of the first missing
 * id.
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

public final class GoleadoresAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView apodoJugadorGol;

  @NonNull
  public final ImageView fotoJugadorGolea;

  @NonNull
  public final TextView golesJugador;

  @NonNull
  public final ImageView iconoGoles;

  @NonNull
  public final TextView posicion;

  @NonNull
  public final LinearLayout separador1;

  private GoleadoresAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView apodoJugadorGol, @NonNull ImageView fotoJugadorGolea,
      @NonNull TextView golesJugador, @NonNull ImageView iconoGoles, @NonNull TextView posicion,
      @NonNull LinearLayout separador1) {
    this.rootView = rootView;
    this.apodoJugadorGol = apodoJugadorGol;
    this.fotoJugadorGolea = fotoJugadorGolea;
    this.golesJugador = golesJugador;
    this.iconoGoles = iconoGoles;
    this.posicion = posicion;
    this.separador1 = separador1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoleadoresAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoleadoresAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params.
    // Attaching is left to the next step, which calls addView on parent and so needs it to be
    // non-null.
    View root = inflater.inflate(R.layout.goleadores_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoleadoresAdapterBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Any null lookup breaks to the throw after this block, and id holds the id being searched at
    // that moment. Example: if only iconoGoles is absent, the first three lookups succeed, id
    // becomes R.id.iconoGoles, and the exception names it even though posicion and separador1 are
    // present.
    missingId: {
      id = R.id.apodoJugadorGol;
      TextView apodoJugadorGol = ViewBindings.findChildViewById(rootView, id);
      if (apodoJugadorGol == null) {
        break missingId;
      }

      id = R.id.fotoJugadorGolea;
      ImageView fotoJugadorGolea = ViewBindings.findChildViewById(rootView, id);
      if (fotoJugadorGolea == null) {
        break missingId;
      }

      id = R.id.golesJugador;
      TextView golesJugador = ViewBindings.findChildViewById(rootView, id);
      if (golesJugador == null) {
        break missingId;
      }

      id = R.id.iconoGoles;
      ImageView iconoGoles = ViewBindings.findChildViewById(rootView, id);
      if (iconoGoles == null) {
        break missingId;
      }

      id = R.id.posicion;
      TextView posicion = ViewBindings.findChildViewById(rootView, id);
      if (posicion == null) {
        break missingId;
      }

      id = R.id.separador1;
      LinearLayout separador1 = ViewBindings.findChildViewById(rootView, id);
      if (separador1 == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs last, so a root of another type fails with
      // ClassCastException only after all six children were found.
      return new GoleadoresAdapterBinding((RelativeLayout) rootView, apodoJugadorGol,
          fotoJugadorGolea, golesJugador, iconoGoles, posicion, separador1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
