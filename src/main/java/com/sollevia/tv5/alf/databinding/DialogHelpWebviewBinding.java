/*
 * Wraps the dialog_help_webview layout, a RelativeLayout whose seventeen required children include
 * a WebView, a GIF view inside a CardView, an audio button with a ProgressBar, a toggle and skill
 * labels. Callers inflate through either overload or bind an existing tree; bind looks every child
 * up in a fixed order and builds the binding only if all are found. The finished object holds no
 * null field, so dialog code can reach any of these views without checks.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

import pl.droidsonroids.gif.GifImageView;

public final class DialogHelpWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowButton;

  @NonNull
  public final ImageView audioButton;

  @NonNull
  public final FrameLayout audioButtonContainer;

  @NonNull
  public final ProgressBar audioLoadingSpinner;

  /**
   * Typed as FrameLayout rather than an image view, so the control under this id must be a
   * FrameLayout or a subclass for bind to succeed.
   */
  @NonNull
  public final FrameLayout dialogCloseButton;

  @NonNull
  public final ScrollView dialogScroll;

  @NonNull
  public final TextView dialogStartButton;

  @NonNull
  public final ToggleButton dialogToggle;

  @NonNull
  public final RelativeLayout dialogToggleContainer;

  @NonNull
  public final WebView dialogWebView;

  /**
   * CardView from androidx.cardview; bind requires it under gifCardView in addition to the
   * GifImageView itself.
   */
  @NonNull
  public final CardView gifCardView;

  /**
   * GifImageView comes from the pl.droidsonroids.gif library, so that library must be on the
   * classpath for this layout to inflate and bind.
   */
  @NonNull
  public final GifImageView gifView;

  @NonNull
  public final ImageView questionIcon;

  @NonNull
  public final RelativeLayout showHideHelp;

  @NonNull
  public final LinearLayout skillContainer;

  @NonNull
  public final TextView skillName;

  @NonNull
  public final TextView skillNumber;

  /**
   * Argument order must match the call at the end of bind, since several parameters share a type,
   * three ImageView and three TextView among them, and a swap would still compile.
   */
  private DialogHelpWebviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowButton,
      @NonNull ImageView audioButton, @NonNull FrameLayout audioButtonContainer,
      @NonNull ProgressBar audioLoadingSpinner, @NonNull FrameLayout dialogCloseButton,
      @NonNull ScrollView dialogScroll, @NonNull TextView dialogStartButton,
      @NonNull ToggleButton dialogToggle, @NonNull RelativeLayout dialogToggleContainer,
      @NonNull WebView dialogWebView, @NonNull CardView gifCardView, @NonNull GifImageView gifView,
      @NonNull ImageView questionIcon, @NonNull RelativeLayout showHideHelp,
      @NonNull LinearLayout skillContainer, @NonNull TextView skillName,
      @NonNull TextView skillNumber) {
    this.rootView = rootView;
    this.arrowButton = arrowButton;
    this.audioButton = audioButton;
    this.audioButtonContainer = audioButtonContainer;
    this.audioLoadingSpinner = audioLoadingSpinner;
    this.dialogCloseButton = dialogCloseButton;
    this.dialogScroll = dialogScroll;
    this.dialogStartButton = dialogStartButton;
    this.dialogToggle = dialogToggle;
    this.dialogToggleContainer = dialogToggleContainer;
    this.dialogWebView = dialogWebView;
    this.gifCardView = gifCardView;
    this.gifView = gifView;
    this.questionIcon = questionIcon;
    this.showHideHelp = showHideHelp;
    this.skillContainer = skillContainer;
    this.skillName = skillName;
    this.skillNumber = skillNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, typed so callers need no cast.
    return rootView;
  }

  @NonNull
  public static DialogHelpWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated unattached so that bind gets the new root; parent, if given, supplies layout
   * parameters, and attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static DialogHelpWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_help_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHelpWebviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    // id tracks the lookup in progress; with the first sixteen children present and skillNumber
    // absent, the exception names skillNumber, while an absent arrowButton stops the search at
    // once and hides any later gaps.
    missingId: {
      id = R.id.arrowButton;
      // findChildViewById yields null when the id is not under rootView; a match of a different
      // class is not caught here and surfaces as ClassCastException.
      ImageView arrowButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowButton == null) {
        break missingId;
      }

      id = R.id.audioButton;
      ImageView audioButton = ViewBindings.findChildViewById(rootView, id);
      if (audioButton == null) {
        break missingId;
      }

      id = R.id.audioButtonContainer;
      FrameLayout audioButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioButtonContainer == null) {
        break missingId;
      }

      id = R.id.audioLoadingSpinner;
      ProgressBar audioLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (audioLoadingSpinner == null) {
        break missingId;
      }

      id = R.id.dialogCloseButton;
      FrameLayout dialogCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseButton == null) {
        break missingId;
      }

      id = R.id.dialogScroll;
      ScrollView dialogScroll = ViewBindings.findChildViewById(rootView, id);
      if (dialogScroll == null) {
        break missingId;
      }

      id = R.id.dialogStartButton;
      TextView dialogStartButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogStartButton == null) {
        break missingId;
      }

      id = R.id.dialogToggle;
      ToggleButton dialogToggle = ViewBindings.findChildViewById(rootView, id);
      if (dialogToggle == null) {
        break missingId;
      }

      id = R.id.dialogToggleContainer;
      RelativeLayout dialogToggleContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogToggleContainer == null) {
        break missingId;
      }

      id = R.id.dialogWebView;
      WebView dialogWebView = ViewBindings.findChildViewById(rootView, id);
      if (dialogWebView == null) {
        break missingId;
      }

      id = R.id.gifCardView;
      CardView gifCardView = ViewBindings.findChildViewById(rootView, id);
      if (gifCardView == null) {
        break missingId;
      }

      id = R.id.gifView;
      // Like the other typed lookups, the found view must be a GifImageView or subclass; a plain
      // ImageView declared with this id fails the assignment.
      GifImageView gifView = ViewBindings.findChildViewById(rootView, id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.questionIcon;
      ImageView questionIcon = ViewBindings.findChildViewById(rootView, id);
      if (questionIcon == null) {
        break missingId;
      }

      id = R.id.showHideHelp;
      RelativeLayout showHideHelp = ViewBindings.findChildViewById(rootView, id);
      if (showHideHelp == null) {
        break missingId;
      }

      id = R.id.skillContainer;
      LinearLayout skillContainer = ViewBindings.findChildViewById(rootView, id);
      if (skillContainer == null) {
        break missingId;
      }

      id = R.id.skillName;
      TextView skillName = ViewBindings.findChildViewById(rootView, id);
      if (skillName == null) {
        break missingId;
      }

      id = R.id.skillNumber;
      TextView skillNumber = ViewBindings.findChildViewById(rootView, id);
      if (skillNumber == null) {
        break missingId;
      }

      // Constructed only after all seventeen lookups; the cast requires the layout root to be a
      // RelativeLayout.
      return new DialogHelpWebviewBinding((RelativeLayout) rootView, arrowButton, audioButton,
          audioButtonContainer, audioLoadingSpinner, dialogCloseButton, dialogScroll,
          dialogStartButton, dialogToggle, dialogToggleContainer, dialogWebView, gifCardView, gifView,
          questionIcon, showHideHelp, skillContainer, skillName, skillNumber);
    }
    // The resource name is resolved only on failure, so a successful bind never calls
    // getResources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
