/*
 * Binds question_picker_item, a RelativeLayout root with a bookmark icon and a question-number
 * label. questionPickerItemLayout is the root cast to RelativeLayout, not a found child, so it and
 * getRoot() share one object. bind checks bookmarkedIcon and then questionNumber, and throws
 * naming the first one missing.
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

public final class QuestionPickerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bookmarkedIcon;

  @NonNull
  public final TextView questionNumber;

  /**
   * This is the same object as rootView, taken by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout questionPickerItemLayout;

  private QuestionPickerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bookmarkedIcon, @NonNull TextView questionNumber,
      @NonNull RelativeLayout questionPickerItemLayout) {
    this.rootView = rootView;
    this.bookmarkedIcon = bookmarkedIcon;
    this.questionNumber = questionNumber;
    this.questionPickerItemLayout = questionPickerItemLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand below, only when attachToParent is true, so bind always gets
    // the same root; parent must then be non-null.
    View root = inflater.inflate(R.layout.question_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionPickerItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // bookmarkedIcon is checked first, so with both children absent the message names it, not
      // questionNumber.
      id = R.id.bookmarkedIcon;
      ImageView bookmarkedIcon = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkedIcon == null) {
        break missingId;
      }

      id = R.id.questionNumber;
      TextView questionNumber = ViewBindings.findChildViewById(rootView, id);
      if (questionNumber == null) {
        break missingId;
      }

      // The cast is taken after both lookups, so a missing child is reported before a root of the
      // wrong type could throw ClassCastException.
      RelativeLayout questionPickerItemLayout = (RelativeLayout) rootView;

      return new QuestionPickerItemBinding((RelativeLayout) rootView, bookmarkedIcon, questionNumber,
          questionPickerItemLayout);
    }
    // id still holds the id that was being searched for at the break, and getResourceName converts
    // it to a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
