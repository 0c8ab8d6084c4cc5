/*
 * View binding for activity_concent_notification. It holds an image, the levelButtons
 * LinearLayout, two TextViews named as activate and later buttons, a description and a title. bind
 * checks six child ids in order and throws on the first one missing. layoutRoot is not looked up,
 * since it is the root view itself, so getRoot and layoutRoot return the same object. The root
 * must be a ConstraintLayout, because bind casts it twice.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class ActivityConcentNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other fields, it is non-null once the binding exists, because bind throws before
   * constructing it if the view is absent.
   */
  @NonNull
  public final ImageView a1Image;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LinearLayout levelButtons;

  @NonNull
  public final TextView notificationConsentActivateButton;

  @NonNull
  public final TextView notificationConsentLaterButton;

  @NonNull
  public final TextView pageDescription;

  @NonNull
  public final TextView pageTitle;

  private ActivityConcentNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView a1Image, @NonNull ConstraintLayout layoutRoot,
      @NonNull LinearLayout levelButtons, @NonNull TextView notificationConsentActivateButton,
      @NonNull TextView notificationConsentLaterButton, @NonNull TextView pageDescription,
      @NonNull TextView pageTitle) {
    this.rootView = rootView;
    this.a1Image = a1Image;
    this.layoutRoot = layoutRoot;
    this.levelButtons = levelButtons;
    this.notificationConsentActivateButton = notificationConsentActivateButton;
    this.notificationConsentLaterButton = notificationConsentLaterButton;
    this.pageDescription = pageDescription;
    this.pageTitle = pageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConcentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConcentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, while the actual attach is left to the addView
    // call below so it happens at most once.
    View root = inflater.inflate(R.layout.activity_concent_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConcentNotificationBinding bind(@NonNull View rootView) {
    // The check order is a1Image, levelButtons, the activate button, the later button,
    // pageDescription, pageTitle. For example, a layout missing both the later button and
    // pageTitle reports only the later button.
    int missingId;
    missingId: {
      missingId = R.id.a1Image;
      ImageView a1Image = ViewBindings.findChildViewById(rootView, R.id.a1Image);
      if (a1Image == null) {
        break missingId;
      }
      // layoutRoot is taken from the root view rather than from a child lookup, so no missing-id
      // check applies to it. The cast fails with ClassCastException if the root is some other
      // layout type.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;
      missingId = R.id.levelButtons;
      LinearLayout levelButtons = ViewBindings.findChildViewById(rootView, R.id.levelButtons);
      if (levelButtons == null) {
        break missingId;
      }
      missingId = R.id.notificationConsentActivateButton;
      TextView notificationConsentActivateButton = ViewBindings.findChildViewById(rootView, R.id.notificationConsentActivateButton);
      if (notificationConsentActivateButton == null) {
        break missingId;
      }
      missingId = R.id.notificationConsentLaterButton;
      TextView notificationConsentLaterButton = ViewBindings.findChildViewById(rootView, R.id.notificationConsentLaterButton);
      if (notificationConsentLaterButton == null) {
        break missingId;
      }
      missingId = R.id.pageDescription;
      TextView pageDescription = ViewBindings.findChildViewById(rootView, R.id.pageDescription);
      if (pageDescription == null) {
        break missingId;
      }
      missingId = R.id.pageTitle;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, R.id.pageTitle);
      if (pageTitle == null) {
        break missingId;
      }
      // The root is passed twice, once as rootView and once as layoutRoot, so both fields refer to
      // one view.
      return new ActivityConcentNotificationBinding((ConstraintLayout) rootView, a1Image,
          layoutRoot, levelButtons, notificationConsentActivateButton,
          notificationConsentLaterButton, pageDescription, pageTitle);
    }
    // Runs only after a break; the message carries the resource name of the first id not found.
    String name = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
