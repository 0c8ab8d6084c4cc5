/*
 * Binds a question/response card, a CardView root holding a LinearLayout for answers and an
 * ExerciseObjectView for the question. inflate builds the tree from the layout and bind resolves
 * both children by id, failing with the missing id's name. The answer container is exposed so
 * callers can add or clear answer views under the question.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;
import com.sollevia.tv5.alf.exercise.render.ExerciseObjectView;

public final class ViewQuestionResponseItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout answerContainer;

  @NonNull
  public final ExerciseObjectView questionExerciseObjectView;

  private ViewQuestionResponseItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayout answerContainer,
      @NonNull ExerciseObjectView questionExerciseObjectView) {
    this.rootView = rootView;
    this.answerContainer = answerContainer;
    this.questionExerciseObjectView = questionExerciseObjectView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuestionResponseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuestionResponseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets parent provide layout params without attaching; attaching happens below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_question_response_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuestionResponseItemBinding bind(@NonNull View rootView) {
    int id;
    // answerContainer is checked first, so if both children are missing the exception names
    // answerContainer.
    missingId: {
      id = R.id.answerContainer;
      LinearLayout answerContainer = ViewBindings.findChildViewById(rootView, id);
      if (answerContainer == null) {
        break missingId;
      }

      id = R.id.questionExerciseObjectView;
      // The generic lookup is checked against the declared type on assignment, so a view with this
      // id that is not an ExerciseObjectView throws ClassCastException rather than breaking out.
      ExerciseObjectView questionExerciseObjectView = ViewBindings.findChildViewById(rootView, id);
      if (questionExerciseObjectView == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new ViewQuestionResponseItemBinding((CardView) rootView, answerContainer,
          questionExerciseObjectView);
    }
    // Reached only through a break; id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
