/*
 * Binds the plantilla_adapter layout: a RelativeLayout root with four player views (number, photo,
 * name, position) and a LinearLayout separator, each held as a public final field. The inflate
 * overloads inflate without attaching, add the root to the parent only when asked, and pass it to
 * bind. bind is the only caller of the private constructor. It looks up the five IDs in order and
 * throws, naming the first one it cannot find.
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

public final class PlantillaAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dorsalJugadorPlantilla;

  @NonNull
  public final ImageView fotoJugadorPlantilla;

  @NonNull
  public final TextView nombreJugadorPlantilla;

  @NonNull
  public final TextView posicionJugadorPlantilla;

  @NonNull
  public final LinearLayout separador1;

  /**
   * Reached only from bind once all five lookups have succeeded.
   */
  private PlantillaAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dorsalJugadorPlantilla, @NonNull ImageView fotoJugadorPlantilla,
      @NonNull TextView nombreJugadorPlantilla, @NonNull TextView posicionJugadorPlantilla,
      @NonNull LinearLayout separador1) {
    this.rootView = rootView;
    this.dorsalJugadorPlantilla = dorsalJugadorPlantilla;
    this.fotoJugadorPlantilla = fotoJugadorPlantilla;
    this.nombreJugadorPlantilla = nombreJugadorPlantilla;
    this.posicionJugadorPlantilla = posicionJugadorPlantilla;
    this.separador1 = separador1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlantillaAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlantillaAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the return value the inflated root; attaching is done by addView below only
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.plantilla_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlantillaAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each null result breaks to the throw with id still set to the ID that was missing; falling
    // through to the return needs all five.
    missingId: {
      id = R.id.dorsalJugadorPlantilla;
      TextView dorsalJugadorPlantilla = ViewBindings.findChildViewById(rootView, id);
      if (dorsalJugadorPlantilla == null) {
        break missingId;
      }

      id = R.id.fotoJugadorPlantilla;
      ImageView fotoJugadorPlantilla = ViewBindings.findChildViewById(rootView, id);
      if (fotoJugadorPlantilla == null) {
        break missingId;
      }

      id = R.id.nombreJugadorPlantilla;
      TextView nombreJugadorPlantilla = ViewBindings.findChildViewById(rootView, id);
      if (nombreJugadorPlantilla == null) {
        break missingId;
      }

      id = R.id.posicionJugadorPlantilla;
      TextView posicionJugadorPlantilla = ViewBindings.findChildViewById(rootView, id);
      if (posicionJugadorPlantilla == null) {
        break missingId;
      }

      id = R.id.separador1;
      // separador1 must be a LinearLayout in the layout, since the lookup casts to the declared
      // type.
      LinearLayout separador1 = ViewBindings.findChildViewById(rootView, id);
      if (separador1 == null) {
        break missingId;
      }

      // Casts the root, so the layout's top element must be a RelativeLayout.
      return new PlantillaAdapterBinding((RelativeLayout) rootView, dorsalJugadorPlantilla,
          fotoJugadorPlantilla, nombreJugadorPlantilla, posicionJugadorPlantilla, separador1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
