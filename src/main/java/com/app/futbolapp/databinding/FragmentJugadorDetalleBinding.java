/*
 * Holds the views of the fragment_jugador_detalle layout in one object: nine child views as public
 * final fields, plus the LinearLayout at the top of the tree, returned by getRoot. Callers get an
 * instance either from inflate, which builds the view tree and then passes it to bind, or from
 * bind alone on a tree built elsewhere. bind looks up each child once, so later code reads the
 * fields instead of searching the tree again. It either returns a complete object or throws.
 */
package com.app.futbolapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.futbolapp.R;

/**
 * Instances come only from bind, after every lookup has succeeded, so no field of a returned
 * object is null.
 */
public final class FragmentJugadorDetalleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView escudoLocalResultadoJugador;

  @NonNull
  public final ImageView escudoVisitResultadoJugador;

  @NonNull
  public final TextView fechaResultadoJugador;

  @NonNull
  public final ImageView iconResultJugador;

  @NonNull
  public final TextView jugadorPartido;

  @NonNull
  public final TextView localResultadoJugador;

  @NonNull
  public final TextView marcadorResultadoJugador;

  @NonNull
  public final TextView separadorResultadoJugador;

  @NonNull
  public final TextView visitResultadoJugador;

  /**
   * Private, so bind is the only way to get an instance; it stores the given views as they are,
   * without checking them.
   */
  private FragmentJugadorDetalleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView escudoLocalResultadoJugador,
      @NonNull ImageView escudoVisitResultadoJugador, @NonNull TextView fechaResultadoJugador,
      @NonNull ImageView iconResultJugador, @NonNull TextView jugadorPartido,
      @NonNull TextView localResultadoJugador, @NonNull TextView marcadorResultadoJugador,
      @NonNull TextView separadorResultadoJugador, @NonNull TextView visitResultadoJugador) {
    this.rootView = rootView;
    this.escudoLocalResultadoJugador = escudoLocalResultadoJugador;
    this.escudoVisitResultadoJugador = escudoVisitResultadoJugador;
    this.fechaResultadoJugador = fechaResultadoJugador;
    this.iconResultJugador = iconResultJugador;
    this.jugadorPartido = jugadorPartido;
    this.localResultadoJugador = localResultadoJugador;
    this.marcadorResultadoJugador = marcadorResultadoJugador;
    this.separadorResultadoJugador = separadorResultadoJugador;
    this.visitResultadoJugador = visitResultadoJugador;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJugadorDetalleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is attached
    // nowhere, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJugadorDetalleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The parent is passed only so the
    // inflater can build layout params for the root, and attaching happens separately below. Had
    // it been true, inflate would return the parent, not the layout's root, and bind would search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_jugador_detalle, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException, so true
    // must come with a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJugadorDetalleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup leaves this block at its first null, so only the first missing view in this
    // order is reported. For example, if both fechaResultadoJugador and visitResultadoJugador are
    // absent, the message names fechaResultadoJugador.
    missingId: {
      id = R.id.escudoLocalResultadoJugador;
      ImageView escudoLocalResultadoJugador = ViewBindings.findChildViewById(rootView, id);
      if (escudoLocalResultadoJugador == null) {
        break missingId;
      }

      id = R.id.escudoVisitResultadoJugador;
      ImageView escudoVisitResultadoJugador = ViewBindings.findChildViewById(rootView, id);
      if (escudoVisitResultadoJugador == null) {
        break missingId;
      }

      id = R.id.fechaResultadoJugador;
      TextView fechaResultadoJugador = ViewBindings.findChildViewById(rootView, id);
      if (fechaResultadoJugador == null) {
        break missingId;
      }

      id = R.id.iconResultJugador;
      ImageView iconResultJugador = ViewBindings.findChildViewById(rootView, id);
      if (iconResultJugador == null) {
        break missingId;
      }

      id = R.id.jugadorPartido;
      TextView jugadorPartido = ViewBindings.findChildViewById(rootView, id);
      if (jugadorPartido == null) {
        break missingId;
      }

      id = R.id.localResultadoJugador;
      TextView localResultadoJugador = ViewBindings.findChildViewById(rootView, id);
      if (localResultadoJugador == null) {
        break missingId;
      }

      id = R.id.marcadorResultadoJugador;
      TextView marcadorResultadoJugador = ViewBindings.findChildViewById(rootView, id);
      if (marcadorResultadoJugador == null) {
        break missingId;
      }

      id = R.id.separadorResultadoJugador;
      TextView separadorResultadoJugador = ViewBindings.findChildViewById(rootView, id);
      if (separadorResultadoJugador == null) {
        break missingId;
      }

      id = R.id.visitResultadoJugador;
      TextView visitResultadoJugador = ViewBindings.findChildViewById(rootView, id);
      if (visitResultadoJugador == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. The cast assumes the layout's top element
      // is a LinearLayout; any other root type fails here with a ClassCastException.
      return new FragmentJugadorDetalleBinding((LinearLayout) rootView, escudoLocalResultadoJugador,
          escudoVisitResultadoJugador, fechaResultadoJugador, iconResultJugador, jugadorPartido,
          localResultadoJugador, marcadorResultadoJugador, separadorResultadoJugador,
          visitResultadoJugador);
    }
    // id still holds the value set just before the lookup that failed. getResourceName turns it
    // into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
