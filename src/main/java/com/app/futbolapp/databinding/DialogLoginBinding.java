/*
 * Binds the dialog_login layout to typed references for its Google button and its two text views.
 * An inflate overload builds the tree and hands its root to bind. bind finds the three views by
 * id, returns them in one holder, or throws a NullPointerException naming the first id it could
 * not find. Because instances come only from bind, all three fields are non-null, and the layout
 * root must be a ConstraintLayout for bind's cast to succeed.
 */
package com.app.futbolapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.futbolapp.R;

public final class DialogLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonGoogle;

  @NonNull
  public final TextView textLogin;

  @NonNull
  public final TextView titleLogin;

  private DialogLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonGoogle,
      @NonNull TextView textLogin, @NonNull TextView titleLogin) {
    this.rootView = rootView;
    this.buttonGoogle = buttonGoogle;
    this.textLogin = textLogin;
    this.titleLogin = titleLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root's layout_ attributes unapplied and the view
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView so that bind gets the layout root, not the parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order buttonGoogle, textLogin, titleLogin. If textLogin and titleLogin
      // were both absent, only textLogin would be reported.
      id = R.id.buttonGoogle;
      Button buttonGoogle = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoogle == null) {
        break missingId;
      }

      id = R.id.textLogin;
      TextView textLogin = ViewBindings.findChildViewById(rootView, id);
      if (textLogin == null) {
        break missingId;
      }

      id = R.id.titleLogin;
      TextView titleLogin = ViewBindings.findChildViewById(rootView, id);
      if (titleLogin == null) {
        break missingId;
      }

      return new DialogLoginBinding((ConstraintLayout) rootView, buttonGoogle, textLogin,
          titleLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
