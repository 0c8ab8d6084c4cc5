/*
 * Holds direct references to the child views of the view_exercise_video layout, so callers can
 * reach them without repeated id lookups. The two inflate methods build the hierarchy from
 * R.layout.view_exercise_video and hand its root to bind. bind can also be called on its own for a
 * hierarchy that already exists. bind looks up each of the thirty-one required child views by id
 * in a fixed order and builds the binding only when all are present; otherwise it throws with the
 * resource name of the first one not found. Every field is final and set once by the private
 * constructor, so the references never change after construction.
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
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.sollevia.tv5.alf.R;
import com.sollevia.tv5.alf.exercise.media.video.VideoSubtitlesPickerView;
import com.sollevia.tv5.alf.exercise.media.video.VideoVariantPickerView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The class is final
 * and its constructor private, so instances come only from bind, either directly or through
 * inflate.
 */
public final class ViewExerciseVideoBinding implements ViewBinding {
  /**
   * The top of the bound hierarchy. bind casts the given root to RelativeLayout, so the layout's
   * outer element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeFullscreenButton;

  /**
   * Declared as plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View exercisePlayerViewClickOverlay;

  @NonNull
  public final TextView exerciseVideoCurrentPositionText;

  @NonNull
  public final ImageView exerciseVideoPlayPauseButton;

  @NonNull
  public final LinearLayout exerciseVideoPlayerQualitySelector;

  @NonNull
  public final TextView exerciseVideoPlayerQualitySelectorText;

  @NonNull
  public final LinearLayout exerciseVideoPlayerSpeedSelector;

  @NonNull
  public final TextView exerciseVideoPlayerSpeedSelectorText;

  @NonNull
  public final LinearLayout exerciseVideoPlayerSubtitleSelector;

  @NonNull
  public final TextView exerciseVideoPlayerSubtitleSelectorText;

  @NonNull
  public final ImageView exerciseVideoRevert15Seconds;

  @NonNull
  public final SeekBar exerciseVideoSeekBar;

  @NonNull
  public final ImageView exerciseVideoSettingsButton;

  @NonNull
  public final ImageView exerciseVideoSubtitlesButton;

  @NonNull
  public final TextView exerciseVideoTotalDurationText;

  /**
   * Typed as PlayerView, so the view with id exoPlayerView must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final PlayerView exoPlayerView;

  @NonNull
  public final ImageView initialPlayButton;

  @NonNull
  public final ImageView ivVideoOptionsBack;

  @NonNull
  public final ImageView ivVideoOptionsClose;

  @NonNull
  public final MediaRouteButton mediaRouteButton;

  @NonNull
  public final RelativeLayout mediaRouteButtonContainer;

  @NonNull
  public final TextView tvVideoOptionsTitle;

  @NonNull
  public final LinearLayout videoPlayerControlsContainer;

  @NonNull
  public final LinearLayout videoPlayerSettingsContainer;

  @NonNull
  public final RelativeLayout videoPlayerSettingsTop;

  @NonNull
  public final RelativeLayout videoProgressContainer;

  /**
   * videoQualityPicker and videoSpeedPicker share the VideoVariantPickerView type and differ only
   * by the id bind finds each under.
   */
  @NonNull
  public final VideoVariantPickerView videoQualityPicker;

  @NonNull
  public final LinearLayout videoSettingsMainPanel;

  @NonNull
  public final VideoVariantPickerView videoSpeedPicker;

  @NonNull
  public final VideoSubtitlesPickerView videoSubtitlesPicker;

  @NonNull
  public final ImageView videoThumbnailImage;

  /**
   * Only stores references. All lookups and checks happen in bind before this is called, which is
   * why every argument can be non-null.
   */
  private ViewExerciseVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeFullscreenButton, @NonNull View exercisePlayerViewClickOverlay,
      @NonNull TextView exerciseVideoCurrentPositionText,
      @NonNull ImageView exerciseVideoPlayPauseButton,
      @NonNull LinearLayout exerciseVideoPlayerQualitySelector,
      @NonNull TextView exerciseVideoPlayerQualitySelectorText,
      @NonNull LinearLayout exerciseVideoPlayerSpeedSelector,
      @NonNull TextView exerciseVideoPlayerSpeedSelectorText,
      @NonNull LinearLayout exerciseVideoPlayerSubtitleSelector,
      @NonNull TextView exerciseVideoPlayerSubtitleSelectorText,
      @NonNull ImageView exerciseVideoRevert15Seconds, @NonNull SeekBar exerciseVideoSeekBar,
      @NonNull ImageView exerciseVideoSettingsButton, @NonNull ImageView exerciseVideoSubtitlesButton,
      @NonNull TextView exerciseVideoTotalDurationText, @NonNull PlayerView exoPlayerView,
      @NonNull ImageView initialPlayButton, @NonNull ImageView ivVideoOptionsBack,
      @NonNull ImageView ivVideoOptionsClose, @NonNull MediaRouteButton mediaRouteButton,
      @NonNull RelativeLayout mediaRouteButtonContainer, @NonNull TextView tvVideoOptionsTitle,
      @NonNull LinearLayout videoPlayerControlsContainer,
      @NonNull LinearLayout videoPlayerSettingsContainer,
      @NonNull RelativeLayout videoPlayerSettingsTop, @NonNull RelativeLayout videoProgressContainer,
      @NonNull VideoVariantPickerView videoQualityPicker,
      @NonNull LinearLayout videoSettingsMainPanel,
      @NonNull VideoVariantPickerView videoSpeedPicker,
      @NonNull VideoSubtitlesPickerView videoSubtitlesPicker,
      @NonNull ImageView videoThumbnailImage) {
    this.rootView = rootView;
    this.closeFullscreenButton = closeFullscreenButton;
    this.exercisePlayerViewClickOverlay = exercisePlayerViewClickOverlay;
    this.exerciseVideoCurrentPositionText = exerciseVideoCurrentPositionText;
    this.exerciseVideoPlayPauseButton = exerciseVideoPlayPauseButton;
    this.exerciseVideoPlayerQualitySelector = exerciseVideoPlayerQualitySelector;
    this.exerciseVideoPlayerQualitySelectorText = exerciseVideoPlayerQualitySelectorText;
    this.exerciseVideoPlayerSpeedSelector = exerciseVideoPlayerSpeedSelector;
    this.exerciseVideoPlayerSpeedSelectorText = exerciseVideoPlayerSpeedSelectorText;
    this.exerciseVideoPlayerSubtitleSelector = exerciseVideoPlayerSubtitleSelector;
    this.exerciseVideoPlayerSubtitleSelectorText = exerciseVideoPlayerSubtitleSelectorText;
    this.exerciseVideoRevert15Seconds = exerciseVideoRevert15Seconds;
    this.exerciseVideoSeekBar = exerciseVideoSeekBar;
    this.exerciseVideoSettingsButton = exerciseVideoSettingsButton;
    this.exerciseVideoSubtitlesButton = exerciseVideoSubtitlesButton;
    this.exerciseVideoTotalDurationText = exerciseVideoTotalDurationText;
    this.exoPlayerView = exoPlayerView;
    this.initialPlayButton = initialPlayButton;
    this.ivVideoOptionsBack = ivVideoOptionsBack;
    this.ivVideoOptionsClose = ivVideoOptionsClose;
    this.mediaRouteButton = mediaRouteButton;
    this.mediaRouteButtonContainer = mediaRouteButtonContainer;
    this.tvVideoOptionsTitle = tvVideoOptionsTitle;
    this.videoPlayerControlsContainer = videoPlayerControlsContainer;
    this.videoPlayerSettingsContainer = videoPlayerSettingsContainer;
    this.videoPlayerSettingsTop = videoPlayerSettingsTop;
    this.videoProgressContainer = videoProgressContainer;
    this.videoQualityPicker = videoQualityPicker;
    this.videoSettingsMainPanel = videoSettingsMainPanel;
    this.videoSpeedPicker = videoSpeedPicker;
    this.videoSubtitlesPicker = videoSubtitlesPicker;
    this.videoThumbnailImage = videoThumbnailImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExerciseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExerciseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. bind needs that root to find the children and cast it.
    View root = inflater.inflate(R.layout.view_exercise_video, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent, using the layout parameters the inflater built
      // for it.
      parent.addView(root);
    }
    // bind runs after attaching, so when a view is missing, the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewExerciseVideoBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id set.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so when a lookup returns null and control breaks
      // out, id names exactly the view that was missing.
      id = R.id.closeFullscreenButton;
      // findChildViewById returns null when no view with this id is found. The result is cast to
      // the variable's declared type, so a view of another class under this id throws
      // ClassCastException instead of returning null.
      ImageView closeFullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (closeFullscreenButton == null) {
        break missingId;
      }

      // Lookups follow the constructor's parameter order. If several views are absent, only the
      // first one in this order is reported.
      id = R.id.exercisePlayerViewClickOverlay;
      // Typed as View, so a view of any class under this id is accepted.
      View exercisePlayerViewClickOverlay = ViewBindings.findChildViewById(rootView, id);
      if (exercisePlayerViewClickOverlay == null) {
        break missingId;
      }

      id = R.id.exerciseVideoCurrentPositionText;
      TextView exerciseVideoCurrentPositionText = ViewBindings.findChildViewById(rootView, id);
      if (exerciseVideoCurrentPositionText == null) {
        break missingId;
      }

      id = R.id.exerciseVideoPlayPauseButton;
      ImageView exerciseVideoPlayPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (exerciseVideoPlayPauseButton == null) {
        break missingId;
      }

      id = R.id.exerciseVideoPlayerQualitySelector;
      LinearLayout exerciseVideoPlayerQualitySelector = ViewBindings.findChildViewById(rootView, id);
      if (exerciseVideoPlayerQualitySelector == null) {
        break missingId;
      }

      id = R.id.exerciseVideoPlayerQualitySelectorText;
      TextView exerciseVideoPlayerQualitySelectorText = ViewBindings.findChildViewById(rootView, id);
      if (exerciseVideoPlayerQualitySelectorText == null) {
        break missingId;
      }

      id = R.id.exerciseVideoPlayerSpeedSelector;
      LinearLayout exerciseVideoPlayerSpeedSelector = ViewBindings.findChildViewById(rootView, id);
      if (exerciseVideoPlayerSpeedSelector == null) {
        break missingId;
      }

      id = R.id.exerciseVideoPlayerSpeedSelectorText;
      TextView exerciseVideoPlayerSpeedSelectorText = ViewBindings.findChildViewById(rootView, id);
      if (exerciseVideoPlayerSpeedSelectorText == null) {
        break missingId;
      }

      id = R.id.exerciseVideoPlayerSubtitleSelector;
      LinearLayout exerciseVideoPlayerSubtitleSelector = ViewBindings.findChildViewById(rootView, id);
      if (exerciseVideoPlayerSubtitleSelector == null) {
        break missingId;
      }

      id = R.id.exerciseVideoPlayerSubtitleSelectorText;
      TextView exerciseVideoPlayerSubtitleSelectorText = ViewBindings.findChildViewById(rootView, id);
      if (exerciseVideoPlayerSubtitleSelectorText == null) {
        break missingId;
      }

      id = R.id.exerciseVideoRevert15Seconds;
      ImageView exerciseVideoRevert15Seconds = ViewBindings.findChildViewById(rootView, id);
      if (exerciseVideoRevert15Seconds == null) {
        break missingId;
      }

      id = R.id.exerciseVideoSeekBar;
      SeekBar exerciseVideoSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (exerciseVideoSeekBar == null) {
        break missingId;
      }

      id = R.id.exerciseVideoSettingsButton;
      ImageView exerciseVideoSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (exerciseVideoSettingsButton == null) {
        break missingId;
      }

      id = R.id.exerciseVideoSubtitlesButton;
      ImageView exerciseVideoSubtitlesButton = ViewBindings.findChildViewById(rootView, id);
      if (exerciseVideoSubtitlesButton == null) {
        break missingId;
      }

      id = R.id.exerciseVideoTotalDurationText;
      TextView exerciseVideoTotalDurationText = ViewBindings.findChildViewById(rootView, id);
      if (exerciseVideoTotalDurationText == null) {
        break missingId;
      }

      id = R.id.exoPlayerView;
      PlayerView exoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerView == null) {
        break missingId;
      }

      id = R.id.initialPlayButton;
      ImageView initialPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (initialPlayButton == null) {
        break missingId;
      }

      // The resource name uses underscores while the variable is camel case; a failure here
      // reports it in the form package:id/iv_video_options_back.
      id = R.id.iv_video_options_back;
      ImageView ivVideoOptionsBack = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoOptionsBack == null) {
        break missingId;
      }

      id = R.id.iv_video_options_close;
      ImageView ivVideoOptionsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoOptionsClose == null) {
        break missingId;
      }

      id = R.id.mediaRouteButton;
      MediaRouteButton mediaRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (mediaRouteButton == null) {
        break missingId;
      }

      id = R.id.mediaRouteButtonContainer;
      RelativeLayout mediaRouteButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaRouteButtonContainer == null) {
        break missingId;
      }

      id = R.id.tv_video_options_title;
      TextView tvVideoOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoOptionsTitle == null) {
        break missingId;
      }

      id = R.id.videoPlayerControlsContainer;
      LinearLayout videoPlayerControlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerControlsContainer == null) {
        break missingId;
      }

      id = R.id.videoPlayerSettingsContainer;
      LinearLayout videoPlayerSettingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerSettingsContainer == null) {
        break missingId;
      }

      id = R.id.video_player_settings_top;
      RelativeLayout videoPlayerSettingsTop = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerSettingsTop == null) {
        break missingId;
      }

      id = R.id.videoProgressContainer;
      RelativeLayout videoProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoProgressContainer == null) {
        break missingId;
      }

      id = R.id.videoQualityPicker;
      VideoVariantPickerView videoQualityPicker = ViewBindings.findChildViewById(rootView, id);
      if (videoQualityPicker == null) {
        break missingId;
      }

      id = R.id.videoSettingsMainPanel;
      LinearLayout videoSettingsMainPanel = ViewBindings.findChildViewById(rootView, id);
      if (videoSettingsMainPanel == null) {
        break missingId;
      }

      // Found only by its own id. Because it has the same type as videoQualityPicker, swapping the
      // two ids in the layout would swap the fields without any error.
      id = R.id.videoSpeedPicker;
      VideoVariantPickerView videoSpeedPicker = ViewBindings.findChildViewById(rootView, id);
      if (videoSpeedPicker == null) {
        break missingId;
      }

      id = R.id.videoSubtitlesPicker;
      VideoSubtitlesPickerView videoSubtitlesPicker = ViewBindings.findChildViewById(rootView, id);
      if (videoSubtitlesPicker == null) {
        break missingId;
      }

      id = R.id.videoThumbnailImage;
      ImageView videoThumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnailImage == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeeded. The root cast is the one remaining
      // step that can fail.
      return new ViewExerciseVideoBinding((RelativeLayout) rootView, closeFullscreenButton,
          exercisePlayerViewClickOverlay, exerciseVideoCurrentPositionText,
          exerciseVideoPlayPauseButton, exerciseVideoPlayerQualitySelector,
          exerciseVideoPlayerQualitySelectorText, exerciseVideoPlayerSpeedSelector,
          exerciseVideoPlayerSpeedSelectorText, exerciseVideoPlayerSubtitleSelector,
          exerciseVideoPlayerSubtitleSelectorText, exerciseVideoRevert15Seconds,
          exerciseVideoSeekBar, exerciseVideoSettingsButton, exerciseVideoSubtitlesButton,
          exerciseVideoTotalDurationText, exoPlayerView, initialPlayButton, ivVideoOptionsBack,
          ivVideoOptionsClose, mediaRouteButton, mediaRouteButtonContainer, tvVideoOptionsTitle,
          videoPlayerControlsContainer, videoPlayerSettingsContainer, videoPlayerSettingsTop,
          videoProgressContainer, videoQualityPicker, videoSettingsMainPanel, videoSpeedPicker,
          videoSubtitlesPicker, videoThumbnailImage);
    }
    // Converts the numeric id of the missing view into its package:type/entry name for the
    // message. If the id is not known to rootView's Resources, getResourceName itself throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
