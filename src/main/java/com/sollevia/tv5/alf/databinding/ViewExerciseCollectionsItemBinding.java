/*
 * Wraps the view_exercise_collections_item layout with typed references to a title TextView, an
 * ImageView and the root LinearLayout, which is also exposed as itemLayout. inflate passes the new
 * root to bind, which looks up the two children by id and casts the root. It returns the binding
 * or throws naming the first absent id.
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

/**
 * A view binding for the {@code view_exercise_collections_item} XML layout.
 */
public final class ViewExerciseCollectionsItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView collectionsTitle;

    /**
     * The same object as rootView and getRoot, obtained by casting the root rather than by an id
     * lookup.
     */
    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final ImageView seriesDetailsImage;

    private ViewExerciseCollectionsItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView collectionsTitle, @NonNull LinearLayout itemLayout,
            @NonNull ImageView seriesDetailsImage) {
        this.rootView = rootView;
        this.collectionsTitle = collectionsTitle;
        this.itemLayout = itemLayout;
        this.seriesDetailsImage = seriesDetailsImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewExerciseCollectionsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached and without parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewExerciseCollectionsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Only addView attaches the root, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.view_exercise_collections_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewExerciseCollectionsItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.collectionsTitle;
            TextView collectionsTitle = ViewBindings.findChildViewById(rootView, id);
            if (collectionsTitle == null) {
                break missingId;
            }

            // Cast between the two lookups, so a root that is not a LinearLayout throws
            // ClassCastException before seriesDetailsImage is checked.
            LinearLayout itemLayout = (LinearLayout) rootView;

            id = R.id.seriesDetailsImage;
            ImageView seriesDetailsImage = ViewBindings.findChildViewById(rootView, id);
            if (seriesDetailsImage == null) {
                break missingId;
            }

            return new ViewExerciseCollectionsItemBinding((LinearLayout) rootView, collectionsTitle,
                    itemLayout, seriesDetailsImage);
        }
        // The message ends in ":id/collectionsTitle" or ":id/seriesDetailsImage", whichever was
        // absent first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
