/*
 * Binds the view_exercises_sort_spinner_item layout, whose root is itself a TextView with no
 * children to look up. bind only null-checks and casts the root, so getRoot and spinnerItemText
 * return the same object.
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

public final class ViewExercisesSortSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView spinnerItemText;

  private ViewExercisesSortSpinnerItemBinding(@NonNull TextView rootView,
      @NonNull TextView spinnerItemText) {
    this.rootView = rootView;
    this.spinnerItemText = spinnerItemText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExercisesSortSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExercisesSortSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_exercises_sort_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExercisesSortSpinnerItemBinding bind(@NonNull View rootView) {
    // The non-null annotation is not enforced at runtime, so a null root is caught here with the
    // message rootView instead of passing through the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no id lookup, because the field is the root itself. The layout's root element must
    // be a TextView, or this cast throws ClassCastException.
    TextView spinnerItemText = (TextView) rootView;

    return new ViewExercisesSortSpinnerItemBinding((TextView) rootView, spinnerItemText);
  }
}
