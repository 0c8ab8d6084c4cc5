/*
 * Wraps the view_exercise8_merge_item layout with typed references to a LinearLayout list and two
 * ImageViews under a RelativeLayout root. inflate feeds the root to bind. bind resolves the three
 * ids in order and either builds the binding or throws naming the first absent id.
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

/**
 * A view binding for the {@code view_exercise8_merge_item} XML layout.
 */
public final class ViewExercise8MergeItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout exercise8MergedSentencesList;

    @NonNull
    public final ImageView mergedDown;

    @NonNull
    public final ImageView mergedUp;

    /**
     * mergedDown and mergedUp are both ImageView, so passing them in the wrong order compiles and
     * binds each field to the other view.
     */
    private ViewExercise8MergeItemBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout exercise8MergedSentencesList, @NonNull ImageView mergedDown,
            @NonNull ImageView mergedUp) {
        this.rootView = rootView;
        this.exercise8MergedSentencesList = exercise8MergedSentencesList;
        this.mergedDown = mergedDown;
        this.mergedUp = mergedUp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewExercise8MergeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached and without parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewExercise8MergeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is attached only by the later addView, so attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.view_exercise8_merge_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewExercise8MergeItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // When the list and mergedUp are both absent, only the list's id is reported because it is
        // checked first.
        missingId: {
            id = R.id.exercise8MergedSentencesList;
            LinearLayout exercise8MergedSentencesList = ViewBindings.findChildViewById(rootView, id);
            if (exercise8MergedSentencesList == null) {
                break missingId;
            }

            id = R.id.mergedDown;
            ImageView mergedDown = ViewBindings.findChildViewById(rootView, id);
            if (mergedDown == null) {
                break missingId;
            }

            id = R.id.mergedUp;
            ImageView mergedUp = ViewBindings.findChildViewById(rootView, id);
            if (mergedUp == null) {
                break missingId;
            }

            // The root cast happens after all lookups, so a non-RelativeLayout root with all
            // children present throws ClassCastException here.
            return new ViewExercise8MergeItemBinding((RelativeLayout) rootView,
                    exercise8MergedSentencesList, mergedDown, mergedUp);
        }
        // The message carries the package:type/entry name of the absent id, e.g. ending in
        // ":id/mergedUp".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
