/*
 * Binds the view_class_item layout, whose root is a CardView, to typed fields for a class name, a
 * homework button with its title, and a task list container. bind resolves each child id in turn
 * and stops at the first one that is missing, throwing a NullPointerException with its resource
 * name; inflate only builds the tree and delegates to bind. The itemLayout field is not looked up
 * by id but is the root itself, so itemLayout and getRoot() return the same object.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class ViewClassItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView className;

  @NonNull
  public final LinearLayout homeworkBtn;

  @NonNull
  public final TextView homeworkBtnTitle;

  /**
   * Same instance as rootView, so anything set on it, such as padding or a click listener, applies
   * to the whole card.
   */
  @NonNull
  public final CardView itemLayout;

  @NonNull
  public final LinearLayout tasksList;

  private ViewClassItemBinding(@NonNull CardView rootView, @NonNull TextView className,
      @NonNull LinearLayout homeworkBtn, @NonNull TextView homeworkBtnTitle,
      @NonNull CardView itemLayout, @NonNull LinearLayout tasksList) {
    this.rootView = rootView;
    this.className = className;
    this.homeworkBtn = homeworkBtn;
    this.homeworkBtnTitle = homeworkBtnTitle;
    this.itemLayout = itemLayout;
    this.tasksList = tasksList;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params; the view is attached by the explicit
    // addView, and only when requested.
    View root = inflater.inflate(R.layout.view_class_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClassItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.className;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.homeworkBtn;
      LinearLayout homeworkBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeworkBtn == null) {
        break missingId;
      }

      id = R.id.homeworkBtnTitle;
      TextView homeworkBtnTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeworkBtnTitle == null) {
        break missingId;
      }

      // The root doubles as itemLayout, so no lookup or missing-id check is needed here; the cast
      // throws ClassCastException if the layout root is not a CardView.
      CardView itemLayout = (CardView) rootView;

      id = R.id.tasksList;
      LinearLayout tasksList = ViewBindings.findChildViewById(rootView, id);
      if (tasksList == null) {
        break missingId;
      }

      return new ViewClassItemBinding((CardView) rootView, className, homeworkBtn, homeworkBtnTitle,
          itemLayout, tasksList);
    }
    // id still holds the value set just before the failing lookup. For example, if only tasksList
    // is missing, the message ends with the tasksList entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
