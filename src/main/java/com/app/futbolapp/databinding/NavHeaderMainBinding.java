/*
 * Binds the nav_header_main layout, a RelativeLayout root with two ImageViews, three TextViews and
 * one LinearLayout, exposed as final fields. inflate loads the layout and passes the root to bind.
 * bind finds the six children in a fixed order and builds the binding only if all are present.
 * Otherwise it throws with the resource name of the first one missing.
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

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonLogin;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearUsuario;

  @NonNull
  public final TextView textLogo;

  @NonNull
  public final TextView tituloUsuarioRegistrado;

  @NonNull
  public final TextView usuarioRegistrado;

  private NavHeaderMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView buttonLogin,
      @NonNull ImageView imageView, @NonNull LinearLayout linearUsuario,
      @NonNull TextView textLogo, @NonNull TextView tituloUsuarioRegistrado,
      @NonNull TextView usuarioRegistrado) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.imageView = imageView;
    this.linearUsuario = linearUsuario;
    this.textLogo = textLogo;
    this.tituloUsuarioRegistrado = tituloUsuarioRegistrado;
    this.usuarioRegistrado = usuarioRegistrado;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and does not attach the view. The addView
    // call below attaches it when attachToParent is true, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each lookup records its id and then breaks to the throw if the view is absent. Example: if
    // buttonLogin is missing, the break happens on the first check with id set to
    // R.id.buttonLogin, so the message names it and the other five are never searched.
    missingId: {
      id = R.id.buttonLogin;
      ImageView buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearUsuario;
      LinearLayout linearUsuario = ViewBindings.findChildViewById(rootView, id);
      if (linearUsuario == null) {
        break missingId;
      }

      id = R.id.textLogo;
      TextView textLogo = ViewBindings.findChildViewById(rootView, id);
      if (textLogo == null) {
        break missingId;
      }

      id = R.id.tituloUsuarioRegistrado;
      TextView tituloUsuarioRegistrado = ViewBindings.findChildViewById(rootView, id);
      if (tituloUsuarioRegistrado == null) {
        break missingId;
      }

      id = R.id.usuarioRegistrado;
      TextView usuarioRegistrado = ViewBindings.findChildViewById(rootView, id);
      if (usuarioRegistrado == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all six children were found, so a root of
      // another type fails here with ClassCastException.
      return new NavHeaderMainBinding((RelativeLayout) rootView, buttonLogin, imageView,
          linearUsuario, textLogo, tituloUsuarioRegistrado, usuarioRegistrado);
    }
    // This point is reached only through a break, so id names the first missing child in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
