/*
 * Binds the adapter_alinea layout, a LinearLayout row with the TextViews dorsalAlinea and
 * nombreAlinea and a nested LinearLayout separador1. inflate creates the row and hands it to bind,
 * which resolves the three children by id. bind returns them as public final fields, or throws
 * naming the first one that is missing.
 */
package com.app.futbolapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.futbolapp.R;

public final class AdapterAlineaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dorsalAlinea;

  @NonNull
  public final TextView nombreAlinea;

  @NonNull
  public final LinearLayout separador1;

  private AdapterAlineaBinding(@NonNull LinearLayout rootView, @NonNull TextView dorsalAlinea,
      @NonNull TextView nombreAlinea, @NonNull LinearLayout separador1) {
    this.rootView = rootView;
    this.dorsalAlinea = dorsalAlinea;
    this.nombreAlinea = nombreAlinea;
    this.separador1 = separador1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAlineaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the row gets no parent layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAlineaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the row itself; parent only provides
    // layout params. addView attaches the row when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_alinea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAlineaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Children are checked in the order dorsalAlinea, nombreAlinea, separador1, and on a break id
    // still holds the one that failed.
    missingId: {
      id = R.id.dorsalAlinea;
      TextView dorsalAlinea = ViewBindings.findChildViewById(rootView, id);
      if (dorsalAlinea == null) {
        break missingId;
      }

      id = R.id.nombreAlinea;
      TextView nombreAlinea = ViewBindings.findChildViewById(rootView, id);
      if (nombreAlinea == null) {
        break missingId;
      }

      id = R.id.separador1;
      LinearLayout separador1 = ViewBindings.findChildViewById(rootView, id);
      if (separador1 == null) {
        break missingId;
      }

      return new AdapterAlineaBinding((LinearLayout) rootView, dorsalAlinea, nombreAlinea,
          separador1);
    }
    // getResourceName turns the failing id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
