/*
 * Binds the view_exercise_13_item layout, a LinearLayout root holding an ExerciseObjectView and an
 * ImageView. inflate builds the tree, and bind looks up both children by id, throwing a
 * NullPointerException with the resource name of the first missing one. The constructor is
 * private, so these two static paths are the only way to get an instance.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;
import com.sollevia.tv5.alf.exercise.render.ExerciseObjectView;

public final class ViewExercise13ItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout must declare this id as an ExerciseObjectView; a different view class with this id
   * fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final ExerciseObjectView exercise13ObjectView;

  @NonNull
  public final ImageView exercise13spliter;

  private ViewExercise13ItemBinding(@NonNull LinearLayout rootView,
      @NonNull ExerciseObjectView exercise13ObjectView, @NonNull ImageView exercise13spliter) {
    this.rootView = rootView;
    this.exercise13ObjectView = exercise13ObjectView;
    this.exercise13spliter = exercise13spliter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExercise13ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExercise13ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is attached by addView below, and only when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.view_exercise_13_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExercise13ItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // exercise13ObjectView is checked first, so if both children are missing the error names that
    // id.
    missingId: {
      id = R.id.exercise13ObjectView;
      ExerciseObjectView exercise13ObjectView = ViewBindings.findChildViewById(rootView, id);
      if (exercise13ObjectView == null) {
        break missingId;
      }

      id = R.id.exercise13spliter;
      ImageView exercise13spliter = ViewBindings.findChildViewById(rootView, id);
      if (exercise13spliter == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; a root that is not a LinearLayout still fails at
      // this cast.
      return new ViewExercise13ItemBinding((LinearLayout) rootView, exercise13ObjectView,
          exercise13spliter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
