/*
 * Binds a list-row layout made of a check image and a label inside a RelativeLayout. The inflate
 * overloads create the row, attach it to parent if asked, and pass it to bind. bind finds both
 * children by id in a fixed order and builds the binding only when both are present, so the public
 * fields are never null afterwards.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class ViewVideoVeriantItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView videoVariantItemText;

  private ViewVideoVeriantItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView videoVariantItemText) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.videoVariantItemText = videoVariantItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoVeriantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoVeriantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the root's layout params; with attachToParent true the row is
    // added to parent next, so parent must not be null.
    View root = inflater.inflate(R.layout.view_video_veriant_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoVeriantItemBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in this order, so when both views are missing the exception names
      // iv_check.
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.videoVariantItemText;
      TextView videoVariantItemText = ViewBindings.findChildViewById(rootView, id);
      if (videoVariantItemText == null) {
        break missingId;
      }

      return new ViewVideoVeriantItemBinding((RelativeLayout) rootView, ivCheck,
          videoVariantItemText);
    }
    // This line is reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
