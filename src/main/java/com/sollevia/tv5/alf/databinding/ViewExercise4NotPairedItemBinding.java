/*
 * Wraps the view_exercise4_not_paired_item layout so callers get typed references to seven of its
 * child views plus the root LinearLayout. The inflate methods load the layout and hand the root to
 * bind. bind looks up each child by id in a fixed order. It then either builds the binding through
 * the private constructor or throws naming the first absent id. Callers read the public final
 * fields directly and use getRoot to place the view. The lookups run once, so the fields stay tied
 * to the tree that existed when bind ran.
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
 * A view binding for the {@code view_exercise4_not_paired_item} XML layout.
 */
public final class ViewExercise4NotPairedItemBinding implements ViewBinding {
    /**
     * Holds the view that bind received, cast to LinearLayout; getRoot returns this same object on
     * every call.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout imageContainer;

    @NonNull
    public final LinearLayout itemContainer;

    @NonNull
    public final ImageView questionImage;

    @NonNull
    public final ImageView questionSound;

    @NonNull
    public final FrameLayout questionSoundButtonContainer;

    @NonNull
    public final ProgressBar questionSoundLoadingSpinner;

    @NonNull
    public final TextView questionText;

    /**
     * Private so every instance comes through bind, which rejects null for each child before
     * calling it; the fields can therefore be read without null checks.
     */
    private ViewExercise4NotPairedItemBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout imageContainer, @NonNull LinearLayout itemContainer,
            @NonNull ImageView questionImage, @NonNull ImageView questionSound,
            @NonNull FrameLayout questionSoundButtonContainer,
            @NonNull ProgressBar questionSoundLoadingSpinner, @NonNull TextView questionText) {
        this.rootView = rootView;
        this.imageContainer = imageContainer;
        this.itemContainer = itemContainer;
        this.questionImage = questionImage;
        this.questionSound = questionSound;
        this.questionSoundButtonContainer = questionSoundButtonContainer;
        this.questionSoundLoadingSpinner = questionSoundLoadingSpinner;
        this.questionText = questionText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root gets no layout parameters from a container and stays
     * detached until the caller adds getRoot somewhere.
     */
    @NonNull
    public static ViewExercise4NotPairedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated detached and only added afterwards by addView. A true
     * attachToParent therefore needs a non-null parent, while a non-null parent with false only
     * supplies layout parameters for the root.
     */
    @NonNull
    public static ViewExercise4NotPairedItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_exercise4_not_paired_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewExercise4NotPairedItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Lookups stop at the first absent id, so if both imageContainer and questionText are
        // absent only imageContainer is reported.
        missingId: {
            id = R.id.imageContainer;
            RelativeLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
            if (imageContainer == null) {
                break missingId;
            }

            id = R.id.itemContainer;
            LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemContainer == null) {
                break missingId;
            }

            id = R.id.questionImage;
            ImageView questionImage = ViewBindings.findChildViewById(rootView, id);
            if (questionImage == null) {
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

            // The cast throws ClassCastException if rootView is not a LinearLayout, and it is
            // reached only after all seven children were found.
            return new ViewExercise4NotPairedItemBinding((LinearLayout) rootView, imageContainer,
                    itemContainer, questionImage, questionSound, questionSoundButtonContainer,
                    questionSoundLoadingSpinner, questionText);
        }
        // getResourceName returns the package:type/entry form, so an absent questionText yields a
        // message ending in ":id/questionText".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
