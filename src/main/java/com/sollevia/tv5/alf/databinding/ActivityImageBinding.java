/*
 * Bundles the activity_image layout into one object: a close image and a full-screen image view
 * inside a RelativeLayout root, which is also exposed as fullscreenImageViewContainer. inflate
 * builds the tree and calls bind. bind performs only two lookups and throws naming the first
 * missing id.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class ActivityImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fullscreenImageCloseButton;

  @NonNull
  public final ImageView fullscreenImageView;

  /**
   * This is the same object as rootView and getRoot(): bind casts the root into this field without
   * a lookup.
   */
  @NonNull
  public final RelativeLayout fullscreenImageViewContainer;

  private ActivityImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fullscreenImageCloseButton, @NonNull ImageView fullscreenImageView,
      @NonNull RelativeLayout fullscreenImageViewContainer) {
    this.rootView = rootView;
    this.fullscreenImageCloseButton = fullscreenImageCloseButton;
    this.fullscreenImageView = fullscreenImageView;
    this.fullscreenImageViewContainer = fullscreenImageViewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the root's layout params, but the root is added to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The close button is checked before the image view, so a layout missing both reports
    // fullscreenImageCloseButton.
    missingId: {
      id = R.id.fullscreenImageCloseButton;
      ImageView fullscreenImageCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenImageCloseButton == null) {
        break missingId;
      }

      id = R.id.fullscreenImageView;
      ImageView fullscreenImageView = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenImageView == null) {
        break missingId;
      }

      // This assigns no id, so it cannot trigger the missing-view exception. A root that is not a
      // RelativeLayout throws ClassCastException here instead.
      RelativeLayout fullscreenImageViewContainer = (RelativeLayout) rootView;

      return new ActivityImageBinding((RelativeLayout) rootView, fullscreenImageCloseButton,
          fullscreenImageView, fullscreenImageViewContainer);
    }
    // id holds whichever of the two lookups returned null, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
