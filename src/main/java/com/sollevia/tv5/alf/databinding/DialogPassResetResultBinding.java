/*
 * Holds typed references to one inflated layout: a RelativeLayout root with an ImageView and three
 * TextViews. Both inflate overloads end in bind, which looks up each child by ID. Only bind calls
 * the private constructor, so an instance exists only when all four views were found.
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

public final class DialogPassResetResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView exitButton;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final TextView messageTitle;

  private DialogPassResetResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView exitButton,
      @NonNull TextView messageContent, @NonNull TextView messageTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.exitButton = exitButton;
    this.messageContent = messageContent;
    this.messageTitle = messageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPassResetResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPassResetResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added by hand afterwards, so bind still gets the
    // layout's own root; attachToParent true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.dialog_pass_reset_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPassResetResultBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // Each ID is stored in id before its lookup, so a break leaves the first missing ID there;
    // with exitButton and messageTitle both absent, only exitButton is reported.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.exitButton;
      TextView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      id = R.id.messageContent;
      TextView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.messageTitle;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout, even after all four
      // children were found.
      return new DialogPassResetResultBinding((RelativeLayout) rootView, closeButton, exitButton,
          messageContent, messageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
