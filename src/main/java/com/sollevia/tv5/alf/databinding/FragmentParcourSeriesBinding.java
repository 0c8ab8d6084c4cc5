/*
 * Binds the views of the fragment_parcour_series layout to final fields: a filters button, a
 * RecyclerView, a title text and an included toolbar. The FrameLayout root is reachable both
 * through getRoot and as parcourSeriesRoot. The inflate overloads inflate the layout and hand its
 * root to bind. bind looks up each child in a fixed order and throws with the resource name of the
 * first absent ID, so a returned binding has no null field.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class FragmentParcourSeriesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton filtersButton;

  @NonNull
  public final RecyclerView parcourRecyclerView;

  @NonNull
  public final FrameLayout parcourSeriesRoot;

  @NonNull
  public final TextView titleText;

  /**
   * A nested binding for the toolbar include, which bind builds with LayoutToolbarBinding.bind
   * from the view at R.id.toolbar.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  private FragmentParcourSeriesBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton filtersButton, @NonNull RecyclerView parcourRecyclerView,
      @NonNull FrameLayout parcourSeriesRoot, @NonNull TextView titleText,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.filtersButton = filtersButton;
    this.parcourRecyclerView = parcourRecyclerView;
    this.parcourSeriesRoot = parcourSeriesRoot;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParcourSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParcourSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated view itself, while parent still
    // supplies its layout params. addView below does any attaching, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_parcour_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParcourSeriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filtersButton;
      ImageButton filtersButton = ViewBindings.findChildViewById(rootView, id);
      if (filtersButton == null) {
        break missingId;
      }

      id = R.id.parcourRecyclerView;
      RecyclerView parcourRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (parcourRecyclerView == null) {
        break missingId;
      }

      // The root itself, cast rather than looked up, so this step has no null check; a root that
      // is not a FrameLayout throws ClassCastException.
      FrameLayout parcourSeriesRoot = (FrameLayout) rootView;

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Passed only after the null check above; the toolbar's own children are resolved inside
      // LayoutToolbarBinding.
      LayoutToolbarBinding bindingToolbar = LayoutToolbarBinding.bind(toolbar);

      return new FragmentParcourSeriesBinding((FrameLayout) rootView, filtersButton,
          parcourRecyclerView, parcourSeriesRoot, titleText, bindingToolbar);
    }
    // id still holds the ID whose lookup broke out; for example, a missing titleText gives a
    // message ending in id/titleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
