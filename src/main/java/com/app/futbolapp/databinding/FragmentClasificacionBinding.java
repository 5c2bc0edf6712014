/*
 * Binds the fragment_clasificacion layout to typed references. inflate turns the layout into a
 * view tree and hands its root to bind, which looks up each required child by id. bind stops at
 * the first view it cannot find; otherwise it builds an instance through the private constructor.
 * The object holds only these view references and the root. Every field is final, so one binding
 * describes a single inflated tree for its whole life.
 */
package com.app.futbolapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.futbolapp.R;

public final class FragmentClasificacionBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is typed as FrameLayout because bind casts the root to that
   * type, so a layout whose root is another kind fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonClas;

  @NonNull
  public final Button buttonGole;

  @NonNull
  public final RelativeLayout cabceraClasificacion;

  @NonNull
  public final ImageView escudoEquipoCabecera;

  /**
   * Same object as rootView. bind assigns the cast root here instead of searching for it, because
   * this id belongs to the layout root itself.
   */
  @NonNull
  public final FrameLayout frameLayoutClasificacion;

  @NonNull
  public final TextView golesContraCabecera;

  @NonNull
  public final TextView golesFavorCabecera;

  @NonNull
  public final LinearLayout linearButtonsClas;

  @NonNull
  public final ListView listClasificacion;

  @NonNull
  public final TextView nombreEquipoCabecera;

  @NonNull
  public final TextView partidosJugadosCabecera;

  @NonNull
  public final TextView posicionCabecera;

  @NonNull
  public final TextView puntosCabecera;

  @NonNull
  public final TextView textNoGoleadores;

  /**
   * Private, so bind is the only way to get an instance, and every reference passed here has
   * already been checked for null.
   */
  private FragmentClasificacionBinding(@NonNull FrameLayout rootView, @NonNull Button buttonClas,
      @NonNull Button buttonGole, @NonNull RelativeLayout cabceraClasificacion,
      @NonNull ImageView escudoEquipoCabecera, @NonNull FrameLayout frameLayoutClasificacion,
      @NonNull TextView golesContraCabecera, @NonNull TextView golesFavorCabecera,
      @NonNull LinearLayout linearButtonsClas, @NonNull ListView listClasificacion,
      @NonNull TextView nombreEquipoCabecera, @NonNull TextView partidosJugadosCabecera,
      @NonNull TextView posicionCabecera, @NonNull TextView puntosCabecera,
      @NonNull TextView textNoGoleadores) {
    this.rootView = rootView;
    this.buttonClas = buttonClas;
    this.buttonGole = buttonGole;
    this.cabceraClasificacion = cabceraClasificacion;
    this.escudoEquipoCabecera = escudoEquipoCabecera;
    this.frameLayoutClasificacion = frameLayoutClasificacion;
    this.golesContraCabecera = golesContraCabecera;
    this.golesFavorCabecera = golesFavorCabecera;
    this.linearButtonsClas = linearButtonsClas;
    this.listClasificacion = listClasificacion;
    this.nombreEquipoCabecera = nombreEquipoCabecera;
    this.partidosJugadosCabecera = partidosJugadosCabecera;
    this.posicionCabecera = posicionCabecera;
    this.puntosCabecera = puntosCabecera;
    this.textNoGoleadores = textNoGoleadores;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent, so the tree is detached and its root gets no layout
   * params from a container.
   */
  @NonNull
  public static FragmentClasificacionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, and addView is called afterwards instead. That way bind
   * works on the layout's own root rather than on the parent. When attachToParent is true, parent
   * must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentClasificacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_clasificacion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required views in field order and returns a binding only if all are present.
   * Otherwise it throws NullPointerException naming the first id it could not find.
   */
  @NonNull
  public static FragmentClasificacionBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it still names the view that was
    // not found.
    int id;
    // Each null lookup breaks out of this labelled block, which skips the return and falls through
    // to the error path below.
    missingId: {
      id = R.id.buttonClas;
      Button buttonClas = ViewBindings.findChildViewById(rootView, id);
      if (buttonClas == null) {
        break missingId;
      }

      id = R.id.buttonGole;
      Button buttonGole = ViewBindings.findChildViewById(rootView, id);
      if (buttonGole == null) {
        break missingId;
      }

      id = R.id.cabceraClasificacion;
      RelativeLayout cabceraClasificacion = ViewBindings.findChildViewById(rootView, id);
      if (cabceraClasificacion == null) {
        break missingId;
      }

      id = R.id.escudoEquipoCabecera;
      ImageView escudoEquipoCabecera = ViewBindings.findChildViewById(rootView, id);
      if (escudoEquipoCabecera == null) {
        break missingId;
      }

      // No lookup here: the root itself is this view, so it is cast rather than searched for among
      // its children.
      FrameLayout frameLayoutClasificacion = (FrameLayout) rootView;

      id = R.id.golesContraCabecera;
      TextView golesContraCabecera = ViewBindings.findChildViewById(rootView, id);
      if (golesContraCabecera == null) {
        break missingId;
      }

      id = R.id.golesFavorCabecera;
      TextView golesFavorCabecera = ViewBindings.findChildViewById(rootView, id);
      if (golesFavorCabecera == null) {
        break missingId;
      }

      id = R.id.linearButtonsClas;
      LinearLayout linearButtonsClas = ViewBindings.findChildViewById(rootView, id);
      if (linearButtonsClas == null) {
        break missingId;
      }

      id = R.id.listClasificacion;
      ListView listClasificacion = ViewBindings.findChildViewById(rootView, id);
      if (listClasificacion == null) {
        break missingId;
      }

      id = R.id.nombreEquipoCabecera;
      TextView nombreEquipoCabecera = ViewBindings.findChildViewById(rootView, id);
      if (nombreEquipoCabecera == null) {
        break missingId;
      }

      id = R.id.partidosJugadosCabecera;
      TextView partidosJugadosCabecera = ViewBindings.findChildViewById(rootView, id);
      if (partidosJugadosCabecera == null) {
        break missingId;
      }

      id = R.id.posicionCabecera;
      TextView posicionCabecera = ViewBindings.findChildViewById(rootView, id);
      if (posicionCabecera == null) {
        break missingId;
      }

      id = R.id.puntosCabecera;
      TextView puntosCabecera = ViewBindings.findChildViewById(rootView, id);
      if (puntosCabecera == null) {
        break missingId;
      }

      id = R.id.textNoGoleadores;
      TextView textNoGoleadores = ViewBindings.findChildViewById(rootView, id);
      if (textNoGoleadores == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. rootView is cast again for the private
      // root field.
      return new FragmentClasificacionBinding((FrameLayout) rootView, buttonClas, buttonGole,
          cabceraClasificacion, escudoEquipoCabecera, frameLayoutClasificacion, golesContraCabecera,
          golesFavorCabecera, linearButtonsClas, listClasificacion, nombreEquipoCabecera,
          partidosJugadosCabecera, posicionCabecera, puntosCabecera, textNoGoleadores);
    }
    // Example: if buttonGole and listClasificacion are both absent, the search stops at
    // buttonGole, so only that id is reported. getResourceName turns the numeric id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
