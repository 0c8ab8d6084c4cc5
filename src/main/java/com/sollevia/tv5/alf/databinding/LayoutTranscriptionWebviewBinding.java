/*
 * Binds the transcription layout: a separator, a WebView, a translate ToggleButton inside its own
 * layout, and a LinearLayout root that is also exposed as transcriptionWebViewLayout. inflate
 * builds the tree and passes it to bind, which resolves the four children by id in order and
 * throws on the first missing one.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class LayoutTranscriptionWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final WebView transcriptionWebView;

  /**
   * This is the root view itself; bind casts rootView into it rather than searching.
   */
  @NonNull
  public final LinearLayout transcriptionWebViewLayout;

  @NonNull
  public final ToggleButton translateButton;

  @NonNull
  public final LinearLayout translateButtonLayout;

  private LayoutTranscriptionWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull View separator, @NonNull WebView transcriptionWebView,
      @NonNull LinearLayout transcriptionWebViewLayout, @NonNull ToggleButton translateButton,
      @NonNull LinearLayout translateButtonLayout) {
    this.rootView = rootView;
    this.separator = separator;
    this.transcriptionWebView = transcriptionWebView;
    this.transcriptionWebViewLayout = transcriptionWebViewLayout;
    this.translateButton = translateButton;
    this.translateButtonLayout = translateButtonLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTranscriptionWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTranscriptionWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root even with a parent; attaching is done
    // afterwards by addView.
    View root = inflater.inflate(R.layout.layout_transcription_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTranscriptionWebviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups follow field order, so when several views are missing, the one earliest in this
    // sequence is reported.
    missingId: {
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.transcriptionWebView;
      WebView transcriptionWebView = ViewBindings.findChildViewById(rootView, id);
      if (transcriptionWebView == null) {
        break missingId;
      }

      // The cast comes between lookups and leaves id unchanged; a wrong root type throws
      // ClassCastException before translateButton is checked.
      LinearLayout transcriptionWebViewLayout = (LinearLayout) rootView;

      id = R.id.translateButton;
      ToggleButton translateButton = ViewBindings.findChildViewById(rootView, id);
      if (translateButton == null) {
        break missingId;
      }

      id = R.id.translateButtonLayout;
      LinearLayout translateButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (translateButtonLayout == null) {
        break missingId;
      }

      return new LayoutTranscriptionWebviewBinding((LinearLayout) rootView, separator,
          transcriptionWebView, transcriptionWebViewLayout, translateButton, translateButtonLayout);
    }
    // Reached only through break; for example, without translateButtonLayout, id is
    // R.id.translateButtonLayout and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
