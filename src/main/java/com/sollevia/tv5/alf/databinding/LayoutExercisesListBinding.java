/*
 * Holds the views of the exercises list layout as final fields: a flash alert block with its text
 * and tag, an image, a RecyclerView, a start text view, and the root. Both inflate methods hand
 * the new tree to bind, which resolves each child by id and throws naming the first id that is
 * missing. The root must be a LinearLayout, and it also serves as exerciseRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class LayoutExercisesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout exerciseFlashAlert;

  @NonNull
  public final TextView exerciseFlashAlertText;

  @NonNull
  public final TextView exerciseFlashTag;

  /**
   * bind sets this to the root view itself, so exerciseRoot and getRoot always refer to the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout exerciseRoot;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView seriesDetailsExerciseList;

  @NonNull
  public final TextView seriesDetailsStartButton;

  private LayoutExercisesListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout exerciseFlashAlert, @NonNull TextView exerciseFlashAlertText,
      @NonNull TextView exerciseFlashTag, @NonNull LinearLayout exerciseRoot,
      @NonNull ImageView imageView, @NonNull RecyclerView seriesDetailsExerciseList,
      @NonNull TextView seriesDetailsStartButton) {
    this.rootView = rootView;
    this.exerciseFlashAlert = exerciseFlashAlert;
    this.exerciseFlashAlertText = exerciseFlashAlertText;
    this.exerciseFlashTag = exerciseFlashTag;
    this.exerciseRoot = exerciseRoot;
    this.imageView = imageView;
    this.seriesDetailsExerciseList = seriesDetailsExerciseList;
    this.seriesDetailsStartButton = seriesDetailsStartButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExercisesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExercisesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout's root, not parent; a given parent
    // still shapes the layout params before addView attaches the tree.
    View root = inflater.inflate(R.layout.layout_exercises_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExercisesListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in field order, and a missing view ends the block through break, leaving id set
    // to that view's id.
    missingId: {
      id = R.id.exerciseFlashAlert;
      LinearLayout exerciseFlashAlert = ViewBindings.findChildViewById(rootView, id);
      if (exerciseFlashAlert == null) {
        break missingId;
      }

      id = R.id.exerciseFlashAlertText;
      TextView exerciseFlashAlertText = ViewBindings.findChildViewById(rootView, id);
      if (exerciseFlashAlertText == null) {
        break missingId;
      }

      id = R.id.exerciseFlashTag;
      TextView exerciseFlashTag = ViewBindings.findChildViewById(rootView, id);
      if (exerciseFlashTag == null) {
        break missingId;
      }

      // The root is cast in the middle of the lookups without touching id; a root that is not a
      // LinearLayout throws ClassCastException here, before imageView is checked.
      LinearLayout exerciseRoot = (LinearLayout) rootView;

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.seriesDetailsExerciseList;
      RecyclerView seriesDetailsExerciseList = ViewBindings.findChildViewById(rootView, id);
      if (seriesDetailsExerciseList == null) {
        break missingId;
      }

      id = R.id.seriesDetailsStartButton;
      TextView seriesDetailsStartButton = ViewBindings.findChildViewById(rootView, id);
      if (seriesDetailsStartButton == null) {
        break missingId;
      }

      return new LayoutExercisesListBinding((LinearLayout) rootView, exerciseFlashAlert,
          exerciseFlashAlertText, exerciseFlashTag, exerciseRoot, imageView,
          seriesDetailsExerciseList, seriesDetailsStartButton);
    }
    // Reached only via break; for example, with seriesDetailsExerciseList absent, id is
    // R.id.seriesDetailsExerciseList and its resource name ends up in the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
