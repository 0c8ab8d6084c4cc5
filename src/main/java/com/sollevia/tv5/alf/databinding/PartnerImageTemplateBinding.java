/*
 * Binds partner_image_template, a LinearLayout root holding an ImageView and a ProgressBar. Each
 * inflate overload builds the tree detached, adds it to parent if asked, and calls bind. bind
 * finds the two children, image first, and then builds the binding or throws, naming the first id
 * it failed to find.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class PartnerImageTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView partnerImage;

  @NonNull
  public final ProgressBar partnerImagePb;

  private PartnerImageTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView partnerImage, @NonNull ProgressBar partnerImagePb) {
    this.rootView = rootView;
    this.partnerImage = partnerImage;
    this.partnerImagePb = partnerImagePb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartnerImageTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartnerImageTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that attaching happens only through the addView below. That
    // call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.partner_image_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartnerImageTemplateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The image is checked before its progress bar, so with both absent the message names
      // partner_image.
      id = R.id.partner_image;
      ImageView partnerImage = ViewBindings.findChildViewById(rootView, id);
      if (partnerImage == null) {
        break missingId;
      }

      id = R.id.partner_image_pb;
      ProgressBar partnerImagePb = ViewBindings.findChildViewById(rootView, id);
      if (partnerImagePb == null) {
        break missingId;
      }

      // The LinearLayout cast comes after both lookups succeed, so a wrong root type throws
      // ClassCastException only when both children are present.
      return new PartnerImageTemplateBinding((LinearLayout) rootView, partnerImage, partnerImagePb);
    }
    // id holds whichever id was assigned just before the break, and getResourceName gives its name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
