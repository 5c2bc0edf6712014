/*
 * Wraps the fragment_equipo layout in an object with one typed field per required view, rooted at
 * a ConstraintLayout. inflate builds the tree detached, adds it to a parent if asked, and passes
 * the root to bind. bind finds each of the eleven children by id and either constructs the binding
 * or throws, naming the first absent id. Here the root is not one of the named views, so
 * frameEquipo is searched for like any other child.
 */
package com.app.futbolapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.futbolapp.R;

public final class FragmentEquipoBinding implements ViewBinding {
  /**
   * Cast from the inflated root in bind, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button clasificacionEquipo;

  @NonNull
  public final ImageView escudoEquipoActivity;

  @NonNull
  public final TextView estadioNombre;

  /**
   * A child container found by id below the root, not the root itself.
   */
  @NonNull
  public final FrameLayout frameEquipo;

  @NonNull
  public final TextView nombreEquipoActivity;

  @NonNull
  public final Button partidosEquipo;

  @NonNull
  public final Button plantillaEquipo;

  @NonNull
  public final Button resultadosEquipo;

  @NonNull
  public final HorizontalScrollView scrollButtons;

  @NonNull
  public final ImageView twitter;

  @NonNull
  public final Button ubicacionCampo;

  /**
   * Only bind calls this, and only after checking every argument for null.
   */
  private FragmentEquipoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button clasificacionEquipo, @NonNull ImageView escudoEquipoActivity,
      @NonNull TextView estadioNombre, @NonNull FrameLayout frameEquipo,
      @NonNull TextView nombreEquipoActivity, @NonNull Button partidosEquipo,
      @NonNull Button plantillaEquipo, @NonNull Button resultadosEquipo,
      @NonNull HorizontalScrollView scrollButtons, @NonNull ImageView twitter,
      @NonNull Button ubicacionCampo) {
    this.rootView = rootView;
    this.clasificacionEquipo = clasificacionEquipo;
    this.escudoEquipoActivity = escudoEquipoActivity;
    this.estadioNombre = estadioNombre;
    this.frameEquipo = frameEquipo;
    this.nombreEquipoActivity = nombreEquipoActivity;
    this.partidosEquipo = partidosEquipo;
    this.plantillaEquipo = plantillaEquipo;
    this.resultadosEquipo = resultadosEquipo;
    this.scrollButtons = scrollButtons;
    this.twitter = twitter;
    this.ubicacionCampo = ubicacionCampo;
  }

  /**
   * Returns the root with its concrete type instead of plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEquipoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root by hand when asked, so bind always receives the
   * layout root. parent may be null only when attachToParent is false.
   */
  @NonNull
  public static FragmentEquipoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_equipo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in field order. The first null lookup leaves id set to that view's id and
   * breaks to the throw.
   */
  @NonNull
  public static FragmentEquipoBinding bind(@NonNull View rootView) {
    int id;
    // A break exits this labelled block and jumps past the return.
    missingId: {
      id = R.id.clasificacionEquipo;
      Button clasificacionEquipo = ViewBindings.findChildViewById(rootView, id);
      if (clasificacionEquipo == null) {
        break missingId;
      }

      id = R.id.escudoEquipoActivity;
      ImageView escudoEquipoActivity = ViewBindings.findChildViewById(rootView, id);
      if (escudoEquipoActivity == null) {
        break missingId;
      }

      id = R.id.estadioNombre;
      TextView estadioNombre = ViewBindings.findChildViewById(rootView, id);
      if (estadioNombre == null) {
        break missingId;
      }

      id = R.id.frameEquipo;
      FrameLayout frameEquipo = ViewBindings.findChildViewById(rootView, id);
      if (frameEquipo == null) {
        break missingId;
      }

      id = R.id.nombreEquipoActivity;
      TextView nombreEquipoActivity = ViewBindings.findChildViewById(rootView, id);
      if (nombreEquipoActivity == null) {
        break missingId;
      }

      id = R.id.partidosEquipo;
      Button partidosEquipo = ViewBindings.findChildViewById(rootView, id);
      if (partidosEquipo == null) {
        break missingId;
      }

      id = R.id.plantillaEquipo;
      Button plantillaEquipo = ViewBindings.findChildViewById(rootView, id);
      if (plantillaEquipo == null) {
        break missingId;
      }

      id = R.id.resultadosEquipo;
      Button resultadosEquipo = ViewBindings.findChildViewById(rootView, id);
      if (resultadosEquipo == null) {
        break missingId;
      }

      id = R.id.scrollButtons;
      HorizontalScrollView scrollButtons = ViewBindings.findChildViewById(rootView, id);
      if (scrollButtons == null) {
        break missingId;
      }

      id = R.id.twitter;
      ImageView twitter = ViewBindings.findChildViewById(rootView, id);
      if (twitter == null) {
        break missingId;
      }

      id = R.id.ubicacionCampo;
      Button ubicacionCampo = ViewBindings.findChildViewById(rootView, id);
      if (ubicacionCampo == null) {
        break missingId;
      }

      // All eleven lookups passed, so every argument here is non-null.
      return new FragmentEquipoBinding((ConstraintLayout) rootView, clasificacionEquipo,
          escudoEquipoActivity, estadioNombre, frameEquipo, nombreEquipoActivity, partidosEquipo,
          plantillaEquipo, resultadosEquipo, scrollButtons, twitter, ubicacionCampo);
    }
    // Converts the numeric id into its resource name for the message; for example, a missing
    // twitter view reports that id's full package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
