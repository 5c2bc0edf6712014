/*
 * Binds the fragment_partido_detalle layout: a FrameLayout root and nineteen required children,
 * namely four Buttons, two ImageViews, eleven TextViews, a nested FrameLayout, a LinearLayout and
 * a HorizontalScrollView. inflate builds the tree without attaching it, attaches it only on
 * request, and then hands the tree's root to bind. bind finds each child by id in a fixed order
 * and builds the object only when all of them exist; otherwise it throws with the name of the
 * first missing id. The object keeps no state beyond these view references, and nothing in it
 * changes after construction.
 */
package com.app.futbolapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.futbolapp.R;

/**
 * Every public field is final and non-null, so code using an instance can read any view without
 * checking it. The trade-off is that bind rejects a layout lacking any one of the nineteen ids.
 */
public final class FragmentPartidoDetalleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button alineacion;

  @NonNull
  public final Button clasificacion;

  @NonNull
  public final ImageView escudoLocalPartido;

  @NonNull
  public final ImageView escudoVisitantePartido;

  @NonNull
  public final TextView estadoDetalle;

  @NonNull
  public final TextView fechaPartidoDetalle;

  @NonNull
  public final FrameLayout frameDetalle;

  @NonNull
  public final TextView golesLocalPartido;

  @NonNull
  public final TextView golesVisitantePartido;

  @NonNull
  public final Button historial;

  @NonNull
  public final TextView horaDetalle;

  @NonNull
  public final TextView jornadaDetalle;

  @NonNull
  public final LinearLayout linearEscudos;

  @NonNull
  public final TextView minutosPartidoDetalle;

  @NonNull
  public final TextView nombreLocalPartido;

  @NonNull
  public final TextView nombreVisitantePartido;

  @NonNull
  public final Button resumen;

  @NonNull
  public final HorizontalScrollView scrollButtons;

  @NonNull
  public final TextView separadorPartido;

  /**
   * Private; only bind calls it, passing views already known to be non-null. Arguments are stored
   * in the order given, so any change to the parameter list must match the call in bind.
   */
  private FragmentPartidoDetalleBinding(@NonNull FrameLayout rootView, @NonNull Button alineacion,
      @NonNull Button clasificacion, @NonNull ImageView escudoLocalPartido,
      @NonNull ImageView escudoVisitantePartido, @NonNull TextView estadoDetalle,
      @NonNull TextView fechaPartidoDetalle, @NonNull FrameLayout frameDetalle,
      @NonNull TextView golesLocalPartido, @NonNull TextView golesVisitantePartido,
      @NonNull Button historial, @NonNull TextView horaDetalle, @NonNull TextView jornadaDetalle,
      @NonNull LinearLayout linearEscudos, @NonNull TextView minutosPartidoDetalle,
      @NonNull TextView nombreLocalPartido, @NonNull TextView nombreVisitantePartido,
      @NonNull Button resumen, @NonNull HorizontalScrollView scrollButtons,
      @NonNull TextView separadorPartido) {
    this.rootView = rootView;
    this.alineacion = alineacion;
    this.clasificacion = clasificacion;
    this.escudoLocalPartido = escudoLocalPartido;
    this.escudoVisitantePartido = escudoVisitantePartido;
    this.estadoDetalle = estadoDetalle;
    this.fechaPartidoDetalle = fechaPartidoDetalle;
    this.frameDetalle = frameDetalle;
    this.golesLocalPartido = golesLocalPartido;
    this.golesVisitantePartido = golesVisitantePartido;
    this.historial = historial;
    this.horaDetalle = horaDetalle;
    this.jornadaDetalle = jornadaDetalle;
    this.linearEscudos = linearEscudos;
    this.minutosPartidoDetalle = minutosPartidoDetalle;
    this.nombreLocalPartido = nombreLocalPartido;
    this.nombreVisitantePartido = nombreVisitantePartido;
    this.resumen = resumen;
    this.scrollButtons = scrollButtons;
    this.separadorPartido = separadorPartido;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root on every call, whether or not it was attached to a parent.
    return rootView;
  }

  @NonNull
  public static FragmentPartidoDetalleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and attachToParent false; the root
    // comes back detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartidoDetalleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root. Attaching is done by
    // addView below, so bind sees the FrameLayout root in both cases.
    View root = inflater.inflate(R.layout.fragment_partido_detalle, parent, false);
    // If this is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartidoDetalleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in field order. The first one that returns null breaks out of this block and
    // leaves id set to that view's id; later views are not checked. For example, a layout missing
    // both historial and resumen reports historial.
    missingId: {
      id = R.id.alineacion;
      Button alineacion = ViewBindings.findChildViewById(rootView, id);
      if (alineacion == null) {
        break missingId;
      }

      id = R.id.clasificacion;
      Button clasificacion = ViewBindings.findChildViewById(rootView, id);
      if (clasificacion == null) {
        break missingId;
      }

      id = R.id.escudoLocalPartido;
      ImageView escudoLocalPartido = ViewBindings.findChildViewById(rootView, id);
      if (escudoLocalPartido == null) {
        break missingId;
      }

      id = R.id.escudoVisitantePartido;
      ImageView escudoVisitantePartido = ViewBindings.findChildViewById(rootView, id);
      if (escudoVisitantePartido == null) {
        break missingId;
      }

      id = R.id.estadoDetalle;
      TextView estadoDetalle = ViewBindings.findChildViewById(rootView, id);
      if (estadoDetalle == null) {
        break missingId;
      }

      id = R.id.fechaPartidoDetalle;
      TextView fechaPartidoDetalle = ViewBindings.findChildViewById(rootView, id);
      if (fechaPartidoDetalle == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches the root's children and skips the root itself, so
      // frameDetalle is always a FrameLayout inside the tree, never the root, even if the root has
      // the same id.
      id = R.id.frameDetalle;
      FrameLayout frameDetalle = ViewBindings.findChildViewById(rootView, id);
      if (frameDetalle == null) {
        break missingId;
      }

      id = R.id.golesLocalPartido;
      TextView golesLocalPartido = ViewBindings.findChildViewById(rootView, id);
      if (golesLocalPartido == null) {
        break missingId;
      }

      id = R.id.golesVisitantePartido;
      TextView golesVisitantePartido = ViewBindings.findChildViewById(rootView, id);
      if (golesVisitantePartido == null) {
        break missingId;
      }

      id = R.id.historial;
      Button historial = ViewBindings.findChildViewById(rootView, id);
      if (historial == null) {
        break missingId;
      }

      id = R.id.horaDetalle;
      TextView horaDetalle = ViewBindings.findChildViewById(rootView, id);
      if (horaDetalle == null) {
        break missingId;
      }

      id = R.id.jornadaDetalle;
      TextView jornadaDetalle = ViewBindings.findChildViewById(rootView, id);
      if (jornadaDetalle == null) {
        break missingId;
      }

      id = R.id.linearEscudos;
      LinearLayout linearEscudos = ViewBindings.findChildViewById(rootView, id);
      if (linearEscudos == null) {
        break missingId;
      }

      id = R.id.minutosPartidoDetalle;
      TextView minutosPartidoDetalle = ViewBindings.findChildViewById(rootView, id);
      if (minutosPartidoDetalle == null) {
        break missingId;
      }

      id = R.id.nombreLocalPartido;
      TextView nombreLocalPartido = ViewBindings.findChildViewById(rootView, id);
      if (nombreLocalPartido == null) {
        break missingId;
      }

      id = R.id.nombreVisitantePartido;
      TextView nombreVisitantePartido = ViewBindings.findChildViewById(rootView, id);
      if (nombreVisitantePartido == null) {
        break missingId;
      }

      id = R.id.resumen;
      Button resumen = ViewBindings.findChildViewById(rootView, id);
      if (resumen == null) {
        break missingId;
      }

      id = R.id.scrollButtons;
      HorizontalScrollView scrollButtons = ViewBindings.findChildViewById(rootView, id);
      if (scrollButtons == null) {
        break missingId;
      }

      id = R.id.separadorPartido;
      TextView separadorPartido = ViewBindings.findChildViewById(rootView, id);
      if (separadorPartido == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view. The root cast throws a
      // ClassCastException if the layout's top element is not a FrameLayout.
      return new FragmentPartidoDetalleBinding((FrameLayout) rootView, alineacion, clasificacion,
          escudoLocalPartido, escudoVisitantePartido, estadoDetalle, fechaPartidoDetalle,
          frameDetalle, golesLocalPartido, golesVisitantePartido, historial, horaDetalle,
          jornadaDetalle, linearEscudos, minutosPartidoDetalle, nombreLocalPartido,
          nombreVisitantePartido, resumen, scrollButtons, separadorPartido);
    }
    // Converts the id left by the failed lookup into its package:type/entry name, so the exception
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
