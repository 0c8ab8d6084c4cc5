/*
 * Binds the view_correction_answer_item layout, a lone TextView, exposing that root both through
 * getRoot and as correctionAnswer. inflate builds the view and bind wraps it without any id
 * lookups.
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

public final class ViewCorrectionAnswerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Alias of the root view rather than a separate child.
   */
  @NonNull
  public final TextView correctionAnswer;

  private ViewCorrectionAnswerItemBinding(@NonNull TextView rootView,
      @NonNull TextView correctionAnswer) {
    this.rootView = rootView;
    this.correctionAnswer = correctionAnswer;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCorrectionAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCorrectionAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_correction_answer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCorrectionAnswerItemBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView rather than at the cast; a root that is not
    // a TextView fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView correctionAnswer = (TextView) rootView;

    return new ViewCorrectionAnswerItemBinding((TextView) rootView, correctionAnswer);
  }
}
