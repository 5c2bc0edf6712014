/*
 * Binds the listview_resultado layout, a LinearLayout root with three ImageViews and four
 * TextViews, into typed final fields. inflate loads the layout and hands its root to bind. bind
 * resolves the seven children in declaration order and constructs the binding only when every
 * lookup succeeds. The first lookup that returns null ends binding with a NullPointerException
 * naming that id.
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

public final class ListviewResultadoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView escudoLocalResultado;

  @NonNull
  public final ImageView escudoVisitResultado;

  @NonNull
  public final TextView fechaResultado;

  @NonNull
  public final ImageView iconResult;

  @NonNull
  public final TextView localResultado;

  @NonNull
  public final TextView marcadorResultado;

  @NonNull
  public final TextView visitResultado;

  private ListviewResultadoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView escudoLocalResultado, @NonNull ImageView escudoVisitResultado,
      @NonNull TextView fechaResultado, @NonNull ImageView iconResult,
      @NonNull TextView localResultado, @NonNull TextView marcadorResultado,
      @NonNull TextView visitResultado) {
    this.rootView = rootView;
    this.escudoLocalResultado = escudoLocalResultado;
    this.escudoVisitResultado = escudoVisitResultado;
    this.fechaResultado = fechaResultado;
    this.iconResult = iconResult;
    this.localResultado = localResultado;
    this.marcadorResultado = marcadorResultado;
    this.visitResultado = visitResultado;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewResultadoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewResultadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false. Attaching is done by hand
    // below only when requested, so a null parent combined with attachToParent true cannot be
    // attached.
    View root = inflater.inflate(R.layout.listview_resultado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewResultadoBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each step stores the id before searching for it, so when a null lookup breaks out, id still
    // holds the view that failed. Example: if marcadorResultado is absent, id is
    // R.id.marcadorResultado when the break runs, visitResultado is never looked up, and the
    // message names marcadorResultado.
    missingId: {
      id = R.id.escudoLocalResultado;
      ImageView escudoLocalResultado = ViewBindings.findChildViewById(rootView, id);
      if (escudoLocalResultado == null) {
        break missingId;
      }

      id = R.id.escudoVisitResultado;
      ImageView escudoVisitResultado = ViewBindings.findChildViewById(rootView, id);
      if (escudoVisitResultado == null) {
        break missingId;
      }

      id = R.id.fechaResultado;
      TextView fechaResultado = ViewBindings.findChildViewById(rootView, id);
      if (fechaResultado == null) {
        break missingId;
      }

      id = R.id.iconResult;
      ImageView iconResult = ViewBindings.findChildViewById(rootView, id);
      if (iconResult == null) {
        break missingId;
      }

      id = R.id.localResultado;
      TextView localResultado = ViewBindings.findChildViewById(rootView, id);
      if (localResultado == null) {
        break missingId;
      }

      id = R.id.marcadorResultado;
      TextView marcadorResultado = ViewBindings.findChildViewById(rootView, id);
      if (marcadorResultado == null) {
        break missingId;
      }

      id = R.id.visitResultado;
      TextView visitResultado = ViewBindings.findChildViewById(rootView, id);
      if (visitResultado == null) {
        break missingId;
      }

      // The cast runs only after all seven children were found, so a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new ListviewResultadoBinding((LinearLayout) rootView, escudoLocalResultado,
          escudoVisitResultado, fechaResultado, iconResult, localResultado, marcadorResultado,
          visitResultado);
    }
    // Only a break leads here, so id is the first view id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
