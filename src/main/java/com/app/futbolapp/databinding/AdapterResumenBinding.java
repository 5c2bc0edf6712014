/*
 * Binds the adapter_resumen layout, a LinearLayout row holding the ImageView eventoIcono and the
 * TextViews minutoResumen and nombreJugadorResumen, and exposes the row itself as adapterResumen.
 * inflate builds the row and passes it to bind. bind casts the root, finds the three children by
 * id, and returns a binding with all fields non-null, or throws naming the missing child.
 */
package com.app.futbolapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.futbolapp.R;

public final class AdapterResumenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adapterResumen;

  @NonNull
  public final ImageView eventoIcono;

  @NonNull
  public final TextView minutoResumen;

  @NonNull
  public final TextView nombreJugadorResumen;

  private AdapterResumenBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adapterResumen, @NonNull ImageView eventoIcono,
      @NonNull TextView minutoResumen, @NonNull TextView nombreJugadorResumen) {
    this.rootView = rootView;
    this.adapterResumen = adapterResumen;
    this.eventoIcono = eventoIcono;
    this.minutoResumen = minutoResumen;
    this.nombreJugadorResumen = nombreJugadorResumen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterResumenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterResumenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the inflated row, not the parent, is what bind receives. The parent
    // is added to only when attachToParent is true, and it must then be non-null.
    View root = inflater.inflate(R.layout.adapter_resumen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterResumenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // adapterResumen is not looked up but is the root row itself, so it and getRoot are the same
      // view and only three children are searched. A root that is not a LinearLayout throws
      // ClassCastException here, before any lookup.
      LinearLayout adapterResumen = (LinearLayout) rootView;

      // From here on, id tracks the child being searched so the failure message can name it.
      id = R.id.eventoIcono;
      ImageView eventoIcono = ViewBindings.findChildViewById(rootView, id);
      if (eventoIcono == null) {
        break missingId;
      }

      id = R.id.minutoResumen;
      TextView minutoResumen = ViewBindings.findChildViewById(rootView, id);
      if (minutoResumen == null) {
        break missingId;
      }

      id = R.id.nombreJugadorResumen;
      TextView nombreJugadorResumen = ViewBindings.findChildViewById(rootView, id);
      if (nombreJugadorResumen == null) {
        break missingId;
      }

      return new AdapterResumenBinding((LinearLayout) rootView, adapterResumen, eventoIcono,
          minutoResumen, nombreJugadorResumen);
    }
    // For example, a layout without minutoResumen reaches this point with id equal to
    // R.id.minutoResumen, and the exception names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
