/*
 * Binds the fragment_plantilla layout: a LinearLayout root with one nested LinearLayout, four
 * ListViews and five TextViews, all required. inflate creates the tree detached from any parent,
 * adds it to a parent only when asked, and then passes the root to bind. bind finds the ten
 * children in a fixed order and either returns an object with every field set or throws, naming
 * the first id it could not find. No field changes after construction.
 */
package com.app.futbolapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.futbolapp.R;

/**
 * An instance only exists once all ten children have been found, so none of its fields need null
 * checks.
 */
public final class FragmentPlantillaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearPlantillas;

  @NonNull
  public final ListView lvEquipoPlantillaCentro;

  @NonNull
  public final ListView lvEquipoPlantillaDefensas;

  @NonNull
  public final ListView lvEquipoPlantillaDelantero;

  @NonNull
  public final ListView lvEquipoPlantillaPortero;

  @NonNull
  public final TextView textCentro;

  @NonNull
  public final TextView textDefensa;

  @NonNull
  public final TextView textDelantero;

  @NonNull
  public final TextView textNoPlantilla;

  @NonNull
  public final TextView textPorteros;

  /**
   * Private; bind is its only caller. The parameter order must match the argument order in bind,
   * since several arguments share a type and a swap would still compile.
   */
  private FragmentPlantillaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearPlantillas, @NonNull ListView lvEquipoPlantillaCentro,
      @NonNull ListView lvEquipoPlantillaDefensas, @NonNull ListView lvEquipoPlantillaDelantero,
      @NonNull ListView lvEquipoPlantillaPortero, @NonNull TextView textCentro,
      @NonNull TextView textDefensa, @NonNull TextView textDelantero,
      @NonNull TextView textNoPlantilla, @NonNull TextView textPorteros) {
    this.rootView = rootView;
    this.linearPlantillas = linearPlantillas;
    this.lvEquipoPlantillaCentro = lvEquipoPlantillaCentro;
    this.lvEquipoPlantillaDefensas = lvEquipoPlantillaDefensas;
    this.lvEquipoPlantillaDelantero = lvEquipoPlantillaDelantero;
    this.lvEquipoPlantillaPortero = lvEquipoPlantillaPortero;
    this.textCentro = textCentro;
    this.textDefensa = textDefensa;
    this.textDelantero = textDelantero;
    this.textNoPlantilla = textNoPlantilla;
    this.textPorteros = textPorteros;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlantillaBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlantillaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root rather than the parent.
    // Attaching, when requested, is done by addView below, and fails with a NullPointerException
    // if parent is null.
    View root = inflater.inflate(R.layout.fragment_plantilla, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlantillaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first null and leave id set to that view's id. For example, if
    // textCentro and textPorteros are both missing, only textCentro is reported.
    missingId: {
      id = R.id.linearPlantillas;
      LinearLayout linearPlantillas = ViewBindings.findChildViewById(rootView, id);
      if (linearPlantillas == null) {
        break missingId;
      }

      // The four list ids keep the lv_ prefix with its underscore, while the fields do not. The
      // lookup uses the layout's id, so renaming a field alone does not change which view is
      // found.
      id = R.id.lv_equipoPlantillaCentro;
      ListView lvEquipoPlantillaCentro = ViewBindings.findChildViewById(rootView, id);
      if (lvEquipoPlantillaCentro == null) {
        break missingId;
      }

      id = R.id.lv_equipoPlantillaDefensas;
      ListView lvEquipoPlantillaDefensas = ViewBindings.findChildViewById(rootView, id);
      if (lvEquipoPlantillaDefensas == null) {
        break missingId;
      }

      id = R.id.lv_equipoPlantillaDelantero;
      ListView lvEquipoPlantillaDelantero = ViewBindings.findChildViewById(rootView, id);
      if (lvEquipoPlantillaDelantero == null) {
        break missingId;
      }

      id = R.id.lv_equipoPlantillaPortero;
      ListView lvEquipoPlantillaPortero = ViewBindings.findChildViewById(rootView, id);
      if (lvEquipoPlantillaPortero == null) {
        break missingId;
      }

      id = R.id.textCentro;
      TextView textCentro = ViewBindings.findChildViewById(rootView, id);
      if (textCentro == null) {
        break missingId;
      }

      id = R.id.textDefensa;
      TextView textDefensa = ViewBindings.findChildViewById(rootView, id);
      if (textDefensa == null) {
        break missingId;
      }

      id = R.id.textDelantero;
      TextView textDelantero = ViewBindings.findChildViewById(rootView, id);
      if (textDelantero == null) {
        break missingId;
      }

      id = R.id.textNoPlantilla;
      TextView textNoPlantilla = ViewBindings.findChildViewById(rootView, id);
      if (textNoPlantilla == null) {
        break missingId;
      }

      id = R.id.textPorteros;
      TextView textPorteros = ViewBindings.findChildViewById(rootView, id);
      if (textPorteros == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. A top element other than a LinearLayout fails
      // here with a ClassCastException.
      return new FragmentPlantillaBinding((LinearLayout) rootView, linearPlantillas,
          lvEquipoPlantillaCentro, lvEquipoPlantillaDefensas, lvEquipoPlantillaDelantero,
          lvEquipoPlantillaPortero, textCentro, textDefensa, textDelantero, textNoPlantilla,
          textPorteros);
    }
    // Turns the id of the view that was not found into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
