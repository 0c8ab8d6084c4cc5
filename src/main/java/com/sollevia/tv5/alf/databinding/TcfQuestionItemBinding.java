/*
 * Wraps the tcf_question_item layout, exposing its bookmark and correct-answer icons, question
 * number text and a RelativeLayout named rootLayout. Inflation hands the new tree to bind, which
 * looks up each child in order and throws on the first that is missing. Unlike bindings that reuse
 * the root as a field, rootLayout is found by lookup under the root, so it is a nested view
 * separate from the root.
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

public final class TcfQuestionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bookmarkedIcon;

  @NonNull
  public final ImageView correctAnswerIcon;

  @NonNull
  public final TextView questionNumber;

  @NonNull
  public final RelativeLayout rootLayout;

  private TcfQuestionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bookmarkedIcon, @NonNull ImageView correctAnswerIcon,
      @NonNull TextView questionNumber, @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.bookmarkedIcon = bookmarkedIcon;
    this.correctAnswerIcon = correctAnswerIcon;
    this.questionNumber = questionNumber;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TcfQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcfQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because it is added to explicitly after
    // inflating with attach forced off.
    View root = inflater.inflate(R.layout.tcf_question_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcfQuestionItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by resource name.
    int id;
    // Lookups run bookmarkedIcon, correctAnswerIcon, questionNumber, rootLayout, and the id
    // variable records whichever one broke out first.
    missingId: {
      id = R.id.bookmarkedIcon;
      ImageView bookmarkedIcon = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkedIcon == null) {
        break missingId;
      }

      id = R.id.correctAnswerIcon;
      ImageView correctAnswerIcon = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswerIcon == null) {
        break missingId;
      }

      id = R.id.questionNumber;
      TextView questionNumber = ViewBindings.findChildViewById(rootView, id);
      if (questionNumber == null) {
        break missingId;
      }

      // This id is searched beneath rootView like the other children; if it only marks the root
      // itself the lookup returns null and binding fails with this id.
      id = R.id.rootLayout;
      RelativeLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new TcfQuestionItemBinding((RelativeLayout) rootView, bookmarkedIcon,
          correctAnswerIcon, questionNumber, rootLayout);
    }
    // Only the first missing view is named, as a resource name such as package:id/questionNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
