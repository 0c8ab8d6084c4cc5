/*
 * Wraps the view_homeworks_line layout in a holder of typed references to its LinearLayout root,
 * one ImageView and one TextView. inflate builds the view tree and hands its root to bind. bind
 * can also be called directly on a tree inflated elsewhere. It resolves both children by id and
 * fails with a NullPointerException naming the first id it cannot find, so a holder never carries
 * a null reference.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class ViewHomeworksLineBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView homeworkImage;

    @NonNull
    public final TextView homeworkText;

    /**
     * Private, so bind is the only way to build a holder; every field is final and stays tied to
     * the tree that was bound.
     */
    private ViewHomeworksLineBinding(@NonNull LinearLayout rootView, @NonNull ImageView homeworkImage,
            @NonNull TextView homeworkText) {
        this.rootView = rootView;
        this.homeworkImage = homeworkImage;
        this.homeworkText = homeworkText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewHomeworksLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHomeworksLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build LayoutParams for the root, while
        // attaching is done by hand below. With attachToParent true and a null parent, addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.view_homeworks_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewHomeworksLineBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.homeworkImage;
            ImageView homeworkImage = ViewBindings.findChildViewById(rootView, id);
            if (homeworkImage == null) {
                break missingId;
            }

            id = R.id.homeworkText;
            TextView homeworkText = ViewBindings.findChildViewById(rootView, id);
            if (homeworkText == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ViewHomeworksLineBinding((LinearLayout) rootView, homeworkImage, homeworkText);
        }
        // getResourceName turns the numeric id into its full name, so a missing homeworkText ends
        // the message with the package name followed by :id/homeworkText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
