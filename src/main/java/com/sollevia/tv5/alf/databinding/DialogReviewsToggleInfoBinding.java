/*
 * Holds typed references to a RelativeLayout-rooted layout with a TextView and an ImageView. Both
 * inflate overloads end in bind, which finds both children by ID and alone calls the private
 * constructor.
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

public final class DialogReviewsToggleInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmationButton;

  /**
   * Same name as the TextView exitButton in DialogPassResetResultBinding, but here the ID resolves
   * to an ImageView.
   */
  @NonNull
  public final ImageView exitButton;

  private DialogReviewsToggleInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirmationButton, @NonNull ImageView exitButton) {
    this.rootView = rootView;
    this.confirmationButton = confirmationButton;
    this.exitButton = exitButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReviewsToggleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReviewsToggleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the layout root; attachToParent true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_reviews_toggle_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReviewsToggleInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // With both children missing, the break happens at confirmationButton, so that is the ID
    // reported.
    missingId: {
      id = R.id.confirmationButton;
      TextView confirmationButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmationButton == null) {
        break missingId;
      }

      id = R.id.exitButton;
      ImageView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new DialogReviewsToggleInfoBinding((RelativeLayout) rootView, confirmationButton,
          exitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
