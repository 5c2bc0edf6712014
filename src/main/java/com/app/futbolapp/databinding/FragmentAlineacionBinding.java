/*
 * Binds the fragment_alineacion screen to typed references for thirteen required child views.
 * These are the containers, the four list views for starters and substitutes of each side, the
 * team-name and notice texts, and a scroll view. An inflate overload builds the tree and hands its
 * FrameLayout root to bind. bind looks up every view by id in a fixed order and stops at the first
 * one that is absent, throwing a NullPointerException that names it. On success, the private
 * constructor stores all thirteen views, so no public field is ever null.
 */
package com.app.futbolapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.futbolapp.R;

public final class FragmentAlineacionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout linearAlineacion;

  @NonNull
  public final LinearLayout linearAlineacionSupl;

  @NonNull
  public final ListView listAlineacionLocalSupl;

  @NonNull
  public final ListView listAlineacionLocalTit;

  @NonNull
  public final ListView listAlineacionVisitSupl;

  @NonNull
  public final ListView listAlineacionVisitTit;

  @NonNull
  public final TextView localAlinea;

  @NonNull
  public final RelativeLayout relativeNombresAlineacion;

  @NonNull
  public final ScrollView scrollAlineaciones;

  @NonNull
  public final TextView textAlineacionSupl;

  @NonNull
  public final TextView textNoAlinea;

  /**
   * Typed as plain View, so whatever widget carries this id in the layout is accepted; callers can
   * only use View methods without casting it themselves.
   */
  @NonNull
  public final View viewSuplentes;

  @NonNull
  public final TextView visitAlinea;

  /**
   * Argument order matches the field order and the order of the lookups in bind, which is the only
   * caller.
   */
  private FragmentAlineacionBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout linearAlineacion, @NonNull LinearLayout linearAlineacionSupl,
      @NonNull ListView listAlineacionLocalSupl, @NonNull ListView listAlineacionLocalTit,
      @NonNull ListView listAlineacionVisitSupl, @NonNull ListView listAlineacionVisitTit,
      @NonNull TextView localAlinea, @NonNull RelativeLayout relativeNombresAlineacion,
      @NonNull ScrollView scrollAlineaciones, @NonNull TextView textAlineacionSupl,
      @NonNull TextView textNoAlinea, @NonNull View viewSuplentes, @NonNull TextView visitAlinea) {
    this.rootView = rootView;
    this.linearAlineacion = linearAlineacion;
    this.linearAlineacionSupl = linearAlineacionSupl;
    this.listAlineacionLocalSupl = listAlineacionLocalSupl;
    this.listAlineacionLocalTit = listAlineacionLocalTit;
    this.listAlineacionVisitSupl = listAlineacionVisitSupl;
    this.listAlineacionVisitTit = listAlineacionVisitTit;
    this.localAlinea = localAlinea;
    this.relativeNombresAlineacion = relativeNombresAlineacion;
    this.scrollAlineaciones = scrollAlineaciones;
    this.textAlineacionSupl = textAlineacionSupl;
    this.textNoAlinea = textNoAlinea;
    this.viewSuplentes = viewSuplentes;
    this.visitAlinea = visitAlinea;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlineacionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlineacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root and not the parent. That
    // keeps bind working on the right view, and addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_alineacion, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlineacionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The thirteen lookups run in the order written, and id is reassigned before each one. After
      // a break, id is the failing one: with both linearAlineacionSupl and visitAlinea absent, the
      // message names linearAlineacionSupl.
      id = R.id.linearAlineacion;
      LinearLayout linearAlineacion = ViewBindings.findChildViewById(rootView, id);
      if (linearAlineacion == null) {
        break missingId;
      }

      id = R.id.linearAlineacionSupl;
      LinearLayout linearAlineacionSupl = ViewBindings.findChildViewById(rootView, id);
      if (linearAlineacionSupl == null) {
        break missingId;
      }

      id = R.id.listAlineacionLocalSupl;
      ListView listAlineacionLocalSupl = ViewBindings.findChildViewById(rootView, id);
      if (listAlineacionLocalSupl == null) {
        break missingId;
      }

      id = R.id.listAlineacionLocalTit;
      ListView listAlineacionLocalTit = ViewBindings.findChildViewById(rootView, id);
      if (listAlineacionLocalTit == null) {
        break missingId;
      }

      id = R.id.listAlineacionVisitSupl;
      ListView listAlineacionVisitSupl = ViewBindings.findChildViewById(rootView, id);
      if (listAlineacionVisitSupl == null) {
        break missingId;
      }

      id = R.id.listAlineacionVisitTit;
      ListView listAlineacionVisitTit = ViewBindings.findChildViewById(rootView, id);
      if (listAlineacionVisitTit == null) {
        break missingId;
      }

      id = R.id.localAlinea;
      TextView localAlinea = ViewBindings.findChildViewById(rootView, id);
      if (localAlinea == null) {
        break missingId;
      }

      id = R.id.relativeNombresAlineacion;
      RelativeLayout relativeNombresAlineacion = ViewBindings.findChildViewById(rootView, id);
      if (relativeNombresAlineacion == null) {
        break missingId;
      }

      id = R.id.scrollAlineaciones;
      ScrollView scrollAlineaciones = ViewBindings.findChildViewById(rootView, id);
      if (scrollAlineaciones == null) {
        break missingId;
      }

      id = R.id.textAlineacionSupl;
      TextView textAlineacionSupl = ViewBindings.findChildViewById(rootView, id);
      if (textAlineacionSupl == null) {
        break missingId;
      }

      id = R.id.textNoAlinea;
      TextView textNoAlinea = ViewBindings.findChildViewById(rootView, id);
      if (textNoAlinea == null) {
        break missingId;
      }

      id = R.id.viewSuplentes;
      // Because the target type is View, this lookup succeeds for any view with the id, whatever
      // its class.
      View viewSuplentes = ViewBindings.findChildViewById(rootView, id);
      if (viewSuplentes == null) {
        break missingId;
      }

      id = R.id.visitAlinea;
      TextView visitAlinea = ViewBindings.findChildViewById(rootView, id);
      if (visitAlinea == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have found a view. If the layout root is not a
      // FrameLayout, the cast throws ClassCastException.
      return new FragmentAlineacionBinding((FrameLayout) rootView, linearAlineacion,
          linearAlineacionSupl, listAlineacionLocalSupl, listAlineacionLocalTit,
          listAlineacionVisitSupl, listAlineacionVisitTit, localAlinea, relativeNombresAlineacion,
          scrollAlineaciones, textAlineacionSupl, textNoAlinea, viewSuplentes, visitAlinea);
    }
    // getResourceName maps the numeric id to its package:type/name string, so the exception text
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
