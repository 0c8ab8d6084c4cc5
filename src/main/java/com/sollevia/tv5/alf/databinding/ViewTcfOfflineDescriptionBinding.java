/*
 * Wraps a layout whose root is itself a single TextView, so the binding holds only that root and
 * looks up no children.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sollevia.tv5.alf.R;

public final class ViewTcfOfflineDescriptionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ViewTcfOfflineDescriptionBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTcfOfflineDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTcfOfflineDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the TextView root itself; it is added to
    // parent afterwards only on request, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_tcf_offline_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTcfOfflineDescriptionBinding bind(@NonNull View rootView) {
    // This is the only runtime check here, since there is no child lookup that could fail; a root
    // that is not a TextView fails on the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewTcfOfflineDescriptionBinding((TextView) rootView);
  }
}
