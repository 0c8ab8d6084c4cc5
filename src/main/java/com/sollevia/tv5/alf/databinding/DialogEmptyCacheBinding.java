/*
 * Wraps the dialog_empty_cache layout, whose RelativeLayout root holds a close icon and two text
 * views, one for no and one for yes. Either inflate overload leads to bind, which finds the three
 * children in the order close, no, yes and builds the binding only if none is missing.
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

public final class DialogEmptyCacheBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * noButton and yesButton are both TextView, so the type alone cannot tell them apart; each is
   * resolved strictly by its own id.
   */
  @NonNull
  public final TextView noButton;

  @NonNull
  public final TextView yesButton;

  private DialogEmptyCacheBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeButton,
      @NonNull TextView noButton, @NonNull TextView yesButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.noButton = noButton;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmptyCacheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmptyCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the dialog root; a true attachToParent
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_empty_cache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmptyCacheBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.noButton;
      TextView noButton = ViewBindings.findChildViewById(rootView, id);
      if (noButton == null) {
        break missingId;
      }

      // If both noButton and yesButton were absent, the earlier noButton lookup already broke out,
      // so only noButton is reported.
      id = R.id.yesButton;
      TextView yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      return new DialogEmptyCacheBinding((RelativeLayout) rootView, closeButton, noButton,
          yesButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
