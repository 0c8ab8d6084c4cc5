/*
 * Binds the exercise header layout, a LinearLayout root holding two image buttons and two text
 * views. Callers get a binding either from inflate, which creates and optionally attaches the tree
 * before delegating, or directly from bind on an existing root. bind checks the four children in a
 * fixed order and stops at the first one absent, throwing a NullPointerException that names its
 * resource id. A root of another type fails at the LinearLayout cast.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class LayoutExerciseHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backToSeriesButton;

  @NonNull
  public final ImageButton exerciseOptionsButton;

  @NonNull
  public final TextView exercisePositionNumber;

  @NonNull
  public final TextView exerciseTitleText;

  private LayoutExerciseHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backToSeriesButton, @NonNull ImageButton exerciseOptionsButton,
      @NonNull TextView exercisePositionNumber, @NonNull TextView exerciseTitleText) {
    this.rootView = rootView;
    this.backToSeriesButton = backToSeriesButton;
    this.exerciseOptionsButton = exerciseOptionsButton;
    this.exercisePositionNumber = exercisePositionNumber;
    this.exerciseTitleText = exerciseTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExerciseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the caller must place getRoot() into the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExerciseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, because inflating with attach true would
    // return parent instead of the layout's root, and bind could not cast that.
    View root = inflater.inflate(R.layout.layout_exercise_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExerciseHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names the missing child. For
    // example, if exercisePositionNumber is absent, the first two lookups succeed and the error
    // reports exercisePositionNumber's name.
    missingId: {
      id = R.id.backToSeriesButton;
      ImageButton backToSeriesButton = ViewBindings.findChildViewById(rootView, id);
      if (backToSeriesButton == null) {
        break missingId;
      }

      id = R.id.exerciseOptionsButton;
      ImageButton exerciseOptionsButton = ViewBindings.findChildViewById(rootView, id);
      if (exerciseOptionsButton == null) {
        break missingId;
      }

      id = R.id.exercisePositionNumber;
      TextView exercisePositionNumber = ViewBindings.findChildViewById(rootView, id);
      if (exercisePositionNumber == null) {
        break missingId;
      }

      id = R.id.exerciseTitleText;
      TextView exerciseTitleText = ViewBindings.findChildViewById(rootView, id);
      if (exerciseTitleText == null) {
        break missingId;
      }

      return new LayoutExerciseHeaderBinding((LinearLayout) rootView, backToSeriesButton,
          exerciseOptionsButton, exercisePositionNumber, exerciseTitleText);
    }
    // Converts the remembered id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
