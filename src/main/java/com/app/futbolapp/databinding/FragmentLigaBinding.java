/*
 * Binds the fragment_liga layout: a ConstraintLayout root and seven required children, among them
 * an AdView, a ListView and a NumberPicker. It follows the same inflate-then-bind path as the
 * other binding classes. The first child missing from the tree stops bind with an exception that
 * names its id, so a returned object always has every field set.
 */
package com.app.futbolapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.futbolapp.R;
import com.google.android.gms.ads.AdView;
import com.shawnlin.numberpicker.NumberPicker;

/**
 * Immutable after construction; the fields hold references to views owned by the inflated tree, so
 * they stay valid only as long as that tree is in use.
 */
public final class FragmentLigaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout controlJornadas;

  @NonNull
  public final LinearLayout linearFragmentLiga;

  @NonNull
  public final ListView lvJornadas;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final RelativeLayout relativeLiga;

  @NonNull
  public final TextView textNoPartidos;

  private FragmentLigaBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull LinearLayout controlJornadas, @NonNull LinearLayout linearFragmentLiga,
      @NonNull ListView lvJornadas, @NonNull NumberPicker numberPicker,
      @NonNull RelativeLayout relativeLiga, @NonNull TextView textNoPartidos) {
    this.rootView = rootView;
    this.adView = adView;
    this.controlJornadas = controlJornadas;
    this.linearFragmentLiga = linearFragmentLiga;
    this.lvJornadas = lvJornadas;
    this.numberPicker = numberPicker;
    this.relativeLiga = relativeLiga;
    this.textNoPartidos = textNoPartidos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLigaBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither attached nor given layout params from a container; the caller must place
    // it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLigaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root and not the parent. The
    // parent only shapes the root's layout params here.
    View root = inflater.inflate(R.layout.fragment_liga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLigaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss, so one missing view produces one
    // exception naming it.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.controlJornadas;
      LinearLayout controlJornadas = ViewBindings.findChildViewById(rootView, id);
      if (controlJornadas == null) {
        break missingId;
      }

      id = R.id.linearFragmentLiga;
      LinearLayout linearFragmentLiga = ViewBindings.findChildViewById(rootView, id);
      if (linearFragmentLiga == null) {
        break missingId;
      }

      // The resource ids lv_jornadas and number_picker keep their underscores while the fields
      // drop them. Renaming a field does not rename the id in the layout, and the lookup uses the
      // layout's id.
      id = R.id.lv_jornadas;
      ListView lvJornadas = ViewBindings.findChildViewById(rootView, id);
      if (lvJornadas == null) {
        break missingId;
      }

      id = R.id.number_picker;
      NumberPicker numberPicker = ViewBindings.findChildViewById(rootView, id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.relativeLiga;
      RelativeLayout relativeLiga = ViewBindings.findChildViewById(rootView, id);
      if (relativeLiga == null) {
        break missingId;
      }

      id = R.id.textNoPartidos;
      TextView textNoPartidos = ViewBindings.findChildViewById(rootView, id);
      if (textNoPartidos == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown here after all lookups have succeeded.
      return new FragmentLigaBinding((ConstraintLayout) rootView, adView, controlJornadas,
          linearFragmentLiga, lvJornadas, numberPicker, relativeLiga, textNoPartidos);
    }
    // Only reached after a break, when id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
