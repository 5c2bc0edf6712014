/*
 * Binds the fragment__carrera layout to a typed reference for its one ListView. Either inflate
 * overload builds the tree and passes the root to bind. bind finds the list by id and wraps it
 * with the root, or throws a NullPointerException naming the id. The root is cast to FrameLayout,
 * so the layout must use that type.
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

public final class FragmentCarreraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView listJugCarrera;

  private FragmentCarreraBinding(@NonNull FrameLayout rootView, @NonNull ListView listJugCarrera) {
    this.rootView = rootView;
    this.listJugCarrera = listJugCarrera;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarreraBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied and the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarreraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflation so that bind sees the layout root. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment__carrera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarreraBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.listJugCarrera;
      ListView listJugCarrera = ViewBindings.findChildViewById(rootView, id);
      if (listJugCarrera == null) {
        break missingId;
      }

      // Reached only when the list was found. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentCarreraBinding((FrameLayout) rootView, listJugCarrera);
    }
    // getResourceName gives the readable id name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
