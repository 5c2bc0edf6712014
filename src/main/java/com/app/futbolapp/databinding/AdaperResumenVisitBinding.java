/*
 * Binds the adaper_resumen_visit layout, a LinearLayout row holding the ImageView eventoIcono and
 * the TextViews minutoResumen and nombreJugadorResumen. inflate builds the row and passes it to
 * bind, which finds each child by id. bind then returns a binding whose fields are all non-null,
 * or throws naming the missing view.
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

public final class AdaperResumenVisitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView eventoIcono;

  @NonNull
  public final TextView minutoResumen;

  @NonNull
  public final TextView nombreJugadorResumen;

  private AdaperResumenVisitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView eventoIcono, @NonNull TextView minutoResumen,
      @NonNull TextView nombreJugadorResumen) {
    this.rootView = rootView;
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
  public static AdaperResumenVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdaperResumenVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params. The row is attached by hand afterwards
    // so that bind still receives the row rather than the parent. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.adaper_resumen_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdaperResumenVisitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go eventoIcono, minutoResumen, nombreJugadorResumen. After a break, id is left at
    // the first one not found so the message below can name it.
    missingId: {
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

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new AdaperResumenVisitBinding((LinearLayout) rootView, eventoIcono, minutoResumen,
          nombreJugadorResumen);
    }
    // A missing child is reported as a NullPointerException carrying the resource name of that id,
    // not as a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
