/*
 * Holds typed references to a RelativeLayout-rooted layout with an ImageView and three TextViews.
 * It uses the same child IDs and field types as DialogPassResetResultBinding but a different
 * layout resource. Both inflate overloads end in bind, the only caller of the private constructor,
 * so each instance has every view present.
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

public final class DialogRegistrationSuccessBinding implements ViewBinding {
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

  private DialogRegistrationSuccessBinding(@NonNull RelativeLayout rootView,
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
  public static DialogRegistrationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching, so getRoot() is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegistrationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added manually so bind still receives the inflated
    // root; with attachToParent true, parent must not be null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_registration_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegistrationSuccessBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // Because id is assigned before each lookup, a break leaves the first missing view's ID; if
    // messageContent and messageTitle are both absent, the message names messageContent.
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

      // Fails with ClassCastException if rootView is not a RelativeLayout.
      return new DialogRegistrationSuccessBinding((RelativeLayout) rootView, closeButton,
          exitButton, messageContent, messageTitle);
    }
    // Converts the numeric ID to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
