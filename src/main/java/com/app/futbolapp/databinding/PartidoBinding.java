/*
 * Holds typed references to the partido layout's RelativeLayout root and its twelve child views,
 * so callers use fields instead of ID lookups. Both inflate overloads end in the three-argument
 * one, which inflates without attaching, adds the root to the parent only when asked, and passes
 * the root to bind. bind is the only caller of the private constructor. It looks up each child ID
 * in a fixed order and either builds the binding or throws a NullPointerException naming the first
 * ID it could not find.
 */
package com.app.futbolapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.futbolapp.R;

public final class PartidoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cabeceraPartido;

  @NonNull
  public final ImageView escudoLocal;

  @NonNull
  public final ImageView escudoVisitante;

  @NonNull
  public final TextView estadoPartido;

  @NonNull
  public final TextView fechaPartido;

  @NonNull
  public final TextView golesLocal;

  @NonNull
  public final TextView golesVisitante;

  @NonNull
  public final TextView horaPartido;

  @NonNull
  public final TextView minutosPartido;

  @NonNull
  public final TextView nombreLocal;

  @NonNull
  public final TextView nombreVisitante;

  @NonNull
  public final TextView separadorPar;

  private PartidoBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout cabeceraPartido,
      @NonNull ImageView escudoLocal, @NonNull ImageView escudoVisitante,
      @NonNull TextView estadoPartido, @NonNull TextView fechaPartido, @NonNull TextView golesLocal,
      @NonNull TextView golesVisitante, @NonNull TextView horaPartido,
      @NonNull TextView minutosPartido, @NonNull TextView nombreLocal,
      @NonNull TextView nombreVisitante, @NonNull TextView separadorPar) {
    this.rootView = rootView;
    this.cabeceraPartido = cabeceraPartido;
    this.escudoLocal = escudoLocal;
    this.escudoVisitante = escudoVisitante;
    this.estadoPartido = estadoPartido;
    this.fechaPartido = fechaPartido;
    this.golesLocal = golesLocal;
    this.golesVisitante = golesVisitante;
    this.horaPartido = horaPartido;
    this.minutosPartido = minutosPartido;
    this.nombreLocal = nombreLocal;
    this.nombreVisitante = nombreVisitante;
    this.separadorPar = separadorPar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartidoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes have no container to resolve against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartidoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the inflater returns the layout
    // root rather than the parent, while the parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.partido, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartidoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // break missingId leaves this labeled block and skips the return, so control reaches the
    // resource-name lookup with id set by the last assignment; the return is reached only when all
    // twelve lookups succeed.
    missingId: {
      id = R.id.cabeceraPartido;
      // findChildViewById searches the views under rootView, not rootView itself, and casts the
      // result to the declared type.
      RelativeLayout cabeceraPartido = ViewBindings.findChildViewById(rootView, id);
      if (cabeceraPartido == null) {
        break missingId;
      }

      id = R.id.escudoLocal;
      ImageView escudoLocal = ViewBindings.findChildViewById(rootView, id);
      if (escudoLocal == null) {
        break missingId;
      }

      id = R.id.escudoVisitante;
      ImageView escudoVisitante = ViewBindings.findChildViewById(rootView, id);
      if (escudoVisitante == null) {
        break missingId;
      }

      id = R.id.estadoPartido;
      TextView estadoPartido = ViewBindings.findChildViewById(rootView, id);
      if (estadoPartido == null) {
        break missingId;
      }

      id = R.id.fechaPartido;
      TextView fechaPartido = ViewBindings.findChildViewById(rootView, id);
      if (fechaPartido == null) {
        break missingId;
      }

      id = R.id.golesLocal;
      TextView golesLocal = ViewBindings.findChildViewById(rootView, id);
      if (golesLocal == null) {
        break missingId;
      }

      id = R.id.golesVisitante;
      TextView golesVisitante = ViewBindings.findChildViewById(rootView, id);
      if (golesVisitante == null) {
        break missingId;
      }

      id = R.id.horaPartido;
      TextView horaPartido = ViewBindings.findChildViewById(rootView, id);
      if (horaPartido == null) {
        break missingId;
      }

      id = R.id.minutosPartido;
      TextView minutosPartido = ViewBindings.findChildViewById(rootView, id);
      if (minutosPartido == null) {
        break missingId;
      }

      id = R.id.nombreLocal;
      TextView nombreLocal = ViewBindings.findChildViewById(rootView, id);
      if (nombreLocal == null) {
        break missingId;
      }

      id = R.id.nombreVisitante;
      TextView nombreVisitante = ViewBindings.findChildViewById(rootView, id);
      if (nombreVisitante == null) {
        break missingId;
      }

      id = R.id.separadorPar;
      TextView separadorPar = ViewBindings.findChildViewById(rootView, id);
      if (separadorPar == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new PartidoBinding((RelativeLayout) rootView, cabeceraPartido, escudoLocal,
          escudoVisitante, estadoPartido, fechaPartido, golesLocal, golesVisitante, horaPartido,
          minutosPartido, nombreLocal, nombreVisitante, separadorPar);
    }
    // Turns the numeric ID into its full resource name; for example, the escudoLocal ID becomes
    // com.app.futbolapp:id/escudoLocal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
