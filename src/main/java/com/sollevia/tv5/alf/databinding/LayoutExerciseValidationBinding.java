/*
 * Holds the views of the exercise validation layout as final fields: the exercise7Box arrow,
 * container and object view, the validate button with its image and text, the previous and next
 * buttons, and the root. Both inflate methods end in bind, and bind can also take a root that is
 * already inflated. bind resolves each child by id in a fixed order and stops at the first one
 * missing, throwing with that id's resource name. The root must be a LinearLayout, because bind
 * casts it and also stores it as validatoinContainer.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;
import com.sollevia.tv5.alf.exercise.render.ExerciseObjectView;

/**
 * Only bind creates instances, since the constructor is private; each field is set once, so a
 * binding stays tied to the tree it was built from.
 */
public final class LayoutExerciseValidationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView exercise7BoxArrow;

  @NonNull
  public final LinearLayout exercise7BoxContainer;

  @NonNull
  public final ExerciseObjectView exercise7BoxObjectView;

  @NonNull
  public final LinearLayout exerciseValidateButton;

  @NonNull
  public final ImageButton nextExerciseButton;

  @NonNull
  public final ImageButton previousExerciseButton;

  @NonNull
  public final ImageView validationButtonImage;

  @NonNull
  public final TextView validationButtonText;

  /**
   * Not a separate child: bind fills this with the root view itself, so it and getRoot return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout validatoinContainer;

  private LayoutExerciseValidationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView exercise7BoxArrow, @NonNull LinearLayout exercise7BoxContainer,
      @NonNull ExerciseObjectView exercise7BoxObjectView,
      @NonNull LinearLayout exerciseValidateButton, @NonNull ImageButton nextExerciseButton,
      @NonNull ImageButton previousExerciseButton, @NonNull ImageView validationButtonImage,
      @NonNull TextView validationButtonText, @NonNull LinearLayout validatoinContainer) {
    this.rootView = rootView;
    this.exercise7BoxArrow = exercise7BoxArrow;
    this.exercise7BoxContainer = exercise7BoxContainer;
    this.exercise7BoxObjectView = exercise7BoxObjectView;
    this.exerciseValidateButton = exerciseValidateButton;
    this.nextExerciseButton = nextExerciseButton;
    this.previousExerciseButton = previousExerciseButton;
    this.validationButtonImage = validationButtonImage;
    this.validationButtonText = validationButtonText;
    this.validatoinContainer = validatoinContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the new tree gets no layout params from a parent and is attached nowhere.
   */
  @NonNull
  public static LayoutExerciseValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExerciseValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true the inflater returns parent
    // instead of the layout's own root, which bind needs; parent still supplies the layout params,
    // and addView then attaches the tree when asked.
    View root = inflater.inflate(R.layout.layout_exercise_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExerciseValidationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Each lookup stores its id in id before searching, so after a break id names exactly the
      // missing view; for example, if the arrow is found but exercise7BoxContainer is not, the
      // block exits with id equal to R.id.exercise7BoxContainer.
      id = R.id.exercise7BoxArrow;
      ImageView exercise7BoxArrow = ViewBindings.findChildViewById(rootView, id);
      if (exercise7BoxArrow == null) {
        break missingId;
      }

      id = R.id.exercise7BoxContainer;
      LinearLayout exercise7BoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (exercise7BoxContainer == null) {
        break missingId;
      }

      id = R.id.exercise7BoxObjectView;
      ExerciseObjectView exercise7BoxObjectView = ViewBindings.findChildViewById(rootView, id);
      if (exercise7BoxObjectView == null) {
        break missingId;
      }

      id = R.id.exerciseValidateButton;
      LinearLayout exerciseValidateButton = ViewBindings.findChildViewById(rootView, id);
      if (exerciseValidateButton == null) {
        break missingId;
      }

      id = R.id.nextExerciseButton;
      ImageButton nextExerciseButton = ViewBindings.findChildViewById(rootView, id);
      if (nextExerciseButton == null) {
        break missingId;
      }

      id = R.id.previousExerciseButton;
      ImageButton previousExerciseButton = ViewBindings.findChildViewById(rootView, id);
      if (previousExerciseButton == null) {
        break missingId;
      }

      id = R.id.validationButtonImage;
      ImageView validationButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (validationButtonImage == null) {
        break missingId;
      }

      id = R.id.validationButtonText;
      TextView validationButtonText = ViewBindings.findChildViewById(rootView, id);
      if (validationButtonText == null) {
        break missingId;
      }

      // No lookup here, so id is not updated; a root of another type fails with ClassCastException
      // rather than the missing-view error.
      LinearLayout validatoinContainer = (LinearLayout) rootView;

      return new LayoutExerciseValidationBinding((LinearLayout) rootView, exercise7BoxArrow,
          exercise7BoxContainer, exercise7BoxObjectView, exerciseValidateButton, nextExerciseButton,
          previousExerciseButton, validationButtonImage, validationButtonText, validatoinContainer);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
