/*
 * Binds the view_drag_drop_item layout, a LinearLayout root with a close image and a text view.
 * bind looks up dragDropClose and then dragDropText, throwing a NullPointerException naming the
 * first one missing. dragDropContainer is the root itself rather than a looked-up child.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class ViewDragDropItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dragDropClose;

  /**
   * Same instance as rootView, not a nested layout.
   */
  @NonNull
  public final LinearLayout dragDropContainer;

  @NonNull
  public final TextView dragDropText;

  private ViewDragDropItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView dragDropClose,
      @NonNull LinearLayout dragDropContainer, @NonNull TextView dragDropText) {
    this.rootView = rootView;
    this.dragDropClose = dragDropClose;
    this.dragDropContainer = dragDropContainer;
    this.dragDropText = dragDropText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDragDropItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDragDropItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is done by the explicit addView
    // when requested.
    View root = inflater.inflate(R.layout.view_drag_drop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDragDropItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.dragDropClose;
      ImageView dragDropClose = ViewBindings.findChildViewById(rootView, id);
      if (dragDropClose == null) {
        break missingId;
      }

      // Taken from the root between the two lookups. It needs no id, so id still holds
      // dragDropClose's value here, but it is reassigned before the next check can break.
      LinearLayout dragDropContainer = (LinearLayout) rootView;

      id = R.id.dragDropText;
      TextView dragDropText = ViewBindings.findChildViewById(rootView, id);
      if (dragDropText == null) {
        break missingId;
      }

      return new ViewDragDropItemBinding((LinearLayout) rootView, dragDropClose, dragDropContainer,
          dragDropText);
    }
    // If dragDropClose is found but dragDropText is not, the message names dragDropText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
