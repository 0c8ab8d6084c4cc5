/*
 * Wraps the view_exercise_button layout with typed references to two TextViews, an ImageView and a
 * LinearLayout under a RelativeLayout root. inflate produces the root and passes it to bind. bind
 * resolves the four ids in a fixed order, then builds the binding or throws naming the first
 * absent id. Callers set text and images through the public fields and insert getRoot into their
 * own hierarchy.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

/**
 * A view binding for the {@code view_exercise_button} XML layout.
 */
public final class ViewExerciseButtonBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView exerciseDescription;

    @NonNull
    public final TextView exerciseNumber;

    @NonNull
    public final ImageView exerciseStatusImage;

    @NonNull
    public final LinearLayout fragmentBackgroundColor;

    /**
     * exerciseDescription and exerciseNumber are both TextView, so their argument order matters
     * and a swap would still compile.
     */
    private ViewExerciseButtonBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView exerciseDescription, @NonNull TextView exerciseNumber,
            @NonNull ImageView exerciseStatusImage,
            @NonNull LinearLayout fragmentBackgroundColor) {
        this.rootView = rootView;
        this.exerciseDescription = exerciseDescription;
        this.exerciseNumber = exerciseNumber;
        this.exerciseStatusImage = exerciseStatusImage;
        this.fragmentBackgroundColor = fragmentBackgroundColor;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewExerciseButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null as parent means the caller must attach getRoot itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewExerciseButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; addView does it only when asked, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.view_exercise_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewExerciseButtonBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Checked in the order description, number, status image, background layout; with several
        // absent, the earliest one is named.
        missingId: {
            id = R.id.exerciseDescription;
            TextView exerciseDescription = ViewBindings.findChildViewById(rootView, id);
            if (exerciseDescription == null) {
                break missingId;
            }

            id = R.id.exerciseNumber;
            TextView exerciseNumber = ViewBindings.findChildViewById(rootView, id);
            if (exerciseNumber == null) {
                break missingId;
            }

            id = R.id.exerciseStatusImage;
            ImageView exerciseStatusImage = ViewBindings.findChildViewById(rootView, id);
            if (exerciseStatusImage == null) {
                break missingId;
            }

            id = R.id.fragmentBackgroundColor;
            LinearLayout fragmentBackgroundColor = ViewBindings.findChildViewById(rootView, id);
            if (fragmentBackgroundColor == null) {
                break missingId;
            }

            // The root is cast only after all four children were found, so a wrong root type shows
            // up as ClassCastException here.
            return new ViewExerciseButtonBinding((RelativeLayout) rootView, exerciseDescription,
                    exerciseNumber, exerciseStatusImage, fragmentBackgroundColor);
        }
        // getResourceName gives package:type/entry, so an absent exerciseNumber produces a message
        // ending in ":id/exerciseNumber".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
