/*
 * Wraps the view_exercise8_item layout with typed references to six child views and to the root
 * RelativeLayout, which is also exposed as exercise8item. inflate produces the root and passes it
 * to bind. bind resolves children in a fixed order, casts the root partway through, and then
 * builds the binding or throws naming the first absent id. The fields are fixed once bind returns.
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
 * A view binding for the {@code view_exercise8_item} XML layout.
 */
public final class ViewExercise8ItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView down;

    @NonNull
    public final LinearLayout exercise8ItemContentContainer;

    @NonNull
    public final ImageView exercise8Line;

    @NonNull
    public final ImageView exercise8image;

    /**
     * The same object as rootView, taken from the root rather than looked up by id.
     */
    @NonNull
    public final RelativeLayout exercise8item;

    @NonNull
    public final TextView exercise8text;

    @NonNull
    public final ImageView up;

    /**
     * Private so instances only come from bind; down, exercise8Line, exercise8image and up share
     * the ImageView type, so their positions must not be swapped.
     */
    private ViewExercise8ItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView down,
            @NonNull LinearLayout exercise8ItemContentContainer,
            @NonNull ImageView exercise8Line, @NonNull ImageView exercise8image,
            @NonNull RelativeLayout exercise8item, @NonNull TextView exercise8text,
            @NonNull ImageView up) {
        this.rootView = rootView;
        this.down = down;
        this.exercise8ItemContentContainer = exercise8ItemContentContainer;
        this.exercise8Line = exercise8Line;
        this.exercise8image = exercise8image;
        this.exercise8item = exercise8item;
        this.exercise8text = exercise8text;
        this.up = up;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewExercise8ItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done only by addView after inflation, so attachToParent true with a null parent
     * fails there.
     */
    @NonNull
    public static ViewExercise8ItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_exercise8_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewExercise8ItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Order is down, content container, line, image, root cast, text, up; the first null among
        // them decides the reported id.
        missingId: {
            id = R.id.down;
            ImageView down = ViewBindings.findChildViewById(rootView, id);
            if (down == null) {
                break missingId;
            }

            id = R.id.exercise8ItemContentContainer;
            LinearLayout exercise8ItemContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (exercise8ItemContentContainer == null) {
                break missingId;
            }

            id = R.id.exercise8Line;
            ImageView exercise8Line = ViewBindings.findChildViewById(rootView, id);
            if (exercise8Line == null) {
                break missingId;
            }

            id = R.id.exercise8image;
            ImageView exercise8image = ViewBindings.findChildViewById(rootView, id);
            if (exercise8image == null) {
                break missingId;
            }

            // This cast runs before exercise8text and up are looked up. A root that is not a
            // RelativeLayout therefore throws ClassCastException even if those two views are also
            // absent.
            RelativeLayout exercise8item = (RelativeLayout) rootView;

            id = R.id.exercise8text;
            TextView exercise8text = ViewBindings.findChildViewById(rootView, id);
            if (exercise8text == null) {
                break missingId;
            }

            id = R.id.up;
            ImageView up = ViewBindings.findChildViewById(rootView, id);
            if (up == null) {
                break missingId;
            }

            return new ViewExercise8ItemBinding((RelativeLayout) rootView, down,
                    exercise8ItemContentContainer, exercise8Line, exercise8image, exercise8item,
                    exercise8text, up);
        }
        // getResourceName yields package:type/entry, so an absent up gives a message ending in
        // ":id/up".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
