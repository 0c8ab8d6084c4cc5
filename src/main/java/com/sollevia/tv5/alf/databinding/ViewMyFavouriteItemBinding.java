/*
 * Wraps the view_my_favourite_item layout, whose root is a LinearLayout, in a holder of fifteen
 * public view references plus that root. inflate creates the tree and passes its root to bind,
 * which resolves fourteen references by id in declaration order inside a labelled block. The
 * remaining one, myFavouriteItem, is the root itself, cast rather than looked up, so it always
 * equals getRoot. Any missing id stops the lookups and ends in a NullPointerException naming that
 * id; otherwise the private constructor stores every reference in a final field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class ViewMyFavouriteItemBinding implements ViewBinding {

    /**
     * Shared with myFavouriteItem: bind passes the same root reference for both.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView downloadedStatusIcon;

    @NonNull
    public final TextView exerciseFlashTag;

    @NonNull
    public final RelativeLayout finishedLayout;

    @NonNull
    public final ConstraintLayout l;

    @NonNull
    public final ImageView myFavouriteCheckbox;

    @NonNull
    public final TextView myFavouriteDate;

    @NonNull
    public final TextView myFavouriteExercises;

    /**
     * The root itself, not a child; layout or visibility changes made through this field apply to
     * the whole item.
     */
    @NonNull
    public final LinearLayout myFavouriteItem;

    @NonNull
    public final ImageView myFavouriteLevelImage;

    @NonNull
    public final ImageView myFavouriteSerieImage;

    @NonNull
    public final TextView myFavouriteThemesAndCollection;

    @NonNull
    public final TextView myFavouriteTitle;

    @NonNull
    public final RelativeLayout relativeImage;

    @NonNull
    public final TextView serieStatus;

    @NonNull
    public final TextView sizeLabel;

    /**
     * Parameter order mirrors field order. Many neighbouring parameters share a type (seven
     * TextViews, four ImageViews), so a mis-ordered call would compile and silently bind the wrong
     * widget.
     */
    private ViewMyFavouriteItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView downloadedStatusIcon, @NonNull TextView exerciseFlashTag,
            @NonNull RelativeLayout finishedLayout, @NonNull ConstraintLayout l,
            @NonNull ImageView myFavouriteCheckbox, @NonNull TextView myFavouriteDate,
            @NonNull TextView myFavouriteExercises, @NonNull LinearLayout myFavouriteItem,
            @NonNull ImageView myFavouriteLevelImage, @NonNull ImageView myFavouriteSerieImage,
            @NonNull TextView myFavouriteThemesAndCollection, @NonNull TextView myFavouriteTitle,
            @NonNull RelativeLayout relativeImage, @NonNull TextView serieStatus,
            @NonNull TextView sizeLabel) {
        this.rootView = rootView;
        this.downloadedStatusIcon = downloadedStatusIcon;
        this.exerciseFlashTag = exerciseFlashTag;
        this.finishedLayout = finishedLayout;
        this.l = l;
        this.myFavouriteCheckbox = myFavouriteCheckbox;
        this.myFavouriteDate = myFavouriteDate;
        this.myFavouriteExercises = myFavouriteExercises;
        this.myFavouriteItem = myFavouriteItem;
        this.myFavouriteLevelImage = myFavouriteLevelImage;
        this.myFavouriteSerieImage = myFavouriteSerieImage;
        this.myFavouriteThemesAndCollection = myFavouriteThemesAndCollection;
        this.myFavouriteTitle = myFavouriteTitle;
        this.relativeImage = relativeImage;
        this.serieStatus = serieStatus;
        this.sizeLabel = sizeLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMyFavouriteItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes produce no LayoutParams until the caller
        // adds the view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMyFavouriteItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for LayoutParams only. With attachToParent true, the view is added
        // below and parent must be non-null.
        View root = inflater.inflate(R.layout.view_my_favourite_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only the first absent view is reported. For example, if both finishedLayout and sizeLabel
     * are missing, the message names finishedLayout and the later lookups never run.
     */
    @NonNull
    public static ViewMyFavouriteItemBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.downloadedStatusIcon;
            ImageView downloadedStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (downloadedStatusIcon == null) {
                break missingId;
            }

            id = R.id.exerciseFlashTag;
            TextView exerciseFlashTag = ViewBindings.findChildViewById(rootView, id);
            if (exerciseFlashTag == null) {
                break missingId;
            }

            id = R.id.finishedLayout;
            RelativeLayout finishedLayout = ViewBindings.findChildViewById(rootView, id);
            if (finishedLayout == null) {
                break missingId;
            }

            // The id is resolved like any other; the field keeps the name l as it appears in the
            // layout.
            id = R.id.l;
            ConstraintLayout l = ViewBindings.findChildViewById(rootView, id);
            if (l == null) {
                break missingId;
            }

            id = R.id.myFavouriteCheckbox;
            ImageView myFavouriteCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (myFavouriteCheckbox == null) {
                break missingId;
            }

            id = R.id.myFavouriteDate;
            TextView myFavouriteDate = ViewBindings.findChildViewById(rootView, id);
            if (myFavouriteDate == null) {
                break missingId;
            }

            id = R.id.myFavouriteExercises;
            TextView myFavouriteExercises = ViewBindings.findChildViewById(rootView, id);
            if (myFavouriteExercises == null) {
                break missingId;
            }

            // Placed between lookups to keep declaration order, but it needs no null check: the
            // root is always present, though it must be a LinearLayout or the cast throws
            // ClassCastException.
            LinearLayout myFavouriteItem = (LinearLayout) rootView;

            id = R.id.myFavouriteLevelImage;
            ImageView myFavouriteLevelImage = ViewBindings.findChildViewById(rootView, id);
            if (myFavouriteLevelImage == null) {
                break missingId;
            }

            id = R.id.myFavouriteSerieImage;
            ImageView myFavouriteSerieImage = ViewBindings.findChildViewById(rootView, id);
            if (myFavouriteSerieImage == null) {
                break missingId;
            }

            id = R.id.myFavouriteThemesAndCollection;
            TextView myFavouriteThemesAndCollection = ViewBindings.findChildViewById(rootView, id);
            if (myFavouriteThemesAndCollection == null) {
                break missingId;
            }

            id = R.id.myFavouriteTitle;
            TextView myFavouriteTitle = ViewBindings.findChildViewById(rootView, id);
            if (myFavouriteTitle == null) {
                break missingId;
            }

            id = R.id.relativeImage;
            RelativeLayout relativeImage = ViewBindings.findChildViewById(rootView, id);
            if (relativeImage == null) {
                break missingId;
            }

            id = R.id.serieStatus;
            TextView serieStatus = ViewBindings.findChildViewById(rootView, id);
            if (serieStatus == null) {
                break missingId;
            }

            id = R.id.sizeLabel;
            TextView sizeLabel = ViewBindings.findChildViewById(rootView, id);
            if (sizeLabel == null) {
                break missingId;
            }

            // The root is cast again for rootView, so rootView and myFavouriteItem hold the same
            // reference.
            return new ViewMyFavouriteItemBinding((LinearLayout) rootView, downloadedStatusIcon,
                    exerciseFlashTag, finishedLayout, l, myFavouriteCheckbox, myFavouriteDate,
                    myFavouriteExercises, myFavouriteItem, myFavouriteLevelImage,
                    myFavouriteSerieImage, myFavouriteThemesAndCollection, myFavouriteTitle,
                    relativeImage, serieStatus, sizeLabel);
        }
        // id still holds the failed lookup, so getResourceName gives its full name, for instance
        // ending in :id/serieStatus when that TextView is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
