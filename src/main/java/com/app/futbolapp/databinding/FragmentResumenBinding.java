/*
 * Binds the fragment_resumen layout, a FrameLayout root holding two LinearLayouts, four ListViews,
 * two TextViews and one plain View, each exposed as a final field. The inflate overloads load the
 * layout and pass its root to bind. bind looks up every child by id in a fixed order and
 * constructs the binding only once all nine are found. The first lookup that returns null ends the
 * search, and that id is turned into its resource name for the exception message.
 */
package com.app.futbolapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.futbolapp.R;

public final class FragmentResumenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout linearResumen;

  @NonNull
  public final LinearLayout linearResumen2aParte;

  @NonNull
  public final ListView listResumen1aParteLocal;

  @NonNull
  public final ListView listResumen1aParteVisit;

  @NonNull
  public final ListView listResumen2aParteLocal;

  @NonNull
  public final ListView listResumen2aParteVisit;

  @NonNull
  public final TextView separador2aParte;

  /**
   * This field is typed as a plain View, so bind accepts any widget that carries this id.
   */
  @NonNull
  public final View separadorLinea;

  @NonNull
  public final TextView textNoResumen;

  private FragmentResumenBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout linearResumen, @NonNull LinearLayout linearResumen2aParte,
      @NonNull ListView listResumen1aParteLocal, @NonNull ListView listResumen1aParteVisit,
      @NonNull ListView listResumen2aParteLocal, @NonNull ListView listResumen2aParteVisit,
      @NonNull TextView separador2aParte, @NonNull View separadorLinea,
      @NonNull TextView textNoResumen) {
    this.rootView = rootView;
    this.linearResumen = linearResumen;
    this.linearResumen2aParte = linearResumen2aParte;
    this.listResumen1aParteLocal = listResumen1aParteLocal;
    this.listResumen1aParteVisit = listResumen1aParteVisit;
    this.listResumen2aParteLocal = listResumen2aParteLocal;
    this.listResumen2aParteVisit = listResumen2aParteVisit;
    this.separador2aParte = separador2aParte;
    this.separadorLinea = separadorLinea;
    this.textNoResumen = textNoResumen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResumenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResumenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can derive layout params, and the view is not attached
    // here. The manual addView below runs only when attachToParent is true, and it requires parent
    // to be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_resumen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResumenBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // In this labeled block each failed lookup breaks out to the throw below, so the return inside
    // is reached only when every view was found. Example: if linearResumen and
    // linearResumen2aParte exist but listResumen1aParteLocal does not, id is left at
    // R.id.listResumen1aParteLocal and the message names that id. A later missing view is not
    // reported in the same exception.
    missingId: {
      id = R.id.linearResumen;
      LinearLayout linearResumen = ViewBindings.findChildViewById(rootView, id);
      if (linearResumen == null) {
        break missingId;
      }

      id = R.id.linearResumen2aParte;
      LinearLayout linearResumen2aParte = ViewBindings.findChildViewById(rootView, id);
      if (linearResumen2aParte == null) {
        break missingId;
      }

      id = R.id.listResumen1aParteLocal;
      ListView listResumen1aParteLocal = ViewBindings.findChildViewById(rootView, id);
      if (listResumen1aParteLocal == null) {
        break missingId;
      }

      id = R.id.listResumen1aParteVisit;
      ListView listResumen1aParteVisit = ViewBindings.findChildViewById(rootView, id);
      if (listResumen1aParteVisit == null) {
        break missingId;
      }

      id = R.id.listResumen2aParteLocal;
      ListView listResumen2aParteLocal = ViewBindings.findChildViewById(rootView, id);
      if (listResumen2aParteLocal == null) {
        break missingId;
      }

      id = R.id.listResumen2aParteVisit;
      ListView listResumen2aParteVisit = ViewBindings.findChildViewById(rootView, id);
      if (listResumen2aParteVisit == null) {
        break missingId;
      }

      id = R.id.separador2aParte;
      TextView separador2aParte = ViewBindings.findChildViewById(rootView, id);
      if (separador2aParte == null) {
        break missingId;
      }

      id = R.id.separadorLinea;
      View separadorLinea = ViewBindings.findChildViewById(rootView, id);
      if (separadorLinea == null) {
        break missingId;
      }

      id = R.id.textNoResumen;
      TextView textNoResumen = ViewBindings.findChildViewById(rootView, id);
      if (textNoResumen == null) {
        break missingId;
      }

      // The root is cast only after all child lookups succeed, so a root that is not a FrameLayout
      // fails here with ClassCastException rather than with the missing-view error.
      return new FragmentResumenBinding((FrameLayout) rootView, linearResumen, linearResumen2aParte,
          listResumen1aParteLocal, listResumen1aParteVisit, listResumen2aParteLocal,
          listResumen2aParteVisit, separador2aParte, separadorLinea, textNoResumen);
    }
    // This point is reached only by a break, so id always names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
