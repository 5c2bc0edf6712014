/*
 * Binds the carrera_adapter layout, a RelativeLayout row holding the TextViews anoCarrera and
 * nombreEquipoCarrera and the ImageView escudoCarrera. inflate creates the row and passes it to
 * bind, which resolves the three children by id. bind returns them as public final fields, or
 * throws naming the first one it cannot find.
 */
package com.app.futbolapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.futbolapp.R;

public final class CarreraAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView anoCarrera;

  @NonNull
  public final ImageView escudoCarrera;

  @NonNull
  public final TextView nombreEquipoCarrera;

  private CarreraAdapterBinding(@NonNull RelativeLayout rootView, @NonNull TextView anoCarrera,
      @NonNull ImageView escudoCarrera, @NonNull TextView nombreEquipoCarrera) {
    this.rootView = rootView;
    this.anoCarrera = anoCarrera;
    this.escudoCarrera = escudoCarrera;
    this.nombreEquipoCarrera = nombreEquipoCarrera;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarreraAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarreraAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached so that bind receives the row itself; a given parent is used
    // only for layout params. The row is added to the parent only when asked, and a null parent
    // then fails at addView.
    View root = inflater.inflate(R.layout.carrera_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarreraAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go anoCarrera, escudoCarrera, nombreEquipoCarrera, stopping at the first one that
    // returns null with id left pointing at it.
    missingId: {
      id = R.id.anoCarrera;
      TextView anoCarrera = ViewBindings.findChildViewById(rootView, id);
      if (anoCarrera == null) {
        break missingId;
      }

      id = R.id.escudoCarrera;
      ImageView escudoCarrera = ViewBindings.findChildViewById(rootView, id);
      if (escudoCarrera == null) {
        break missingId;
      }

      id = R.id.nombreEquipoCarrera;
      TextView nombreEquipoCarrera = ViewBindings.findChildViewById(rootView, id);
      if (nombreEquipoCarrera == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, otherwise ClassCastException is thrown.
      return new CarreraAdapterBinding((RelativeLayout) rootView, anoCarrera, escudoCarrera,
          nombreEquipoCarrera);
    }
    // The numeric id is turned into its resource name so the exception names which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
