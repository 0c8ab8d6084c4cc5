/*
 * Binds a shiftable item row: a RelativeLayout root with left and right image buttons around a
 * text view. inflate builds the tree from the layout and bind resolves the three children by id.
 * The first one missing is reported by resource name in a NullPointerException.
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

public final class ViewShiftableItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only located here; no click handling is attached by this binding.
   */
  @NonNull
  public final ImageView buttonLeft;

  @NonNull
  public final ImageView buttonRight;

  @NonNull
  public final TextView shiftableText;

  private ViewShiftableItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonLeft, @NonNull ImageView buttonRight,
      @NonNull TextView shiftableText) {
    this.rootView = rootView;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.shiftableText = shiftableText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShiftableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShiftableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means parent only supplies layout params; attaching happens below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_shiftable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShiftableItemBinding bind(@NonNull View rootView) {
    int id;
    // Order is left button, right button, text. If both buttons are missing, only buttonLeft is
    // reported, because the chain stops at the first failure.
    missingId: {
      id = R.id.buttonLeft;
      ImageView buttonLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.buttonRight;
      ImageView buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.shiftableText;
      // The text is found by id among the root's descendants, not taken from the root itself.
      TextView shiftableText = ViewBindings.findChildViewById(rootView, id);
      if (shiftableText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast.
      return new ViewShiftableItemBinding((RelativeLayout) rootView, buttonLeft, buttonRight,
          shiftableText);
    }
    // id holds whichever of the three ids was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
