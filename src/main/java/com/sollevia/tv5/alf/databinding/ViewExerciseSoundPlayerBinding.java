/*
 * Binds the inflated view_exercise_sound_player layout, whose root is a RelativeLayout, to typed
 * references for seven child views: two text views, three image views, a SeekBar and a
 * LinearLayout container. Both inflate overloads end in bind. bind looks up each id in a fixed
 * order and returns the holder only if all seven are found; otherwise it throws and names the
 * first missing id. The fields are final, so a binding always refers to the views of the one root
 * it was built from.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class ViewExerciseSoundPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView exerciseSoundCurrentPositionText;

  @NonNull
  public final ImageView exerciseSoundPlayPauseButton;

  @NonNull
  public final ImageView exerciseSoundRevert15Seconds;

  @NonNull
  public final SeekBar exerciseSoundSeekBar;

  @NonNull
  public final TextView exerciseSoundTotalDurationText;

  @NonNull
  public final ImageView soundImagePlaceholder;

  @NonNull
  public final LinearLayout soundPlayerControlsContainer;

  /**
   * Private so that only bind, after all its null checks, can build an instance.
   */
  private ViewExerciseSoundPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView exerciseSoundCurrentPositionText,
      @NonNull ImageView exerciseSoundPlayPauseButton,
      @NonNull ImageView exerciseSoundRevert15Seconds, @NonNull SeekBar exerciseSoundSeekBar,
      @NonNull TextView exerciseSoundTotalDurationText, @NonNull ImageView soundImagePlaceholder,
      @NonNull LinearLayout soundPlayerControlsContainer) {
    this.rootView = rootView;
    this.exerciseSoundCurrentPositionText = exerciseSoundCurrentPositionText;
    this.exerciseSoundPlayPauseButton = exerciseSoundPlayPauseButton;
    this.exerciseSoundRevert15Seconds = exerciseSoundRevert15Seconds;
    this.exerciseSoundSeekBar = exerciseSoundSeekBar;
    this.exerciseSoundTotalDurationText = exerciseSoundTotalDurationText;
    this.soundImagePlaceholder = soundImagePlaceholder;
    this.soundPlayerControlsContainer = soundPlayerControlsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExerciseSoundPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExerciseSoundPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that parent only supplies layout params; attaching is
    // done separately below, only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_exercise_sound_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExerciseSoundPlayerBinding bind(@NonNull View rootView) {
    // Kept outside the block so the throw below can report which lookup failed last.
    int id;
    // A break from any check jumps past the return to the throw, so lookups after the first
    // missing view are not attempted.
    missingId: {
      id = R.id.exerciseSoundCurrentPositionText;
      // The lookup covers descendants of rootView only, not rootView itself.
      TextView exerciseSoundCurrentPositionText = ViewBindings.findChildViewById(rootView, id);
      if (exerciseSoundCurrentPositionText == null) {
        break missingId;
      }

      id = R.id.exerciseSoundPlayPauseButton;
      ImageView exerciseSoundPlayPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (exerciseSoundPlayPauseButton == null) {
        break missingId;
      }

      id = R.id.exerciseSoundRevert15Seconds;
      ImageView exerciseSoundRevert15Seconds = ViewBindings.findChildViewById(rootView, id);
      if (exerciseSoundRevert15Seconds == null) {
        break missingId;
      }

      id = R.id.exerciseSoundSeekBar;
      SeekBar exerciseSoundSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (exerciseSoundSeekBar == null) {
        break missingId;
      }

      id = R.id.exerciseSoundTotalDurationText;
      TextView exerciseSoundTotalDurationText = ViewBindings.findChildViewById(rootView, id);
      if (exerciseSoundTotalDurationText == null) {
        break missingId;
      }

      id = R.id.soundImagePlaceholder;
      ImageView soundImagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (soundImagePlaceholder == null) {
        break missingId;
      }

      id = R.id.soundPlayerControlsContainer;
      LinearLayout soundPlayerControlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (soundPlayerControlsContainer == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ViewExerciseSoundPlayerBinding((RelativeLayout) rootView,
          exerciseSoundCurrentPositionText, exerciseSoundPlayPauseButton,
          exerciseSoundRevert15Seconds, exerciseSoundSeekBar, exerciseSoundTotalDurationText,
          soundImagePlaceholder, soundPlayerControlsContainer);
    }
    // Example: with the two text views and two buttons found but exerciseSoundSeekBar missing, id
    // holds R.id.exerciseSoundSeekBar, and getResourceName turns it into a name such as
    // package:id/exerciseSoundSeekBar for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
