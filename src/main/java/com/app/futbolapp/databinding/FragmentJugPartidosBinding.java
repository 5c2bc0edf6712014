/*
 * Binds the fragment_jug_partidos layout, whose FrameLayout root holds one required ListView.
 * inflate creates the tree, and bind either wraps the root and the list or throws, naming the
 * list's id when it is absent.
 */
package com.app.futbolapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.futbolapp.R;

public final class FragmentJugPartidosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView listJugPartidos;

  private FragmentJugPartidosBinding(@NonNull FrameLayout rootView,
      @NonNull ListView listJugPartidos) {
    this.rootView = rootView;
    this.listJugPartidos = listJugPartidos;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJugPartidosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is inflated detached and then
   * added with addView.
   */
  @NonNull
  public static FragmentJugPartidosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_jug_partidos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one required view, the only possible failure message names listJugPartidos.
   */
  @NonNull
  public static FragmentJugPartidosBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listJugPartidos;
      ListView listJugPartidos = ViewBindings.findChildViewById(rootView, id);
      if (listJugPartidos == null) {
        break missingId;
      }

      // Casts the root to FrameLayout; a root of another type throws ClassCastException.
      return new FragmentJugPartidosBinding((FrameLayout) rootView, listJugPartidos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
