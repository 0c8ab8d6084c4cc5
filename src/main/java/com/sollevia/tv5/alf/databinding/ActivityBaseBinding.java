/*
 * View binding for the activity_base layout. inflate builds the view tree, and bind looks up the
 * content container, the progress container and the progress bar by id; the constructor keeps them
 * as typed fields beside the root RelativeLayout. bind checks the ids in field order and stops at
 * the first absent one, throwing with that id's resource name, so a returned binding has every
 * field non-null. The root itself is cast, so a layout whose root is not a RelativeLayout fails
 * with a ClassCastException.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final RelativeLayout progressContainer;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  private ActivityBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull RelativeLayout progressContainer,
      @NonNull ContentLoadingProgressBar progressbar) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.progressContainer = progressContainer;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. The parent is still
    // passed, so the root's layout params are generated from it, and the view is then added by
    // hand.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // missingId always holds the id currently being checked, so an early exit from the labelled
    // block names exactly the view that was not found. For example, if contentContainer exists but
    // progressContainer does not, the message uses R.id.progressContainer.
    int missingId;
    missingId: {
      missingId = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, R.id.contentContainer);
      if (contentContainer == null) {
        break missingId;
      }
      missingId = R.id.progressContainer;
      RelativeLayout progressContainer = ViewBindings.findChildViewById(rootView, R.id.progressContainer);
      if (progressContainer == null) {
        break missingId;
      }
      missingId = R.id.progressbar;
      ContentLoadingProgressBar progressbar = ViewBindings.findChildViewById(rootView, R.id.progressbar);
      if (progressbar == null) {
        break missingId;
      }
      return new ActivityBaseBinding((RelativeLayout) rootView, contentContainer, progressContainer,
          progressbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String name = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
