/*
 * View binding for activity_consent that exposes no child views. It only wraps the root
 * ConstraintLayout, so bind has nothing to look up and checks just the root for null.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sollevia.tv5.alf.R;

public final class ActivityConsentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityConsentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached below only when asked, so it is never added
    // twice.
    View root = inflater.inflate(R.layout.activity_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsentBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time. This explicit check makes a null root fail with a
    // NullPointerException whose message is rootView, instead of producing a binding that holds
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with a ClassCastException.
    return new ActivityConsentBinding((ConstraintLayout) rootView);
  }
}
