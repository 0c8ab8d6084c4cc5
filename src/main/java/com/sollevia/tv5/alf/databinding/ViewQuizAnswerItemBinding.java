/*
 * Binds a quiz answer item, a RelativeLayout root wrapping a single QuizAnswerView. inflate builds
 * the tree from the layout and passes it to bind, which finds the one child by id or throws naming
 * it.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;
import com.sollevia.tv5.alf.exercise.fragment.mcq.adapter.QuizAnswerView;

public final class ViewQuizAnswerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The answer's own display and state are handled by QuizAnswerView, so this binding only locates
   * it.
   */
  @NonNull
  public final QuizAnswerView answer;

  private ViewQuizAnswerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull QuizAnswerView answer) {
    this.rootView = rootView;
    this.answer = answer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuizAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuizAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means parent only supplies layout params; attaching happens below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_quiz_answer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuizAnswerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.answer;
      // A view with this id that is not a QuizAnswerView fails the assignment with
      // ClassCastException instead of breaking out.
      QuizAnswerView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast.
      return new ViewQuizAnswerItemBinding((RelativeLayout) rootView, answer);
    }
    // With only one lookup, the only id that can reach here is R.id.answer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
