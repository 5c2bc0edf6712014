/*
 * Wraps the inflated fragment__resultados layout so callers reach its FrameLayout root and its
 * ListView through typed fields instead of repeated lookups. Both inflate overloads load the
 * layout and hand the result to bind. bind casts the root, finds the list and builds the instance,
 * and it can also be called directly on a view that is already inflated.
 */
package com.app.futbolapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.futbolapp.R;

public final class FragmentResultadosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameResultados;

  @NonNull
  public final ListView listViewResultados;

  private FragmentResultadosBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameResultados, @NonNull ListView listViewResultados) {
    this.rootView = rootView;
    this.frameResultados = frameResultados;
    this.listViewResultados = listViewResultados;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultadosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultadosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params from
    // the parent without adding the view. Attaching happens in the next step only when asked, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment__resultados, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultadosBinding bind(@NonNull View rootView) {
    // The root view itself is the frameResultados layout.
    FrameLayout frameResultados = (FrameLayout) rootView;

    ListView listViewResultados;
    listViewResultados = ViewBindings.findChildViewById(rootView, R.id.listViewResultados);
    // A missing list stops binding with the full resource name in the message, instead of
    // returning a partly filled binding.
    if (listViewResultados == null) {
      String missingId = rootView.getResources().getResourceName(R.id.listViewResultados);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentResultadosBinding((FrameLayout) rootView, frameResultados,
        listViewResultados);
  }
}
