/*
 * Wraps the view_media_switcher layout in a holder of its LinearLayout root and one Spinner.
 * inflate creates the tree and passes its root to bind. bind looks the Spinner up by id and throws
 * a NullPointerException naming that id if it is absent.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class ViewMediaSwitcherBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Spinner mediaSwitchSpinner;

    private ViewMediaSwitcherBinding(@NonNull LinearLayout rootView,
            @NonNull Spinner mediaSwitchSpinner) {
        this.rootView = rootView;
        this.mediaSwitchSpinner = mediaSwitchSpinner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMediaSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMediaSwitcherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the root get LayoutParams while bind
        // still receives the layout's root. A true attachToParent with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.view_media_switcher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMediaSwitcherBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.mediaSwitchSpinner;
            Spinner mediaSwitchSpinner = ViewBindings.findChildViewById(rootView, id);
            if (mediaSwitchSpinner == null) {
                break missingId;
            }

            // Requires a LinearLayout root; any other root type throws ClassCastException.
            return new ViewMediaSwitcherBinding((LinearLayout) rootView, mediaSwitchSpinner);
        }
        // With a single lookup, a failure here can only name mediaSwitchSpinner, in its full
        // package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
