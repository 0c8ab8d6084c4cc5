/*
 * Holds typed references to a RelativeLayout-rooted layout with four TextViews, an ImageButton, a
 * LinearLayout and a RecyclerView. Both inflate overloads end in bind, which checks each child by
 * ID in field order and is the only caller of the private constructor. The root is stored twice,
 * as rootView and as questionPickerLayer, so both fields refer to the same RelativeLayout.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class DialogQuestionPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView answeredQuestionsNumber;

  @NonNull
  public final ImageButton bookmarkDialogButton;

  @NonNull
  public final LinearLayout questionPickerButton;

  /**
   * Same object as rootView: bind takes it from its argument, not from an ID lookup.
   */
  @NonNull
  public final RelativeLayout questionPickerLayer;

  @NonNull
  public final TextView questionPickerText;

  /**
   * Only the view reference; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView questionRecyclerView;

  @NonNull
  public final TextView savedQuestionsNumber;

  @NonNull
  public final TextView totalQuestionsNumber;

  private DialogQuestionPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView answeredQuestionsNumber, @NonNull ImageButton bookmarkDialogButton,
      @NonNull LinearLayout questionPickerButton, @NonNull RelativeLayout questionPickerLayer,
      @NonNull TextView questionPickerText, @NonNull RecyclerView questionRecyclerView,
      @NonNull TextView savedQuestionsNumber, @NonNull TextView totalQuestionsNumber) {
    this.rootView = rootView;
    this.answeredQuestionsNumber = answeredQuestionsNumber;
    this.bookmarkDialogButton = bookmarkDialogButton;
    this.questionPickerButton = questionPickerButton;
    this.questionPickerLayer = questionPickerLayer;
    this.questionPickerText = questionPickerText;
    this.questionRecyclerView = questionRecyclerView;
    this.savedQuestionsNumber = savedQuestionsNumber;
    this.totalQuestionsNumber = totalQuestionsNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuestionPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned unattached and the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuestionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards so that bind works on the layout root
    // instead of the parent; passing attachToParent true requires a non-null parent, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_question_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuestionPickerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // id always holds the ID being looked up, so a break leaves it naming the first missing view
    // in check order; if bookmarkDialogButton and totalQuestionsNumber are both absent, the
    // message names bookmarkDialogButton.
    missingId: {
      id = R.id.answeredQuestionsNumber;
      TextView answeredQuestionsNumber = ViewBindings.findChildViewById(rootView, id);
      if (answeredQuestionsNumber == null) {
        break missingId;
      }

      id = R.id.bookmarkDialogButton;
      ImageButton bookmarkDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkDialogButton == null) {
        break missingId;
      }

      id = R.id.questionPickerButton;
      LinearLayout questionPickerButton = ViewBindings.findChildViewById(rootView, id);
      if (questionPickerButton == null) {
        break missingId;
      }

      // Cast here, between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException before the remaining four IDs are even checked.
      RelativeLayout questionPickerLayer = (RelativeLayout) rootView;

      id = R.id.questionPickerText;
      TextView questionPickerText = ViewBindings.findChildViewById(rootView, id);
      if (questionPickerText == null) {
        break missingId;
      }

      id = R.id.questionRecyclerView;
      RecyclerView questionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (questionRecyclerView == null) {
        break missingId;
      }

      id = R.id.savedQuestionsNumber;
      TextView savedQuestionsNumber = ViewBindings.findChildViewById(rootView, id);
      if (savedQuestionsNumber == null) {
        break missingId;
      }

      id = R.id.totalQuestionsNumber;
      TextView totalQuestionsNumber = ViewBindings.findChildViewById(rootView, id);
      if (totalQuestionsNumber == null) {
        break missingId;
      }

      // This repeated cast cannot fail at this point, because the same cast already succeeded
      // above.
      return new DialogQuestionPickerBinding((RelativeLayout) rootView, answeredQuestionsNumber,
          bookmarkDialogButton, questionPickerButton, questionPickerLayer, questionPickerText,
          questionRecyclerView, savedQuestionsNumber, totalQuestionsNumber);
    }
    // getResourceName gives the package:type/entry form, which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
