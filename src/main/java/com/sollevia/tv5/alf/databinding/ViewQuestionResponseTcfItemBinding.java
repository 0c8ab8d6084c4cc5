/*
 * Binds a question card with four fixed answer slots: a CardView root, a LinearLayout answer
 * container, a question TextView, and four slots each wrapped in its own
 * ViewAnswerHorizontalItemBinding. bind finds each slot view by id, then hands it straight to that
 * nested binding's bind before moving on. A missing id breaks out and is reported by resource
 * name. Callers reach slot contents through the nested bindings rather than through raw views.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class ViewQuestionResponseTcfItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout answerContainer;

  @NonNull
  public final ViewAnswerHorizontalItemBinding firstAnswer;

  @NonNull
  public final ViewAnswerHorizontalItemBinding fourthAnswer;

  @NonNull
  public final TextView questionTcfText;

  @NonNull
  public final ViewAnswerHorizontalItemBinding secondAnswer;

  @NonNull
  public final ViewAnswerHorizontalItemBinding thirdAnswer;

  private ViewQuestionResponseTcfItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayout answerContainer, @NonNull ViewAnswerHorizontalItemBinding firstAnswer,
      @NonNull ViewAnswerHorizontalItemBinding fourthAnswer, @NonNull TextView questionTcfText,
      @NonNull ViewAnswerHorizontalItemBinding secondAnswer,
      @NonNull ViewAnswerHorizontalItemBinding thirdAnswer) {
    this.rootView = rootView;
    this.answerContainer = answerContainer;
    this.firstAnswer = firstAnswer;
    this.fourthAnswer = fourthAnswer;
    this.questionTcfText = questionTcfText;
    this.secondAnswer = secondAnswer;
    this.thirdAnswer = thirdAnswer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuestionResponseTcfItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuestionResponseTcfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means parent only supplies layout params; attaching happens below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_question_response_tcf_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuestionResponseTcfItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order answerContainer, first, fourth, question text, second, third. For
    // example, if only second_answer is missing, the first and fourth slots are already bound when
    // id is left at R.id.second_answer and that name is reported.
    missingId: {
      id = R.id.answerContainer;
      LinearLayout answerContainer = ViewBindings.findChildViewById(rootView, id);
      if (answerContainer == null) {
        break missingId;
      }

      id = R.id.first_answer;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View firstAnswer = ViewBindings.findChildViewById(rootView, id);
      if (firstAnswer == null) {
        break missingId;
      }
      // The slot is bound as soon as it is found, so anything thrown inside the nested bind
      // propagates from here before later ids are checked.
      ViewAnswerHorizontalItemBinding binding_firstAnswer = ViewAnswerHorizontalItemBinding.bind(firstAnswer);

      id = R.id.fourth_answer;
      View fourthAnswer = ViewBindings.findChildViewById(rootView, id);
      if (fourthAnswer == null) {
        break missingId;
      }
      ViewAnswerHorizontalItemBinding binding_fourthAnswer = ViewAnswerHorizontalItemBinding.bind(fourthAnswer);

      id = R.id.questionTcfText;
      TextView questionTcfText = ViewBindings.findChildViewById(rootView, id);
      if (questionTcfText == null) {
        break missingId;
      }

      id = R.id.second_answer;
      View secondAnswer = ViewBindings.findChildViewById(rootView, id);
      if (secondAnswer == null) {
        break missingId;
      }
      ViewAnswerHorizontalItemBinding binding_secondAnswer = ViewAnswerHorizontalItemBinding.bind(secondAnswer);

      id = R.id.third_answer;
      View thirdAnswer = ViewBindings.findChildViewById(rootView, id);
      if (thirdAnswer == null) {
        break missingId;
      }
      ViewAnswerHorizontalItemBinding binding_thirdAnswer = ViewAnswerHorizontalItemBinding.bind(thirdAnswer);

      // Constructor argument order follows the field order, not the lookup order. A mix-up among
      // the four same-typed slot bindings would compile without error.
      return new ViewQuestionResponseTcfItemBinding((CardView) rootView, answerContainer,
          binding_firstAnswer, binding_fourthAnswer, questionTcfText, binding_secondAnswer,
          binding_thirdAnswer);
    }
    // id names the slot or view whose lookup failed, not anything inside a nested binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
