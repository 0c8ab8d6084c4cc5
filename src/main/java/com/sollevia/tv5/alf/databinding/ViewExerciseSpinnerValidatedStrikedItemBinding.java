/*
 * Binds the view_exercise_spinner_validated_striked_item layout, whose root is a
 * StrikeThroughTextView. That one view fills both rootView and spinnerItemText, so bind does no
 * child lookup, only a null check and a cast.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollevia.tv5.alf.R;
import com.sollevia.tv5.alf.exercise.view.StrikeThroughTextView;

public final class ViewExerciseSpinnerValidatedStrikedItemBinding implements ViewBinding {
  @NonNull
  private final StrikeThroughTextView rootView;

  /**
   * Same instance as rootView and getRoot; the two fields never differ.
   */
  @NonNull
  public final StrikeThroughTextView spinnerItemText;

  private ViewExerciseSpinnerValidatedStrikedItemBinding(@NonNull StrikeThroughTextView rootView,
      @NonNull StrikeThroughTextView spinnerItemText) {
    this.rootView = rootView;
    this.spinnerItemText = spinnerItemText;
  }

  @Override
  @NonNull
  public StrikeThroughTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExerciseSpinnerValidatedStrikedItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExerciseSpinnerValidatedStrikedItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached lets parent supply layout params without adding the view; attaching
    // follows only if requested.
    View root = inflater.inflate(R.layout.view_exercise_spinner_validated_striked_item, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExerciseSpinnerValidatedStrikedItemBinding bind(@NonNull View rootView) {
    // Catches a null root despite the annotation and reports the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is a plain TextView or any other type instead
    // of a StrikeThroughTextView.
    StrikeThroughTextView spinnerItemText = (StrikeThroughTextView) rootView;

    return new ViewExerciseSpinnerValidatedStrikedItemBinding((StrikeThroughTextView) rootView,
        spinnerItemText);
  }
}
