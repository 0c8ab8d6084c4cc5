/*
 * Wraps the view_exercise4_paired_item layout with typed references to sixteen child views, the
 * root RelativeLayout, and a second name for that root. The child views form a question group and
 * an answer group plus a close button and a pairedItemLayout. The inflate methods produce a root
 * view and pass it to bind. bind resolves every id in a fixed order before calling the private
 * constructor, or else throws naming the first absent id. The binding keeps no state beyond these
 * references, so the fields reflect the tree present when bind ran.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

/**
 * A view binding for the {@code view_exercise4_paired_item} XML layout.
 */
public final class ViewExercise4PairedItemBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to RelativeLayout; getRoot and viewRoot both return this
     * object.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The answer fields match the question fields type for type (LinearLayout container,
     * RelativeLayout media container, ImageView image and sound, FrameLayout sound container,
     * ProgressBar spinner, TextView text). Only the sound-container names differ:
     * answerSoundContainer versus questionSoundButtonContainer.
     */
    @NonNull
    public final LinearLayout answerContainer;

    @NonNull
    public final ImageView answerImage;

    @NonNull
    public final RelativeLayout answerMediaContainer;

    @NonNull
    public final ImageView answerSound;

    @NonNull
    public final FrameLayout answerSoundContainer;

    @NonNull
    public final ProgressBar answerSoundLoadingSpinner;

    @NonNull
    public final TextView answerText;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final LinearLayout pairedItemLayout;

    @NonNull
    public final LinearLayout questionContainer;

    @NonNull
    public final ImageView questionImage;

    @NonNull
    public final RelativeLayout questionMediaContainer;

    @NonNull
    public final ImageView questionSound;

    @NonNull
    public final FrameLayout questionSoundButtonContainer;

    @NonNull
    public final ProgressBar questionSoundLoadingSpinner;

    @NonNull
    public final TextView questionText;

    /**
     * Refers to the same RelativeLayout as rootView, so changes made through either name affect
     * one view.
     */
    @NonNull
    public final RelativeLayout viewRoot;

    /**
     * Takes eighteen arguments by position; several share a type, so swapping for example
     * answerImage and questionImage still compiles and silently binds the wrong views.
     */
    private ViewExercise4PairedItemBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout answerContainer, @NonNull ImageView answerImage,
            @NonNull RelativeLayout answerMediaContainer, @NonNull ImageView answerSound,
            @NonNull FrameLayout answerSoundContainer,
            @NonNull ProgressBar answerSoundLoadingSpinner, @NonNull TextView answerText,
            @NonNull ImageView closeButton, @NonNull LinearLayout pairedItemLayout,
            @NonNull LinearLayout questionContainer, @NonNull ImageView questionImage,
            @NonNull RelativeLayout questionMediaContainer, @NonNull ImageView questionSound,
            @NonNull FrameLayout questionSoundButtonContainer,
            @NonNull ProgressBar questionSoundLoadingSpinner, @NonNull TextView questionText,
            @NonNull RelativeLayout viewRoot) {
        this.rootView = rootView;
        this.answerContainer = answerContainer;
        this.answerImage = answerImage;
        this.answerMediaContainer = answerMediaContainer;
        this.answerSound = answerSound;
        this.answerSoundContainer = answerSoundContainer;
        this.answerSoundLoadingSpinner = answerSoundLoadingSpinner;
        this.answerText = answerText;
        this.closeButton = closeButton;
        this.pairedItemLayout = pairedItemLayout;
        this.questionContainer = questionContainer;
        this.questionImage = questionImage;
        this.questionMediaContainer = questionMediaContainer;
        this.questionSound = questionSound;
        this.questionSoundButtonContainer = questionSoundButtonContainer;
        this.questionSoundLoadingSpinner = questionSoundLoadingSpinner;
        this.questionText = questionText;
        this.viewRoot = viewRoot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent, so the root is left detached and without parent-derived layout
     * parameters.
     */
    @NonNull
    public static ViewExercise4PairedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The false passed to inflate keeps LayoutInflater from attaching the root. Attaching happens
     * only through addView, so attachToParent true needs a non-null parent.
     */
    @NonNull
    public static ViewExercise4PairedItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_exercise4_paired_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewExercise4PairedItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Answer ids are checked first, then closeButton and pairedItemLayout, then question ids.
        // With both answerText and questionText absent, only answerText appears in the message.
        missingId: {
            id = R.id.answerContainer;
            LinearLayout answerContainer = ViewBindings.findChildViewById(rootView, id);
            if (answerContainer == null) {
                break missingId;
            }

            id = R.id.answerImage;
            ImageView answerImage = ViewBindings.findChildViewById(rootView, id);
            if (answerImage == null) {
                break missingId;
            }

            id = R.id.answerMediaContainer;
            RelativeLayout answerMediaContainer = ViewBindings.findChildViewById(rootView, id);
            if (answerMediaContainer == null) {
                break missingId;
            }

            id = R.id.answerSound;
            ImageView answerSound = ViewBindings.findChildViewById(rootView, id);
            if (answerSound == null) {
                break missingId;
            }

            id = R.id.answerSoundContainer;
            FrameLayout answerSoundContainer = ViewBindings.findChildViewById(rootView, id);
            if (answerSoundContainer == null) {
                break missingId;
            }

            id = R.id.answerSoundLoadingSpinner;
            ProgressBar answerSoundLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
            if (answerSoundLoadingSpinner == null) {
                break missingId;
            }

            id = R.id.answerText;
            TextView answerText = ViewBindings.findChildViewById(rootView, id);
            if (answerText == null) {
                break missingId;
            }

            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.pairedItemLayout;
            LinearLayout pairedItemLayout = ViewBindings.findChildViewById(rootView, id);
            if (pairedItemLayout == null) {
                break missingId;
            }

            id = R.id.questionContainer;
            LinearLayout questionContainer = ViewBindings.findChildViewById(rootView, id);
            if (questionContainer == null) {
                break missingId;
            }

            id = R.id.questionImage;
            ImageView questionImage = ViewBindings.findChildViewById(rootView, id);
            if (questionImage == null) {
                break missingId;
            }

            id = R.id.questionMediaContainer;
            RelativeLayout questionMediaContainer = ViewBindings.findChildViewById(rootView, id);
            if (questionMediaContainer == null) {
                break missingId;
            }

            id = R.id.questionSound;
            ImageView questionSound = ViewBindings.findChildViewById(rootView, id);
            if (questionSound == null) {
                break missingId;
            }

            id = R.id.questionSoundButtonContainer;
            FrameLayout questionSoundButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (questionSoundButtonContainer == null) {
                break missingId;
            }

            id = R.id.questionSoundLoadingSpinner;
            ProgressBar questionSoundLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
            if (questionSoundLoadingSpinner == null) {
                break missingId;
            }

            id = R.id.questionText;
            TextView questionText = ViewBindings.findChildViewById(rootView, id);
            if (questionText == null) {
                break missingId;
            }

            // Taken from the root itself instead of a lookup, so it can never be the missing view;
            // the cast throws ClassCastException if the root is not a RelativeLayout.
            RelativeLayout viewRoot = (RelativeLayout) rootView;

            // Reached only when all sixteen lookups returned non-null, which is what lets every
            // field be declared non-null.
            return new ViewExercise4PairedItemBinding((RelativeLayout) rootView, answerContainer,
                    answerImage, answerMediaContainer, answerSound, answerSoundContainer,
                    answerSoundLoadingSpinner, answerText, closeButton, pairedItemLayout,
                    questionContainer, questionImage, questionMediaContainer, questionSound,
                    questionSoundButtonContainer, questionSoundLoadingSpinner, questionText,
                    viewRoot);
        }
        // id still holds the last id assigned before the break, which is exactly the one whose
        // lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
