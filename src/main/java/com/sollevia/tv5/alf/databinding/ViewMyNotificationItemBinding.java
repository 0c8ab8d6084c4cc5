/*
 * Wraps the view_my_notification_item layout, whose root is a LinearLayout, in a holder of seven
 * public view references plus the root. inflate builds the tree and passes its root to bind. bind
 * resolves six children by id in declaration order; myNotificationItem is not looked up but taken
 * from the root, so it and getRoot are one object. The first id that cannot be found stops binding
 * with a NullPointerException naming it. Otherwise the private constructor stores every reference
 * in a final field.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class ViewMyNotificationItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView myNotificationCheckbox;

    @NonNull
    public final TextView myNotificationDate;

    @NonNull
    public final ImageView myNotificationImage;

    @NonNull
    public final CardView myNotificationImageCard;

    /**
     * The root itself, so this field and getRoot can be used interchangeably.
     */
    @NonNull
    public final LinearLayout myNotificationItem;

    @NonNull
    public final TextView myNotificationMessage;

    @NonNull
    public final TextView myNotificationTitle;

    /**
     * Only bind calls this, with every argument already checked for null. Adjacent TextView and
     * ImageView parameters mean a swapped argument would still compile, so the order must match
     * the fields.
     */
    private ViewMyNotificationItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView myNotificationCheckbox, @NonNull TextView myNotificationDate,
            @NonNull ImageView myNotificationImage, @NonNull CardView myNotificationImageCard,
            @NonNull LinearLayout myNotificationItem, @NonNull TextView myNotificationMessage,
            @NonNull TextView myNotificationTitle) {
        this.rootView = rootView;
        this.myNotificationCheckbox = myNotificationCheckbox;
        this.myNotificationDate = myNotificationDate;
        this.myNotificationImage = myNotificationImage;
        this.myNotificationImageCard = myNotificationImageCard;
        this.myNotificationItem = myNotificationItem;
        this.myNotificationMessage = myNotificationMessage;
        this.myNotificationTitle = myNotificationTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMyNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMyNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the root gets LayoutParams; attaching happens below and
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_my_notification_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first absent view in declaration order is reported; if both myNotificationDate and
     * myNotificationTitle are missing, the message names myNotificationDate.
     */
    @NonNull
    public static ViewMyNotificationItemBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.myNotificationCheckbox;
            ImageView myNotificationCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (myNotificationCheckbox == null) {
                break missingId;
            }

            id = R.id.myNotificationDate;
            TextView myNotificationDate = ViewBindings.findChildViewById(rootView, id);
            if (myNotificationDate == null) {
                break missingId;
            }

            id = R.id.myNotificationImage;
            ImageView myNotificationImage = ViewBindings.findChildViewById(rootView, id);
            if (myNotificationImage == null) {
                break missingId;
            }

            id = R.id.myNotificationImageCard;
            CardView myNotificationImageCard = ViewBindings.findChildViewById(rootView, id);
            if (myNotificationImageCard == null) {
                break missingId;
            }

            // No lookup or null check is needed because the root always exists, but it must be a
            // LinearLayout or this cast throws ClassCastException.
            LinearLayout myNotificationItem = (LinearLayout) rootView;

            id = R.id.myNotificationMessage;
            TextView myNotificationMessage = ViewBindings.findChildViewById(rootView, id);
            if (myNotificationMessage == null) {
                break missingId;
            }

            id = R.id.myNotificationTitle;
            TextView myNotificationTitle = ViewBindings.findChildViewById(rootView, id);
            if (myNotificationTitle == null) {
                break missingId;
            }

            // rootView and myNotificationItem both receive the root, cast again here.
            return new ViewMyNotificationItemBinding((LinearLayout) rootView, myNotificationCheckbox,
                    myNotificationDate, myNotificationImage, myNotificationImageCard,
                    myNotificationItem, myNotificationMessage, myNotificationTitle);
        }
        // getResourceName turns the stored id into its package:id/entry name, for example ending
        // in :id/myNotificationImageCard when the card is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
