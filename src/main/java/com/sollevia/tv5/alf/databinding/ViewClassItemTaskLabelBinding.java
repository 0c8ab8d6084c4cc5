/*
 * Binds the view_class_item_task_label layout, which is a single TextView, so the root itself
 * serves as classTaskDaysLeft and no id lookup can fail.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollevia.tv5.alf.R;

public final class ViewClassItemTaskLabelBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView and getRoot(); setting its text changes the root view itself.
   */
  @NonNull
  public final TextView classTaskDaysLeft;

  private ViewClassItemTaskLabelBinding(@NonNull TextView rootView,
      @NonNull TextView classTaskDaysLeft) {
    this.rootView = rootView;
    this.classTaskDaysLeft = classTaskDaysLeft;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClassItemTaskLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClassItemTaskLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_class_item_task_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClassItemTaskLabelBinding bind(@NonNull View rootView) {
    // With no child lookups, the only checks are this null test and the TextView cast below, which
    // throws ClassCastException if the layout root is another view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView classTaskDaysLeft = (TextView) rootView;

    return new ViewClassItemTaskLabelBinding((TextView) rootView, classTaskDaysLeft);
  }
}
