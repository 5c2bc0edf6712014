/*
 * Binds the listview_jugadordetalle layout, a LinearLayout root with six ImageViews and five
 * TextViews exposed as final fields. The two inflate overloads share one path: the one-argument
 * form passes a null parent and does not attach, and both end in bind. bind looks up the eleven
 * children in a fixed order and constructs the binding only when all are present. Otherwise it
 * throws a NullPointerException naming the first id it could not find.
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

public final class ListviewJugadordetalleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView escudoLocalResultadoDetalleJugador;

  @NonNull
  public final ImageView escudoVisitResultadoDetalleJugador;

  @NonNull
  public final TextView fechaResultadoDetalleJugador;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView iconResultDetalleJugador;

  @NonNull
  public final TextView localResultadoDetalleJugador;

  @NonNull
  public final TextView marcadorResultadoDetalleJugador;

  @NonNull
  public final TextView minutosJugados;

  @NonNull
  public final TextView visitResultadoDetalleJugador;

  private ListviewJugadordetalleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView escudoLocalResultadoDetalleJugador,
      @NonNull ImageView escudoVisitResultadoDetalleJugador,
      @NonNull TextView fechaResultadoDetalleJugador, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull ImageView icon3,
      @NonNull ImageView iconResultDetalleJugador,
      @NonNull TextView localResultadoDetalleJugador,
      @NonNull TextView marcadorResultadoDetalleJugador, @NonNull TextView minutosJugados,
      @NonNull TextView visitResultadoDetalleJugador) {
    this.rootView = rootView;
    this.escudoLocalResultadoDetalleJugador = escudoLocalResultadoDetalleJugador;
    this.escudoVisitResultadoDetalleJugador = escudoVisitResultadoDetalleJugador;
    this.fechaResultadoDetalleJugador = fechaResultadoDetalleJugador;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.iconResultDetalleJugador = iconResultDetalleJugador;
    this.localResultadoDetalleJugador = localResultadoDetalleJugador;
    this.marcadorResultadoDetalleJugador = marcadorResultadoDetalleJugador;
    this.minutosJugados = minutosJugados;
    this.visitResultadoDetalleJugador = visitResultadoDetalleJugador;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewJugadordetalleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a parent and is never
    // attached here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewJugadordetalleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. The root is attached manually afterwards when
    // attachToParent is true, and that call requires parent to be non-null.
    View root = inflater.inflate(R.layout.listview_jugadordetalle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewJugadordetalleBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Lookups run in field order, and any null breaks to the throw, so the return is reached only
    // when all eleven views exist. Example: if icon1 and icon2 are found but icon3 is missing, id
    // is R.id.icon3 at the break, and the lookups for iconResultDetalleJugador through
    // visitResultadoDetalleJugador never run.
    missingId: {
      id = R.id.escudoLocalResultadoDetalleJugador;
      ImageView escudoLocalResultadoDetalleJugador = ViewBindings.findChildViewById(rootView, id);
      if (escudoLocalResultadoDetalleJugador == null) {
        break missingId;
      }

      id = R.id.escudoVisitResultadoDetalleJugador;
      ImageView escudoVisitResultadoDetalleJugador = ViewBindings.findChildViewById(rootView, id);
      if (escudoVisitResultadoDetalleJugador == null) {
        break missingId;
      }

      id = R.id.fechaResultadoDetalleJugador;
      TextView fechaResultadoDetalleJugador = ViewBindings.findChildViewById(rootView, id);
      if (fechaResultadoDetalleJugador == null) {
        break missingId;
      }

      // icon1, icon2 and icon3 are three separate required ids. Removing any one of them from the
      // layout makes bind fail even if the others are there.
      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.iconResultDetalleJugador;
      ImageView iconResultDetalleJugador = ViewBindings.findChildViewById(rootView, id);
      if (iconResultDetalleJugador == null) {
        break missingId;
      }

      id = R.id.localResultadoDetalleJugador;
      TextView localResultadoDetalleJugador = ViewBindings.findChildViewById(rootView, id);
      if (localResultadoDetalleJugador == null) {
        break missingId;
      }

      id = R.id.marcadorResultadoDetalleJugador;
      TextView marcadorResultadoDetalleJugador = ViewBindings.findChildViewById(rootView, id);
      if (marcadorResultadoDetalleJugador == null) {
        break missingId;
      }

      id = R.id.minutosJugados;
      TextView minutosJugados = ViewBindings.findChildViewById(rootView, id);
      if (minutosJugados == null) {
        break missingId;
      }

      id = R.id.visitResultadoDetalleJugador;
      TextView visitResultadoDetalleJugador = ViewBindings.findChildViewById(rootView, id);
      if (visitResultadoDetalleJugador == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child was found, so a wrong root type
      // shows up as ClassCastException, not as a missing-view error.
      return new ListviewJugadordetalleBinding((LinearLayout) rootView,
          escudoLocalResultadoDetalleJugador, escudoVisitResultadoDetalleJugador,
          fechaResultadoDetalleJugador, icon1, icon2, icon3, iconResultDetalleJugador,
          localResultadoDetalleJugador, marcadorResultadoDetalleJugador, minutosJugados,
          visitResultadoDetalleJugador);
    }
    // This point is reachable only through a break, so id here is the id of the first missing
    // view. getResourceName turns it into the package:type/entry form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
