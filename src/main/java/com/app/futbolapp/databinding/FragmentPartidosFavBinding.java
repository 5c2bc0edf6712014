/*
 * Binds the fragment_partidos_fav layout: a FrameLayout root holding a LinearLayout and a
 * ListView. inflate builds the tree without attaching it, optionally adds it to a parent, and
 * passes the root to bind. bind requires both children and throws, naming the first one missing,
 * if either is absent.
 */
package com.app.futbolapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.futbolapp.R;

public final class FragmentPartidosFavBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout linearPartidosFav;

  @NonNull
  public final ListView listPartidosFav;

  /**
   * Private; bind calls it only after both lookups succeed.
   */
  private FragmentPartidosFavBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout linearPartidosFav, @NonNull ListView listPartidosFav) {
    this.rootView = rootView;
    this.linearPartidosFav = linearPartidosFav;
    this.listPartidosFav = listPartidosFav;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartidosFavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartidosFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attachToRoot is false so that bind gets this
    // layout's root and not the parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_partidos_fav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartidosFavBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // linearPartidosFav is checked first, so when both views are missing the message names
    // linearPartidosFav.
    missingId: {
      id = R.id.linearPartidosFav;
      LinearLayout linearPartidosFav = ViewBindings.findChildViewById(rootView, id);
      if (linearPartidosFav == null) {
        break missingId;
      }

      id = R.id.listPartidosFav;
      ListView listPartidosFav = ViewBindings.findChildViewById(rootView, id);
      if (listPartidosFav == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's top element is not a FrameLayout.
      return new FragmentPartidosFavBinding((FrameLayout) rootView, linearPartidosFav,
          listPartidosFav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
