/*
 * Binds the media header supplementary layout: help and transcription ExerciseToggleButton views,
 * an instructions button with its icon, a DotIndicatorView and a MediaSwitcherView, all under a
 * LinearLayout root. inflate creates the tree and bind resolves every view, so bind either returns
 * a binding with all six children or throws. No field points to the root; only getRoot returns it.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;
import com.sollevia.tv5.alf.exercise.fragment.exercise1.adapter.DotIndicatorView;
import com.sollevia.tv5.alf.exercise.media.MediaSwitcherView;
import com.sollevia.tv5.alf.exercise.view.ExerciseToggleButton;

public final class LayoutMediaHeaderSupplementaryViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExerciseToggleButton exerciseHelpButton;

  /**
   * A RelativeLayout that acts as the instructions button; exerciseInstructionsIcon is looked up
   * from the root like every other view, however deeply it is nested.
   */
  @NonNull
  public final RelativeLayout exerciseInstructionsButton;

  @NonNull
  public final ImageView exerciseInstructionsIcon;

  @NonNull
  public final ExerciseToggleButton exerciseTranscriptionButton;

  @NonNull
  public final DotIndicatorView mediaGalleryDotIndicator;

  @NonNull
  public final MediaSwitcherView mediaSwitcherView;

  private LayoutMediaHeaderSupplementaryViewBinding(@NonNull LinearLayout rootView,
      @NonNull ExerciseToggleButton exerciseHelpButton,
      @NonNull RelativeLayout exerciseInstructionsButton,
      @NonNull ImageView exerciseInstructionsIcon,
      @NonNull ExerciseToggleButton exerciseTranscriptionButton,
      @NonNull DotIndicatorView mediaGalleryDotIndicator,
      @NonNull MediaSwitcherView mediaSwitcherView) {
    this.rootView = rootView;
    this.exerciseHelpButton = exerciseHelpButton;
    this.exerciseInstructionsButton = exerciseInstructionsButton;
    this.exerciseInstructionsIcon = exerciseInstructionsIcon;
    this.exerciseTranscriptionButton = exerciseTranscriptionButton;
    this.mediaGalleryDotIndicator = mediaGalleryDotIndicator;
    this.mediaSwitcherView = mediaSwitcherView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMediaHeaderSupplementaryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMediaHeaderSupplementaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root that bind needs; the parent only
    // supplies layout params, and addView attaches the tree when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_media_header_supplementary_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMediaHeaderSupplementaryViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // findChildViewById is generic, so each assignment casts the found view; a view with the right
    // id but another type throws ClassCastException instead of the missing-view error.
    missingId: {
      id = R.id.exerciseHelpButton;
      ExerciseToggleButton exerciseHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (exerciseHelpButton == null) {
        break missingId;
      }

      id = R.id.exerciseInstructionsButton;
      RelativeLayout exerciseInstructionsButton = ViewBindings.findChildViewById(rootView, id);
      if (exerciseInstructionsButton == null) {
        break missingId;
      }

      id = R.id.exerciseInstructionsIcon;
      ImageView exerciseInstructionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (exerciseInstructionsIcon == null) {
        break missingId;
      }

      id = R.id.exerciseTranscriptionButton;
      ExerciseToggleButton exerciseTranscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (exerciseTranscriptionButton == null) {
        break missingId;
      }

      // If the dot indicator is missing while every earlier view exists, id is
      // R.id.mediaGalleryDotIndicator when the block ends, and mediaSwitcherView is never
      // searched.
      id = R.id.mediaGalleryDotIndicator;
      DotIndicatorView mediaGalleryDotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mediaGalleryDotIndicator == null) {
        break missingId;
      }

      id = R.id.mediaSwitcherView;
      MediaSwitcherView mediaSwitcherView = ViewBindings.findChildViewById(rootView, id);
      if (mediaSwitcherView == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; by now all six children have been checked non-null,
      // matching their @NonNull fields.
      return new LayoutMediaHeaderSupplementaryViewBinding((LinearLayout) rootView,
          exerciseHelpButton, exerciseInstructionsButton, exerciseInstructionsIcon,
          exerciseTranscriptionButton, mediaGalleryDotIndicator, mediaSwitcherView);
    }
    // Reached only through break; getResourceName makes the message name the view rather than a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
