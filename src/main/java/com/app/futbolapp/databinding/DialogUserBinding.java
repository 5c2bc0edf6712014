/*
 * Binds the dialog_user layout to typed references for its sign-out button, e-mail text,
 * favourites list and two titles. The inflate overloads build the tree without attaching it during
 * inflation, then pass the root to bind. bind finds the five views by id in a fixed order and
 * returns a holder, or throws a NullPointerException naming the first id that was absent. Every
 * public field is non-null, since the private constructor is only reached once all lookups
 * succeed. The root has to be a ConstraintLayout for bind's cast.
 */
package com.app.futbolapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.futbolapp.R;

public final class DialogUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cerrarSesionButton;

  @NonNull
  public final TextView emailUser;

  /**
   * Only the ListView reference is held here; nothing in this class gives it an adapter, so the
   * list shows nothing until a caller sets one.
   */
  @NonNull
  public final ListView listEquiposFav;

  @NonNull
  public final TextView titleLogin;

  @NonNull
  public final TextView tituloEquiposFav;

  private DialogUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cerrarSesionButton, @NonNull TextView emailUser,
      @NonNull ListView listEquiposFav, @NonNull TextView titleLogin,
      @NonNull TextView tituloEquiposFav) {
    this.rootView = rootView;
    this.cerrarSesionButton = cerrarSesionButton;
    this.emailUser = emailUser;
    this.listEquiposFav = listEquiposFav;
    this.titleLogin = titleLogin;
    this.tituloEquiposFav = tituloEquiposFav;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not converted to layout params and the
    // view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, so bind sees the layout root and not the parent.
    // Attachment, when asked for, goes through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cerrarSesionButton;
      Button cerrarSesionButton = ViewBindings.findChildViewById(rootView, id);
      if (cerrarSesionButton == null) {
        break missingId;
      }

      id = R.id.emailUser;
      TextView emailUser = ViewBindings.findChildViewById(rootView, id);
      if (emailUser == null) {
        break missingId;
      }

      // This lookup runs third. If it fails, the exception names listEquiposFav even when the two
      // titles after it are also missing.
      id = R.id.listEquiposFav;
      ListView listEquiposFav = ViewBindings.findChildViewById(rootView, id);
      if (listEquiposFav == null) {
        break missingId;
      }

      id = R.id.titleLogin;
      TextView titleLogin = ViewBindings.findChildViewById(rootView, id);
      if (titleLogin == null) {
        break missingId;
      }

      id = R.id.tituloEquiposFav;
      TextView tituloEquiposFav = ViewBindings.findChildViewById(rootView, id);
      if (tituloEquiposFav == null) {
        break missingId;
      }

      // Reached only after all five views were found. A root of any type other than
      // ConstraintLayout throws ClassCastException here.
      return new DialogUserBinding((ConstraintLayout) rootView, cerrarSesionButton, emailUser,
          listEquiposFav, titleLogin, tituloEquiposFav);
    }
    // The numeric id is turned into its resource name so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
