/*
 * Binds the help layout: a progress bar, a title text and a WebView under a LinearLayout root, and
 * the root is exposed again as helpWebViewLayout. inflate builds the tree and passes it to bind,
 * which finds each child by id, throws on the first missing one, and otherwise returns a binding
 * with all fields set.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class LayoutHelpWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar helpProgressBar;

  @NonNull
  public final TextView helpTitleText;

  @NonNull
  public final WebView helpWebView;

  /**
   * This is the root view itself, not a child; bind casts rootView into it.
   */
  @NonNull
  public final LinearLayout helpWebViewLayout;

  private LayoutHelpWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar helpProgressBar, @NonNull TextView helpTitleText,
      @NonNull WebView helpWebView, @NonNull LinearLayout helpWebViewLayout) {
    this.rootView = rootView;
    this.helpProgressBar = helpProgressBar;
    this.helpTitleText = helpTitleText;
    this.helpWebView = helpWebView;
    this.helpWebViewLayout = helpWebViewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHelpWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHelpWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the result even when a parent is given; attaching
    // happens separately through addView.
    View root = inflater.inflate(R.layout.layout_help_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHelpWebviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The order of lookups decides which id is reported when several views are missing: the first
    // missing one in this sequence wins.
    missingId: {
      id = R.id.helpProgressBar;
      ProgressBar helpProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (helpProgressBar == null) {
        break missingId;
      }

      id = R.id.helpTitleText;
      TextView helpTitleText = ViewBindings.findChildViewById(rootView, id);
      if (helpTitleText == null) {
        break missingId;
      }

      id = R.id.helpWebView;
      WebView helpWebView = ViewBindings.findChildViewById(rootView, id);
      if (helpWebView == null) {
        break missingId;
      }

      // Cast after all three lookups pass, so a wrong root type surfaces as ClassCastException
      // only once the children are found.
      LinearLayout helpWebViewLayout = (LinearLayout) rootView;

      return new LayoutHelpWebviewBinding((LinearLayout) rootView, helpProgressBar, helpTitleText,
          helpWebView, helpWebViewLayout);
    }
    // Only reached via break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
