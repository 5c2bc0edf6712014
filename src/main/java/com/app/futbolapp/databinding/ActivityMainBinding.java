/*
 * Binds the activity_main layout, whose root is a DrawerLayout holding a NavigationView, a
 * TextView and three ImageViews. Callers either inflate the layout or call bind on a tree that
 * already exists. bind looks up each required child by id, then returns an object whose public
 * final fields give direct access to those views, or throws naming the first view it cannot find.
 * getRoot returns the drawer to use as the activity content.
 */
package com.app.futbolapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.futbolapp.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageView correoMarcador;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView instaOMarcador;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextView textRedes;

  @NonNull
  public final ImageView twitterOMarcador;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull ImageView correoMarcador,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView instaOMarcador,
      @NonNull NavigationView navView, @NonNull TextView textRedes,
      @NonNull ImageView twitterOMarcador) {
    this.rootView = rootView;
    this.correoMarcador = correoMarcador;
    this.drawerLayout = drawerLayout;
    this.instaOMarcador = instaOMarcador;
    this.navView = navView;
    this.textRedes = textRedes;
    this.twitterOMarcador = twitterOMarcador;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // parent and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned view is the layout's own root rather than
    // the parent, and the parent only supplies layout params. When attaching is asked for, the
    // view is added by hand below, and a null parent then fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id looked up most recently, so after a break it identifies the missing
    // view. Lookups run in a fixed order and stop at the first one that is absent.
    missingId: {
      id = R.id.correoMarcador;
      ImageView correoMarcador = ViewBindings.findChildViewById(rootView, id);
      if (correoMarcador == null) {
        break missingId;
      }

      // The drawer is not searched for because it is the root itself, so drawerLayout and getRoot
      // return the same object. A root that is not a DrawerLayout throws ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.instaOMarcador;
      ImageView instaOMarcador = ViewBindings.findChildViewById(rootView, id);
      if (instaOMarcador == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.textRedes;
      TextView textRedes = ViewBindings.findChildViewById(rootView, id);
      if (textRedes == null) {
        break missingId;
      }

      id = R.id.twitterOMarcador;
      ImageView twitterOMarcador = ViewBindings.findChildViewById(rootView, id);
      if (twitterOMarcador == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, correoMarcador, drawerLayout,
          instaOMarcador, navView, textRedes, twitterOMarcador);
    }
    // Turns the numeric id into its full resource name for the message, so a layout without
    // nav_view reports a name of the form package:id/nav_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
