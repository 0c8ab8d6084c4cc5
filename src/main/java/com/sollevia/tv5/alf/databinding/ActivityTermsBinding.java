/*
 * Binds the activity_terms layout to typed fields: an ImageView for going back, a TextView title
 * and a WebView, all direct children with no included layouts. inflate creates the view tree and
 * passes it to bind. bind checks the three ids in order and either builds the object or throws,
 * naming the first id that is missing.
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

public final class ActivityTermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView termsBackButton;

  @NonNull
  public final TextView termsTitleText;

  @NonNull
  public final WebView termsWebView;

  private ActivityTermsBinding(@NonNull LinearLayout rootView, @NonNull ImageView termsBackButton,
      @NonNull TextView termsTitleText, @NonNull WebView termsWebView) {
    this.rootView = rootView;
    this.termsBackButton = termsBackButton;
    this.termsTitleText = termsTitleText;
    this.termsWebView = termsWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it; the parent is
    // still given to inflate so that layout params come from it.
    View root = inflater.inflate(R.layout.activity_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup leaves id at the view just searched for and jumps past the return to the
    // exception below.
    missingId: {
      id = R.id.termsBackButton;
      ImageView termsBackButton = ViewBindings.findChildViewById(rootView, id);
      if (termsBackButton == null) {
        break missingId;
      }

      id = R.id.termsTitleText;
      TextView termsTitleText = ViewBindings.findChildViewById(rootView, id);
      if (termsTitleText == null) {
        break missingId;
      }

      id = R.id.termsWebView;
      WebView termsWebView = ViewBindings.findChildViewById(rootView, id);
      if (termsWebView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityTermsBinding((LinearLayout) rootView, termsBackButton, termsTitleText,
          termsWebView);
    }
    // Turns the int id into its resource name, so the message reads, for example, id/termsWebView
    // when the WebView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
