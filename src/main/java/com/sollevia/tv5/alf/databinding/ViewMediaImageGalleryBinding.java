/*
 * Wraps the view_media_image_gallery layout in a holder of its RelativeLayout root, two ImageViews
 * and a ViewPager. inflate builds the tree from the layout and passes its root to bind. bind can
 * also be called directly on a tree inflated elsewhere. It resolves the three children by id in
 * order and either builds the holder or throws a NullPointerException naming the first id that is
 * missing.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sollevia.tv5.alf.R;

public final class ViewMediaImageGalleryBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView galleryNextButton;

    @NonNull
    public final ImageView galleryPreviousButton;

    @NonNull
    public final ViewPager mediaGalleryViewPager;

    /**
     * Only bind calls this, after every argument has been checked for null; the fields are final
     * and never reassigned.
     */
    private ViewMediaImageGalleryBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView galleryNextButton, @NonNull ImageView galleryPreviousButton,
            @NonNull ViewPager mediaGalleryViewPager) {
        this.rootView = rootView;
        this.galleryNextButton = galleryNextButton;
        this.galleryPreviousButton = galleryPreviousButton;
        this.mediaGalleryViewPager = mediaGalleryViewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMediaImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMediaImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams but the tree is not attached during inflation.
        // Attaching happens below only on request, and then parent must be non-null.
        View root = inflater.inflate(R.layout.view_media_image_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is next button, previous button, then the pager. If both buttons are absent,
     * only galleryNextButton is reported.
     */
    @NonNull
    public static ViewMediaImageGalleryBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.galleryNextButton;
            ImageView galleryNextButton = ViewBindings.findChildViewById(rootView, id);
            if (galleryNextButton == null) {
                break missingId;
            }

            id = R.id.galleryPreviousButton;
            ImageView galleryPreviousButton = ViewBindings.findChildViewById(rootView, id);
            if (galleryPreviousButton == null) {
                break missingId;
            }

            id = R.id.mediaGalleryViewPager;
            ViewPager mediaGalleryViewPager = ViewBindings.findChildViewById(rootView, id);
            if (mediaGalleryViewPager == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; a layout with another root type fails this cast
            // with ClassCastException.
            return new ViewMediaImageGalleryBinding((RelativeLayout) rootView, galleryNextButton,
                    galleryPreviousButton, mediaGalleryViewPager);
        }
        // id still holds the failed lookup, so the message names it in package:id/entry form, for
        // instance ending in :id/mediaGalleryViewPager.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
