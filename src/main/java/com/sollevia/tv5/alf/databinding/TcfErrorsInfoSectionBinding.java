/*
 * Wraps the tcf_errors_info_section layout, which exposes no child views, so binding only checks
 * and casts the root.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollevia.tv5.alf.R;

public final class TcfErrorsInfoSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TcfErrorsInfoSectionBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TcfErrorsInfoSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and its layout_ attributes are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcfErrorsInfoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tcf_errors_info_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcfErrorsInfoSectionBinding bind(@NonNull View rootView) {
    // The explicit check turns a null root into a NullPointerException naming rootView, because
    // the @NonNull annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new TcfErrorsInfoSectionBinding((LinearLayout) rootView);
  }
}
