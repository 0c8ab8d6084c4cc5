/*
 * Wraps the view_media layout, whose root is a CardView, in a holder of fifteen public view
 * references plus the root. inflate creates the tree and passes its root to bind, which resolves
 * fourteen of those references by id, one after another, inside a labelled block. The fifteenth,
 * mediaContentContainer, is not looked up; it is the root cast to CardView, so it and getRoot name
 * the same object. If every lookup succeeds, the private constructor stores them all in final
 * fields; the first missing id instead leaves the block and ends in a NullPointerException naming
 * that id.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;
import com.sollevia.tv5.alf.exercise.media.MediaGalleryView;
import com.sollevia.tv5.alf.exercise.media.sound.ExerciseSoundPlayerView;
import com.sollevia.tv5.alf.exercise.media.video.ExerciseVideoPlayerView;

public final class ViewMediaBinding implements ViewBinding {

    /**
     * Same object as mediaContentContainer, because bind passes the root cast to CardView for both
     * arguments.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Typed as plain View, so only the View API is reachable here without a cast by the caller.
     */
    @NonNull
    public final View bottomProgress;

    @NonNull
    public final View bottomProgressBackground;

    @NonNull
    public final ImageView collapseButton;

    @NonNull
    public final LinearLayout collapsedControlsContainer;

    @NonNull
    public final ExerciseSoundPlayerView exerciseSoundPlayerView;

    @NonNull
    public final RelativeLayout exerciseVideoPlayerContainer;

    @NonNull
    public final ExerciseVideoPlayerView exerciseVideoView;

    @NonNull
    public final ImageView extendButton;

    @NonNull
    public final ImageView fullscreenButton;

    @NonNull
    public final WebView iframeVideoView;

    @NonNull
    public final MediaGalleryView imageGalleryView;

    @NonNull
    public final ImageView imageView;

    /**
     * Not resolved by id: bind assigns the root itself, so changes to this card also change what
     * getRoot returns.
     */
    @NonNull
    public final CardView mediaContentContainer;

    @NonNull
    public final TextView mediaContentNotSupportedText;

    @NonNull
    public final ImageView playPauseButton;

    /**
     * Arguments must arrive in field order; two ImageView parameters or two View parameters
     * swapped here would still compile but bind each field to the wrong widget.
     */
    private ViewMediaBinding(@NonNull CardView rootView, @NonNull View bottomProgress,
            @NonNull View bottomProgressBackground, @NonNull ImageView collapseButton,
            @NonNull LinearLayout collapsedControlsContainer,
            @NonNull ExerciseSoundPlayerView exerciseSoundPlayerView,
            @NonNull RelativeLayout exerciseVideoPlayerContainer,
            @NonNull ExerciseVideoPlayerView exerciseVideoView, @NonNull ImageView extendButton,
            @NonNull ImageView fullscreenButton, @NonNull WebView iframeVideoView,
            @NonNull MediaGalleryView imageGalleryView, @NonNull ImageView imageView,
            @NonNull CardView mediaContentContainer,
            @NonNull TextView mediaContentNotSupportedText, @NonNull ImageView playPauseButton) {
        this.rootView = rootView;
        this.bottomProgress = bottomProgress;
        this.bottomProgressBackground = bottomProgressBackground;
        this.collapseButton = collapseButton;
        this.collapsedControlsContainer = collapsedControlsContainer;
        this.exerciseSoundPlayerView = exerciseSoundPlayerView;
        this.exerciseVideoPlayerContainer = exerciseVideoPlayerContainer;
        this.exerciseVideoView = exerciseVideoView;
        this.extendButton = extendButton;
        this.fullscreenButton = fullscreenButton;
        this.iframeVideoView = iframeVideoView;
        this.imageGalleryView = imageGalleryView;
        this.imageView = imageView;
        this.mediaContentContainer = mediaContentContainer;
        this.mediaContentNotSupportedText = mediaContentNotSupportedText;
        this.playPauseButton = playPauseButton;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMediaBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build LayoutParams from, so the root's
        // layout_ attributes are dropped until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so bind always receives the layout's own root, not the
        // parent. With attachToParent true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.view_media, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run in the order the fields are declared, and only the first missing view is
     * reported. For example, if both collapseButton and imageView are absent, the message names
     * collapseButton and imageView is never looked up.
     */
    @NonNull
    public static ViewMediaBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // id holds the last attempted lookup, so after a break it always names the view that came
        // back null.
        missingId:
        {
            id = R.id.bottomProgress;
            View bottomProgress = ViewBindings.findChildViewById(rootView, id);
            if (bottomProgress == null) {
                break missingId;
            }

            id = R.id.bottomProgressBackground;
            View bottomProgressBackground = ViewBindings.findChildViewById(rootView, id);
            if (bottomProgressBackground == null) {
                break missingId;
            }

            id = R.id.collapseButton;
            ImageView collapseButton = ViewBindings.findChildViewById(rootView, id);
            if (collapseButton == null) {
                break missingId;
            }

            id = R.id.collapsedControlsContainer;
            LinearLayout collapsedControlsContainer = ViewBindings.findChildViewById(rootView, id);
            if (collapsedControlsContainer == null) {
                break missingId;
            }

            id = R.id.exerciseSoundPlayerView;
            ExerciseSoundPlayerView exerciseSoundPlayerView = ViewBindings.findChildViewById(rootView, id);
            if (exerciseSoundPlayerView == null) {
                break missingId;
            }

            id = R.id.exerciseVideoPlayerContainer;
            RelativeLayout exerciseVideoPlayerContainer = ViewBindings.findChildViewById(rootView, id);
            if (exerciseVideoPlayerContainer == null) {
                break missingId;
            }

            id = R.id.exerciseVideoView;
            ExerciseVideoPlayerView exerciseVideoView = ViewBindings.findChildViewById(rootView, id);
            if (exerciseVideoView == null) {
                break missingId;
            }

            id = R.id.extendButton;
            ImageView extendButton = ViewBindings.findChildViewById(rootView, id);
            if (extendButton == null) {
                break missingId;
            }

            id = R.id.fullscreenButton;
            ImageView fullscreenButton = ViewBindings.findChildViewById(rootView, id);
            if (fullscreenButton == null) {
                break missingId;
            }

            id = R.id.iframeVideoView;
            WebView iframeVideoView = ViewBindings.findChildViewById(rootView, id);
            if (iframeVideoView == null) {
                break missingId;
            }

            id = R.id.imageGalleryView;
            MediaGalleryView imageGalleryView = ViewBindings.findChildViewById(rootView, id);
            if (imageGalleryView == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // No lookup and no null check: the root becomes this field directly, which requires
            // the root to be a CardView or the cast throws ClassCastException.
            CardView mediaContentContainer = (CardView) rootView;

            id = R.id.mediaContentNotSupportedText;
            TextView mediaContentNotSupportedText = ViewBindings.findChildViewById(rootView, id);
            if (mediaContentNotSupportedText == null) {
                break missingId;
            }

            id = R.id.playPauseButton;
            ImageView playPauseButton = ViewBindings.findChildViewById(rootView, id);
            if (playPauseButton == null) {
                break missingId;
            }

            // The root is cast again for rootView, so rootView and mediaContentContainer receive
            // the same reference.
            return new ViewMediaBinding((CardView) rootView, bottomProgress,
                    bottomProgressBackground, collapseButton, collapsedControlsContainer,
                    exerciseSoundPlayerView, exerciseVideoPlayerContainer, exerciseVideoView,
                    extendButton, fullscreenButton, iframeVideoView, imageGalleryView, imageView,
                    mediaContentContainer, mediaContentNotSupportedText, playPauseButton);
        }
        // getResourceName yields the full package:id/entry form of the id, for example ending in
        // :id/iframeVideoView when the WebView is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
