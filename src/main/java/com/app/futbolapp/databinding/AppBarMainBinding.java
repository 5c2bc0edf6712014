/*
 * Binds the app_bar_main layout, whose CoordinatorLayout root holds an AdView, a
 * BottomNavigationView, a Toolbar, a LinearLayout and a RelativeLayout. inflate builds the tree
 * from the layout and passes it to bind, which finds each of the five children by id. bind then
 * returns a binding whose public final fields point at them, or throws naming the first view it
 * cannot find.
 */
package com.app.futbolapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.futbolapp.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AdView adViewAll;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final Toolbar toolbar;

  private AppBarMainBinding(@NonNull CoordinatorLayout rootView, @NonNull AdView adViewAll,
      @NonNull BottomNavigationView bottomNav, @NonNull LinearLayout linearContent,
      @NonNull RelativeLayout relativeMain, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adViewAll = adViewAll;
    this.bottomNav = bottomNav;
    this.linearContent = linearContent;
    this.relativeMain = relativeMain;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the CoordinatorLayout root is returned; a given parent only supplies
    // layout params. When attachToParent is true, the root is added to the parent here, which must
    // not be null.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run adViewAll, bottom_nav, linearContent, relativeMain, toolbar. The bottom_nav id
    // maps to the bottomNav field, and after a break id still holds the first id that failed.
    missingId: {
      id = R.id.adViewAll;
      AdView adViewAll = ViewBindings.findChildViewById(rootView, id);
      if (adViewAll == null) {
        break missingId;
      }

      id = R.id.bottom_nav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.linearContent;
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.relativeMain;
      RelativeLayout relativeMain = ViewBindings.findChildViewById(rootView, id);
      if (relativeMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout or this cast throws ClassCastException, even after
      // every child was found.
      return new AppBarMainBinding((CoordinatorLayout) rootView, adViewAll, bottomNav,
          linearContent, relativeMain, toolbar);
    }
    // The missing child is reported as a NullPointerException whose message ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
