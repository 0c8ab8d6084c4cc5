/*
 * Binds the activity_transcription layout: a toolbar brought in as an included layout, a WebView
 * and a TextView. bind looks up the toolbar first and wraps it in LayoutToolbarBinding, then finds
 * the other two. The first lookup that comes back null stops the chain and ends in a
 * NullPointerException naming that id. inflate only builds the tree and delegates to bind.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class ActivityTranscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included toolbar; its children are reached through this object rather
   * than as fields here.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  @NonNull
  public final WebView transcriptionWebView;

  @NonNull
  public final TextView translateButton;

  private ActivityTranscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutToolbarBinding toolbarLayout, @NonNull WebView transcriptionWebView,
      @NonNull TextView translateButton) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.transcriptionWebView = transcriptionWebView;
    this.translateButton = translateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false and done by hand below, so attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_transcription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranscriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // LayoutToolbarBinding.bind runs its own checks, so a view missing inside the toolbar throws
      // from there with that view's id.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.transcriptionWebView;
      WebView transcriptionWebView = ViewBindings.findChildViewById(rootView, id);
      if (transcriptionWebView == null) {
        break missingId;
      }

      id = R.id.translateButton;
      TextView translateButton = ViewBindings.findChildViewById(rootView, id);
      if (translateButton == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, matching the type getRoot returns.
      return new ActivityTranscriptionBinding((LinearLayout) rootView, binding_toolbarLayout,
          transcriptionWebView, translateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
