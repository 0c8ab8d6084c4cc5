/*
 * Binds the fragment_exercise_qeustion layout: a LinearLayout root and three required children (a
 * card container, an ExerciseObjectView and an index TextView), each looked up once by bind and
 * held in final fields. Both inflate overloads end in bind, which throws if any of the three ids
 * is absent.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;
import com.sollevia.tv5.alf.exercise.render.ExerciseObjectView;

public final class FragmentExerciseQeustionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout questionFragmentCardViewContainer;

  @NonNull
  public final ExerciseObjectView questionFragmentExerciseObjectView;

  @NonNull
  public final TextView questionIndexText;

  private FragmentExerciseQeustionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout questionFragmentCardViewContainer,
      @NonNull ExerciseObjectView questionFragmentExerciseObjectView,
      @NonNull TextView questionIndexText) {
    this.rootView = rootView;
    this.questionFragmentCardViewContainer = questionFragmentCardViewContainer;
    this.questionFragmentExerciseObjectView = questionFragmentExerciseObjectView;
    this.questionIndexText = questionIndexText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExerciseQeustionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExerciseQeustionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root; any attaching happens
    // through addView below.
    View root = inflater.inflate(R.layout.fragment_exercise_qeustion, parent, false);
    // A true attachToParent needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExerciseQeustionBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order, and the first missing id stops the block; that id is the one
    // reported.
    missingId: {
      id = R.id.questionFragmentCardViewContainer;
      LinearLayout questionFragmentCardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionFragmentCardViewContainer == null) {
        break missingId;
      }

      id = R.id.questionFragmentExerciseObjectView;
      // The generic lookup means a view under this id that is not an ExerciseObjectView throws
      // ClassCastException at this assignment.
      ExerciseObjectView questionFragmentExerciseObjectView = ViewBindings.findChildViewById(rootView, id);
      if (questionFragmentExerciseObjectView == null) {
        break missingId;
      }

      id = R.id.questionIndexText;
      TextView questionIndexText = ViewBindings.findChildViewById(rootView, id);
      if (questionIndexText == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout. A root that is not a ViewGroup already
      // fails the first lookup, so bind throws the missing-id error instead.
      return new FragmentExerciseQeustionBinding((LinearLayout) rootView,
          questionFragmentCardViewContainer, questionFragmentExerciseObjectView, questionIndexText);
    }
    // getResourceName turns the failed numeric id into its package:type/entry name. For example, a
    // missing index text gives a message ending in id/questionIndexText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
