/*
 * Binds one row of the equipo_adapter layout to typed references for its crest image and team-name
 * text. An inflate overload builds the row, and bind then looks up those two children by id. bind
 * returns a holder only when both are present, so both public fields are non-null. Otherwise it
 * throws a NullPointerException naming the missing id. The row root must be a RelativeLayout,
 * because bind casts it.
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

public final class EquipoAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView escudoEquipoLista;

  @NonNull
  public final TextView nombreEquipoLista;

  private EquipoAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView escudoEquipoLista, @NonNull TextView nombreEquipoLista) {
    this.rootView = rootView;
    this.escudoEquipoLista = escudoEquipoLista;
    this.nombreEquipoLista = nombreEquipoLista;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EquipoAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's layout_ attributes are ignored and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EquipoAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off during inflation so that the row root reaches bind. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.equipo_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EquipoAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // escudoEquipoLista is checked before nombreEquipoLista, so when both are missing only the
      // image id is reported.
      id = R.id.escudoEquipoLista;
      ImageView escudoEquipoLista = ViewBindings.findChildViewById(rootView, id);
      if (escudoEquipoLista == null) {
        break missingId;
      }

      id = R.id.nombreEquipoLista;
      TextView nombreEquipoLista = ViewBindings.findChildViewById(rootView, id);
      if (nombreEquipoLista == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new EquipoAdapterBinding((RelativeLayout) rootView, escudoEquipoLista,
          nombreEquipoLista);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
