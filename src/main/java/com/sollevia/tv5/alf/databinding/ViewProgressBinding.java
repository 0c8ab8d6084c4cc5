/*
 * Binds the progress layout, whose root is a RelativeLayout with no child views exposed. inflate
 * builds the tree and passes it to bind, which only checks and casts the root.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollevia.tv5.alf.R;

public final class ViewProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ViewProgressBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view while parent still supplies layout params;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressBinding bind(@NonNull View rootView) {
    // There are no child ids to look up, so a null root is the only failure checked, and it is
    // reported by parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RelativeLayout throws ClassCastException.
    return new ViewProgressBinding((RelativeLayout) rootView);
  }
}
