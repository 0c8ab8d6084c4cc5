/*
 * Binds the fragment_series_container layout, made of a FrameLayout root and one RelativeLayout
 * child, seriesContainer, found by id. inflate builds the tree and passes it to bind. bind throws
 * a NullPointerException naming the id if that child is absent, and otherwise returns a binding
 * holding both views.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class FragmentSeriesContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout seriesContainer;

  private FragmentSeriesContainerBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout seriesContainer) {
    this.rootView = rootView;
    this.seriesContainer = seriesContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeriesContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeriesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_series_container, parent, false);
    // attachToParent true needs a non-null parent, and the view is attached before bind looks for
    // seriesContainer.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeriesContainerBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.seriesContainer;
      RelativeLayout seriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (seriesContainer == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root class throws ClassCastException here
      // even after the lookup has succeeded.
      return new FragmentSeriesContainerBinding((FrameLayout) rootView, seriesContainer);
    }
    // Turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
