/*
 * Holds typed references into the fragment_equipos_fav layout: the FrameLayout root, two buttons
 * and a LinearLayout. inflate produces a detached tree and passes its root to bind. bind either
 * returns a complete binding or throws, naming the first required id it could not find.
 */
package com.app.futbolapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.futbolapp.R;

public final class FragmentEquiposFavBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonFavPartidos;

  @NonNull
  public final Button buttonFavResults;

  /**
   * Same view as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final FrameLayout frameEquiposFav;

  @NonNull
  public final LinearLayout linearEquiposFav;

  private FragmentEquiposFavBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonFavPartidos, @NonNull Button buttonFavResults,
      @NonNull FrameLayout frameEquiposFav, @NonNull LinearLayout linearEquiposFav) {
    this.rootView = rootView;
    this.buttonFavPartidos = buttonFavPartidos;
    this.buttonFavResults = buttonFavResults;
    this.frameEquiposFav = frameEquiposFav;
    this.linearEquiposFav = linearEquiposFav;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEquiposFavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added to parent after inflating, so parent must then be
   * non-null.
   */
  @NonNull
  public static FragmentEquiposFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_equipos_fav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks buttonFavPartidos, then buttonFavResults, then linearEquiposFav. If both buttons are
   * absent, only buttonFavPartidos is reported.
   */
  @NonNull
  public static FragmentEquiposFavBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonFavPartidos;
      Button buttonFavPartidos = ViewBindings.findChildViewById(rootView, id);
      if (buttonFavPartidos == null) {
        break missingId;
      }

      id = R.id.buttonFavResults;
      Button buttonFavResults = ViewBindings.findChildViewById(rootView, id);
      if (buttonFavResults == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, since the root is this view; a root that is
      // not a FrameLayout throws ClassCastException here.
      FrameLayout frameEquiposFav = (FrameLayout) rootView;

      id = R.id.linearEquiposFav;
      LinearLayout linearEquiposFav = ViewBindings.findChildViewById(rootView, id);
      if (linearEquiposFav == null) {
        break missingId;
      }

      return new FragmentEquiposFavBinding((FrameLayout) rootView, buttonFavPartidos,
          buttonFavResults, frameEquiposFav, linearEquiposFav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
