/*
 * Provides typed access to the views of the fragment_jugador layout, rooted at a ConstraintLayout
 * and including Material Components buttons. inflate builds the tree, and bind resolves all eight
 * children by id in field order. The binding is constructed through the private constructor only
 * when none of them is missing. The object holds only references, so it stays tied to the single
 * tree that bind was given.
 */
package com.app.futbolapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.futbolapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public final class FragmentJugadorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up as a MaterialButton. If the view with this id has another class, assigning it here
   * fails with ClassCastException.
   */
  @NonNull
  public final MaterialButton carreraJugador;

  @NonNull
  public final TextView dorsalJugadorDetalle;

  @NonNull
  public final ImageView fotoJugadorDetalle;

  /**
   * Found among the root's descendants, unlike the bindings that reuse their root as the frame
   * field.
   */
  @NonNull
  public final FrameLayout frameJugador;

  /**
   * Typed as MaterialButtonToggleGroup so callers can use its group API without casting.
   */
  @NonNull
  public final MaterialButtonToggleGroup menuButtonJugador;

  @NonNull
  public final TextView nombreJugadorDetalle;

  @NonNull
  public final TextView posicionJugadorDetalle;

  @NonNull
  public final HorizontalScrollView scrollButtons;

  private FragmentJugadorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton carreraJugador, @NonNull TextView dorsalJugadorDetalle,
      @NonNull ImageView fotoJugadorDetalle, @NonNull FrameLayout frameJugador,
      @NonNull MaterialButtonToggleGroup menuButtonJugador, @NonNull TextView nombreJugadorDetalle,
      @NonNull TextView posicionJugadorDetalle, @NonNull HorizontalScrollView scrollButtons) {
    this.rootView = rootView;
    this.carreraJugador = carreraJugador;
    this.dorsalJugadorDetalle = dorsalJugadorDetalle;
    this.fotoJugadorDetalle = fotoJugadorDetalle;
    this.frameJugador = frameJugador;
    this.menuButtonJugador = menuButtonJugador;
    this.nombreJugadorDetalle = nombreJugadorDetalle;
    this.posicionJugadorDetalle = posicionJugadorDetalle;
    this.scrollButtons = scrollButtons;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJugadorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches by hand so that bind receives the layout root. A null parent
   * with attachToParent true makes addView throw.
   */
  @NonNull
  public static FragmentJugadorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_jugador, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a full binding or throws NullPointerException. Checks run in field order, so
   * carreraJugador is reported before any later view when several are absent.
   */
  @NonNull
  public static FragmentJugadorBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block, leaving id on the view that failed.
    missingId: {
      id = R.id.carreraJugador;
      MaterialButton carreraJugador = ViewBindings.findChildViewById(rootView, id);
      if (carreraJugador == null) {
        break missingId;
      }

      id = R.id.dorsalJugadorDetalle;
      TextView dorsalJugadorDetalle = ViewBindings.findChildViewById(rootView, id);
      if (dorsalJugadorDetalle == null) {
        break missingId;
      }

      id = R.id.fotoJugadorDetalle;
      ImageView fotoJugadorDetalle = ViewBindings.findChildViewById(rootView, id);
      if (fotoJugadorDetalle == null) {
        break missingId;
      }

      id = R.id.frameJugador;
      FrameLayout frameJugador = ViewBindings.findChildViewById(rootView, id);
      if (frameJugador == null) {
        break missingId;
      }

      id = R.id.menuButtonJugador;
      MaterialButtonToggleGroup menuButtonJugador = ViewBindings.findChildViewById(rootView, id);
      if (menuButtonJugador == null) {
        break missingId;
      }

      id = R.id.nombreJugadorDetalle;
      TextView nombreJugadorDetalle = ViewBindings.findChildViewById(rootView, id);
      if (nombreJugadorDetalle == null) {
        break missingId;
      }

      id = R.id.posicionJugadorDetalle;
      TextView posicionJugadorDetalle = ViewBindings.findChildViewById(rootView, id);
      if (posicionJugadorDetalle == null) {
        break missingId;
      }

      id = R.id.scrollButtons;
      HorizontalScrollView scrollButtons = ViewBindings.findChildViewById(rootView, id);
      if (scrollButtons == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root is cast to ConstraintLayout.
      return new FragmentJugadorBinding((ConstraintLayout) rootView, carreraJugador,
          dorsalJugadorDetalle, fotoJugadorDetalle, frameJugador, menuButtonJugador,
          nombreJugadorDetalle, posicionJugadorDetalle, scrollButtons);
    }
    // getResourceName gives the id's package:type/name, so the message identifies which view is
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
