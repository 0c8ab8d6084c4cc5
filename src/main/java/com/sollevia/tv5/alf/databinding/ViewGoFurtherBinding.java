/*
 * Binds the view_go_further layout, a LinearLayout root with two TextViews, detailsGoFurtherButton
 * and detailsGoFurtherTitle. Both inflate overloads pass the inflated root to bind. bind fetches
 * the two children, rejects the layout if either is absent, and returns a holder whose fields are
 * final.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class ViewGoFurtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailsGoFurtherButton;

  @NonNull
  public final TextView detailsGoFurtherTitle;

  private ViewGoFurtherBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailsGoFurtherButton, @NonNull TextView detailsGoFurtherTitle) {
    this.rootView = rootView;
    this.detailsGoFurtherButton = detailsGoFurtherButton;
    this.detailsGoFurtherTitle = detailsGoFurtherTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoFurtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoFurtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's LayoutParams;
    // attachment happens only through the explicit addView.
    View root = inflater.inflate(R.layout.view_go_further, parent, false);
    // attachToParent true with a null parent fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoFurtherBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The title lookup follows the button lookup, so when both are missing only
    // detailsGoFurtherButton is named in the exception.
    missingId: {
      id = R.id.detailsGoFurtherButton;
      TextView detailsGoFurtherButton = ViewBindings.findChildViewById(rootView, id);
      if (detailsGoFurtherButton == null) {
        break missingId;
      }

      id = R.id.detailsGoFurtherTitle;
      TextView detailsGoFurtherTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailsGoFurtherTitle == null) {
        break missingId;
      }

      // This unchecked cast throws ClassCastException if the layout root is not a LinearLayout,
      // even though both children were found.
      return new ViewGoFurtherBinding((LinearLayout) rootView, detailsGoFurtherButton,
          detailsGoFurtherTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
