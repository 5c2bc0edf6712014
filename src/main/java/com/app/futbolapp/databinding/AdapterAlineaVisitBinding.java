/*
 * Binds the adapter_alinea_visit layout, a LinearLayout row with the TextViews dorsalAlinea and
 * nombreAlinea and a LinearLayout separador1. These are the same child ids and field set as in
 * AdapterAlineaBinding, so code can fill either row the same way. inflate builds the row from the
 * layout, and bind resolves the children by id or throws naming the first missing one.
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

public final class AdapterAlineaVisitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dorsalAlinea;

  @NonNull
  public final TextView nombreAlinea;

  @NonNull
  public final LinearLayout separador1;

  private AdapterAlineaVisitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dorsalAlinea, @NonNull TextView nombreAlinea,
      @NonNull LinearLayout separador1) {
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
  public static AdapterAlineaVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAlineaVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; attaching happens separately below so
    // that bind gets the row rather than the parent. Attaching with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.adapter_alinea_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAlineaVisitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out with id set to that view's id, so only the first missing child
    // is reported even if several are absent.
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

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new AdapterAlineaVisitBinding((LinearLayout) rootView, dorsalAlinea, nombreAlinea,
          separador1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
