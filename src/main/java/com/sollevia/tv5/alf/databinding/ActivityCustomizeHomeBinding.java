/*
 * View binding for activity_customize_home. It holds an image, two TextViews named as activate and
 * later buttons, a description and a title, plus layoutRoot, which is the root ConstraintLayout
 * itself. bind checks five child ids in order and throws on the first missing one, naming it by
 * resource name. A returned binding therefore has every field set, with getRoot and layoutRoot
 * referring to the same view.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class ActivityCustomizeHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView a1Image;

  @NonNull
  public final TextView customizeActivateButton;

  @NonNull
  public final TextView customizeLaterButton;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView pageDescription;

  @NonNull
  public final TextView pageTitle;

  private ActivityCustomizeHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView a1Image, @NonNull TextView customizeActivateButton,
      @NonNull TextView customizeLaterButton, @NonNull ConstraintLayout layoutRoot,
      @NonNull TextView pageDescription, @NonNull TextView pageTitle) {
    this.rootView = rootView;
    this.a1Image = a1Image;
    this.customizeActivateButton = customizeActivateButton;
    this.customizeLaterButton = customizeLaterButton;
    this.layoutRoot = layoutRoot;
    this.pageDescription = pageDescription;
    this.pageTitle = pageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomizeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomizeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false; the parent, if any, only supplies layout params
    // until the optional addView below.
    View root = inflater.inflate(R.layout.activity_customize_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomizeHomeBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so the exception after the block reports the view that
    // was not found. For example, if only customizeLaterButton is absent, the message names
    // R.id.customizeLaterButton.
    int missingId;
    missingId: {
      missingId = R.id.a1Image;
      ImageView a1Image = ViewBindings.findChildViewById(rootView, R.id.a1Image);
      if (a1Image == null) {
        break missingId;
      }
      missingId = R.id.customizeActivateButton;
      TextView customizeActivateButton = ViewBindings.findChildViewById(rootView, R.id.customizeActivateButton);
      if (customizeActivateButton == null) {
        break missingId;
      }
      missingId = R.id.customizeLaterButton;
      TextView customizeLaterButton = ViewBindings.findChildViewById(rootView, R.id.customizeLaterButton);
      if (customizeLaterButton == null) {
        break missingId;
      }
      // layoutRoot comes from the root view rather than a child lookup, so it has no missing-id
      // check. It is taken after the two button lookups, but a non-ConstraintLayout root would
      // fail on this cast either way.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;
      missingId = R.id.pageDescription;
      TextView pageDescription = ViewBindings.findChildViewById(rootView, R.id.pageDescription);
      if (pageDescription == null) {
        break missingId;
      }
      missingId = R.id.pageTitle;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, R.id.pageTitle);
      if (pageTitle == null) {
        break missingId;
      }
      // Root and layoutRoot are the same object, passed in both positions.
      return new ActivityCustomizeHomeBinding((ConstraintLayout) rootView, a1Image,
          customizeActivateButton, customizeLaterButton, layoutRoot, pageDescription, pageTitle);
    }
    // Only the first missing id in check order is reported, even if later views are also absent.
    String name = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
