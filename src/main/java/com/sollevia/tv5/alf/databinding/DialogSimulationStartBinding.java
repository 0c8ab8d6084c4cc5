/*
 * Holds typed references to a RelativeLayout-rooted layout with an ImageView and two TextViews.
 * Both inflate overloads end in bind, which checks all three children by ID before the private
 * constructor runs, so no instance lacks a view.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class DialogSimulationStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView leavePopup;

  @NonNull
  public final TextView startTest;

  private DialogSimulationStartBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView leavePopup, @NonNull TextView startTest) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.leavePopup = leavePopup;
    this.startTest = startTest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimulationStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimulationStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding by hand keeps root as the layout's top view for bind;
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_simulation_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimulationStartBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // Lookups go closeButton, leavePopup, startTest, and a break leaves id at the first missing
    // one; with leavePopup and startTest both absent, leavePopup is named.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.leavePopup;
      TextView leavePopup = ViewBindings.findChildViewById(rootView, id);
      if (leavePopup == null) {
        break missingId;
      }

      id = R.id.startTest;
      TextView startTest = ViewBindings.findChildViewById(rootView, id);
      if (startTest == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when rootView is not a RelativeLayout.
      return new DialogSimulationStartBinding((RelativeLayout) rootView, closeButton, leavePopup,
          startTest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
