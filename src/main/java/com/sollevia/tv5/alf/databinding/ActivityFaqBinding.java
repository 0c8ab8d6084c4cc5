/*
 * Bundles the activity_faq layout's LinearLayout root with its back image, title text and web view
 * into one object whose view fields never change. A caller either inflates the layout through
 * inflate, which then calls bind, or passes an already inflated root straight to bind. bind finds
 * each child by id and throws as soon as one is absent, so any binding it returns has all three
 * views set.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class ActivityFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView faqBackButton;

  @NonNull
  public final TextView faqTitleText;

  @NonNull
  public final WebView faqWebView;

  private ActivityFaqBinding(@NonNull LinearLayout rootView, @NonNull ImageView faqBackButton,
      @NonNull TextView faqTitleText, @NonNull WebView faqWebView) {
    this.rootView = rootView;
    this.faqBackButton = faqBackButton;
    this.faqTitleText = faqTitleText;
    this.faqWebView = faqWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from parent without adding it. The add happens below only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.faqBackButton;
      ImageView faqBackButton = ViewBindings.findChildViewById(rootView, id);
      if (faqBackButton == null) {
        break missingId;
      }

      id = R.id.faqTitleText;
      TextView faqTitleText = ViewBindings.findChildViewById(rootView, id);
      if (faqTitleText == null) {
        break missingId;
      }

      id = R.id.faqWebView;
      WebView faqWebView = ViewBindings.findChildViewById(rootView, id);
      if (faqWebView == null) {
        break missingId;
      }

      // Reached only after all three lookups found a view. The cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ActivityFaqBinding((LinearLayout) rootView, faqBackButton, faqTitleText,
          faqWebView);
    }
    // id still holds the last value assigned before the break, so the message names the first
    // missing view. For example, if the back button exists but the title does not, id is
    // R.id.faqTitleText and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
