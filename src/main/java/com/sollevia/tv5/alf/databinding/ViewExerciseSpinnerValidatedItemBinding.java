/*
 * Binds the view_exercise_spinner_validated_item layout, whose root is the single text view, so
 * rootView and spinnerItemText refer to the same TextView and no child lookup is needed.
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

public final class ViewExerciseSpinnerValidatedItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView spinnerItemText;

  private ViewExerciseSpinnerValidatedItemBinding(@NonNull TextView rootView,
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
  public static ViewExerciseSpinnerValidatedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExerciseSpinnerValidatedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; the root joins parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_exercise_spinner_validated_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExerciseSpinnerValidatedItemBinding bind(@NonNull View rootView) {
    // The annotation alone does not reject null, so this check fails early with the parameter name
    // instead of failing later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException; on success the same view
    // fills both fields.
    TextView spinnerItemText = (TextView) rootView;

    return new ViewExerciseSpinnerValidatedItemBinding((TextView) rootView, spinnerItemText);
  }
}
