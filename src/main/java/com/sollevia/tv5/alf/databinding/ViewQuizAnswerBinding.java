/*
 * Binds a quiz answer row: a RelativeLayout root with an image, a selection-button image and a
 * text. bind resolves the three children by id, failing with the missing id's name.
 * answerContainer is not looked up; it is the root itself, so it and getRoot return the same
 * object.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class ViewQuizAnswerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView; no separate container view exists in the bound tree.
   */
  @NonNull
  public final RelativeLayout answerContainer;

  @NonNull
  public final ImageView answerImage;

  @NonNull
  public final ImageView answerSelectionButton;

  @NonNull
  public final TextView answerText;

  private ViewQuizAnswerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout answerContainer, @NonNull ImageView answerImage,
      @NonNull ImageView answerSelectionButton, @NonNull TextView answerText) {
    this.rootView = rootView;
    this.answerContainer = answerContainer;
    this.answerImage = answerImage;
    this.answerSelectionButton = answerSelectionButton;
    this.answerText = answerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuizAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuizAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below and needs parent non-null.
    View root = inflater.inflate(R.layout.view_quiz_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuizAnswerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // before id is ever assigned. No break can happen until id is set on the next step.
      RelativeLayout answerContainer = (RelativeLayout) rootView;

      // Lookups go image, selection button, then text, and the first one missing is the one
      // reported.
      id = R.id.answerImage;
      ImageView answerImage = ViewBindings.findChildViewById(rootView, id);
      if (answerImage == null) {
        break missingId;
      }

      id = R.id.answerSelectionButton;
      ImageView answerSelectionButton = ViewBindings.findChildViewById(rootView, id);
      if (answerSelectionButton == null) {
        break missingId;
      }

      id = R.id.answerText;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as answerContainer.
      return new ViewQuizAnswerBinding((RelativeLayout) rootView, answerContainer, answerImage,
          answerSelectionButton, answerText);
    }
    // id holds whichever of the three child ids failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
