/*
 * Binds the toolbar layout: a back LinearLayout, a button text, centered and regular title texts,
 * and a RelativeLayout root. inflate builds the tree, attaches it to a parent on request, and
 * passes it to bind, which finds the four children by id and throws naming the first one that is
 * missing.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class LayoutToolbarBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the LinearLayout roots of the other bindings here, so getRoot
   * returns a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout toolbarBack;

  @NonNull
  public final TextView toolbarButton;

  @NonNull
  public final TextView toolbarCenteredTitle;

  @NonNull
  public final TextView toolbarTitle;

  private LayoutToolbarBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout toolbarBack,
      @NonNull TextView toolbarButton, @NonNull TextView toolbarCenteredTitle,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbarBack = toolbarBack;
    this.toolbarButton = toolbarButton;
    this.toolbarCenteredTitle = toolbarCenteredTitle;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the toolbar's own root even when a parent is passed; the parent
    // is used for layout params and then receives the view through addView.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step sets id before its search, so a break leaves id naming the missing view; for
    // example, a missing toolbarCenteredTitle stops the search before toolbarTitle.
    missingId: {
      id = R.id.toolbarBack;
      LinearLayout toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbarButton;
      TextView toolbarButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarButton == null) {
        break missingId;
      }

      id = R.id.toolbarCenteredTitle;
      TextView toolbarCenteredTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCenteredTitle == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed; a root that is not a
      // RelativeLayout throws ClassCastException.
      return new LayoutToolbarBinding((RelativeLayout) rootView, toolbarBack, toolbarButton,
          toolbarCenteredTitle, toolbarTitle);
    }
    // Reached only via break; the message carries the resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
