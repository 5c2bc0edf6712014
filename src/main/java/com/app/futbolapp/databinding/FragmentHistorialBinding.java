/*
 * Maps the fragment_historial layout into typed fields for a local side and a visiting side. Each
 * side has an escudo ImageView, a ListView and two TextViews. inflate builds the tree, and bind
 * resolves the eight children by id, returning the binding only when every one is present. The
 * FrameLayout root is not one of the named views and is reached only through getRoot.
 */
package com.app.futbolapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.futbolapp.R;

public final class FragmentHistorialBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root to FrameLayout, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView historialLocalEscudo;

  @NonNull
  public final TextView historialNoPartidosLocal;

  @NonNull
  public final TextView historialNoPartidosVisit;

  @NonNull
  public final ImageView historialVisitEscudo;

  @NonNull
  public final ListView localHistorial;

  @NonNull
  public final TextView textLocalHistorial;

  @NonNull
  public final TextView textVisitHistorial;

  @NonNull
  public final ListView visitHistorial;

  /**
   * Reachable only through bind, so each reference has already been checked for null.
   */
  private FragmentHistorialBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView historialLocalEscudo, @NonNull TextView historialNoPartidosLocal,
      @NonNull TextView historialNoPartidosVisit, @NonNull ImageView historialVisitEscudo,
      @NonNull ListView localHistorial, @NonNull TextView textLocalHistorial,
      @NonNull TextView textVisitHistorial, @NonNull ListView visitHistorial) {
    this.rootView = rootView;
    this.historialLocalEscudo = historialLocalEscudo;
    this.historialNoPartidosLocal = historialNoPartidosLocal;
    this.historialNoPartidosVisit = historialNoPartidosVisit;
    this.historialVisitEscudo = historialVisitEscudo;
    this.localHistorial = localHistorial;
    this.textLocalHistorial = textLocalHistorial;
    this.textVisitHistorial = textVisitHistorial;
    this.visitHistorial = visitHistorial;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater's attach flag is always false, so the inflated View is the layout root rather
   * than parent. The optional addView provides the attaching and requires a non-null parent.
   */
  @NonNull
  public static FragmentHistorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_historial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first absent id, checking in order from historialLocalEscudo to visitHistorial.
   * Views after a failure are never looked up.
   */
  @NonNull
  public static FragmentHistorialBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the construction and lands on the resource-name lookup.
    missingId: {
      id = R.id.historialLocalEscudo;
      ImageView historialLocalEscudo = ViewBindings.findChildViewById(rootView, id);
      if (historialLocalEscudo == null) {
        break missingId;
      }

      id = R.id.historialNoPartidosLocal;
      TextView historialNoPartidosLocal = ViewBindings.findChildViewById(rootView, id);
      if (historialNoPartidosLocal == null) {
        break missingId;
      }

      id = R.id.historialNoPartidosVisit;
      TextView historialNoPartidosVisit = ViewBindings.findChildViewById(rootView, id);
      if (historialNoPartidosVisit == null) {
        break missingId;
      }

      id = R.id.historialVisitEscudo;
      ImageView historialVisitEscudo = ViewBindings.findChildViewById(rootView, id);
      if (historialVisitEscudo == null) {
        break missingId;
      }

      id = R.id.localHistorial;
      ListView localHistorial = ViewBindings.findChildViewById(rootView, id);
      if (localHistorial == null) {
        break missingId;
      }

      id = R.id.textLocalHistorial;
      TextView textLocalHistorial = ViewBindings.findChildViewById(rootView, id);
      if (textLocalHistorial == null) {
        break missingId;
      }

      id = R.id.textVisitHistorial;
      TextView textVisitHistorial = ViewBindings.findChildViewById(rootView, id);
      if (textVisitHistorial == null) {
        break missingId;
      }

      id = R.id.visitHistorial;
      ListView visitHistorial = ViewBindings.findChildViewById(rootView, id);
      if (visitHistorial == null) {
        break missingId;
      }

      // The eight non-null children and the cast root together make up the binding.
      return new FragmentHistorialBinding((FrameLayout) rootView, historialLocalEscudo,
          historialNoPartidosLocal, historialNoPartidosVisit, historialVisitEscudo, localHistorial,
          textLocalHistorial, textVisitHistorial, visitHistorial);
    }
    // Example: a layout lacking only visitHistorial passes seven checks. id then holds
    // visitHistorial's id, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
