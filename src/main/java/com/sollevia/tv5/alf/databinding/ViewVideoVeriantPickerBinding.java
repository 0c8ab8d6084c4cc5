/*
 * Binds a layout that is a LinearLayout holding one RecyclerView, exposed as
 * videoPickerRecyclerView for callers to configure. Both inflate overloads end in bind, which
 * checks that the list is present before it builds the binding and throws with the view's resource
 * name otherwise.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class ViewVideoVeriantPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the list view found by id under the root; it is never null once bind returns.
   */
  @NonNull
  public final RecyclerView videoPickerRecyclerView;

  private ViewVideoVeriantPickerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView videoPickerRecyclerView) {
    this.rootView = rootView;
    this.videoPickerRecyclerView = videoPickerRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoVeriantPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoVeriantPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the return value is the LinearLayout root; the parent, when
    // given, still supplies its layout params.
    View root = inflater.inflate(R.layout.view_video_veriant_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoVeriantPickerBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the id of the first missing view.
    int id;
    missingId: {
      id = R.id.videoPickerRecyclerView;
      RecyclerView videoPickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (videoPickerRecyclerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ViewVideoVeriantPickerBinding((LinearLayout) rootView, videoPickerRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
