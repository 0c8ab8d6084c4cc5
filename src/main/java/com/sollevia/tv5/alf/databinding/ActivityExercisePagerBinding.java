/*
 * Binds the activity_exercise_pager layout, whose root must be a LinearLayout, to two required
 * views: a NonSwipeableViewPager and a MediaView. inflate builds the tree and passes it to bind.
 * bind looks up both ids in turn and throws, naming the first one that is absent.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.core.widget.NonSwipeableViewPager;
import com.sollevia.tv5.alf.R;
import com.sollevia.tv5.alf.exercise.media.MediaView;

public final class ActivityExercisePagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NonSwipeableViewPager exercisePager;

  @NonNull
  public final MediaView mediaView;

  private ActivityExercisePagerBinding(@NonNull LinearLayout rootView,
      @NonNull NonSwipeableViewPager exercisePager, @NonNull MediaView mediaView) {
    this.rootView = rootView;
    this.exercisePager = exercisePager;
    this.mediaView = mediaView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExercisePagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot() wherever it needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExercisePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; attachment happens only through addView, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_exercise_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExercisePagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress: if exercisePager is missing, the error names it and
    // mediaView is never looked up.
    missingId: {
      id = R.id.exercisePager;
      NonSwipeableViewPager exercisePager = ViewBindings.findChildViewById(rootView, id);
      if (exercisePager == null) {
        break missingId;
      }

      id = R.id.mediaView;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      return new ActivityExercisePagerBinding((LinearLayout) rootView, exercisePager, mediaView);
    }
    // getResourceName turns the failing int id into the readable name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
