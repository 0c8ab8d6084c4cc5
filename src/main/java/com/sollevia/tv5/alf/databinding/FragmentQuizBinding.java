/*
 * Binds the fragment_quiz layout, whose root is a RelativeLayout, to typed fields through the same
 * steps as the other bindings: inflate, then bind, then the private constructor. Two included
 * layouts are looked up as plain views and wrapped in their own binding classes, so
 * mediaHeaderLayout and quizHelpView hold binding objects rather than views. The root appears
 * twice, as the private rootView behind getRoot and as the public quizRoot field. If any of the
 * eleven looked-up children is absent, the build stops with a NullPointerException naming its id.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class FragmentQuizBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RelativeLayout bottomButtonsContainer;

  /**
   * Holds the LayoutExerciseMediaHeaderBinding built from the view with id mediaHeaderLayout, not
   * that view itself.
   */
  @NonNull
  public final LayoutExerciseMediaHeaderBinding mediaHeaderLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final CoordinatorLayout quizContentContainer;

  @NonNull
  public final LayoutMediaHeaderSupplementaryViewBinding quizHelpView;

  @NonNull
  public final RecyclerView quizRecycler;

  /**
   * The same object as rootView; it is public, so callers can reach the root without calling
   * getRoot.
   */
  @NonNull
  public final RelativeLayout quizRoot;

  @NonNull
  public final TextView quizTitle;

  @NonNull
  public final RelativeLayout quizToolbar;

  @NonNull
  public final LinearLayout resultsButton;

  @NonNull
  public final TextView skipQuestionButton;

  private FragmentQuizBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backButton,
      @NonNull RelativeLayout bottomButtonsContainer,
      @NonNull LayoutExerciseMediaHeaderBinding mediaHeaderLayout,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull CoordinatorLayout quizContentContainer,
      @NonNull LayoutMediaHeaderSupplementaryViewBinding quizHelpView,
      @NonNull RecyclerView quizRecycler, @NonNull RelativeLayout quizRoot,
      @NonNull TextView quizTitle, @NonNull RelativeLayout quizToolbar,
      @NonNull LinearLayout resultsButton, @NonNull TextView skipQuestionButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bottomButtonsContainer = bottomButtonsContainer;
    this.mediaHeaderLayout = mediaHeaderLayout;
    this.nestedScrollView = nestedScrollView;
    this.quizContentContainer = quizContentContainer;
    this.quizHelpView = quizHelpView;
    this.quizRecycler = quizRecycler;
    this.quizRoot = quizRoot;
    this.quizTitle = quizTitle;
    this.quizToolbar = quizToolbar;
    this.resultsButton = resultsButton;
    this.skipQuestionButton = skipQuestionButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root; adding the view is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_quiz, parent, false);
    // attachToParent true requires a non-null parent; the view is attached before bind checks its
    // children, so a missing child still leaves it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // On a break, id holds the id of the lookup that failed, which the code after the block turns
    // into a name.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bottomButtonsContainer;
      RelativeLayout bottomButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsContainer == null) {
        break missingId;
      }

      id = R.id.mediaHeaderLayout;
      // Looked up as a plain View because it is only passed to
      // LayoutExerciseMediaHeaderBinding.bind; a miss breaks out first, so that bind is never
      // handed null.
      View mediaHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaHeaderLayout == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so any exception it raises
      // surfaces ahead of a miss further down, such as a missing quizRecycler.
      LayoutExerciseMediaHeaderBinding binding_mediaHeaderLayout = LayoutExerciseMediaHeaderBinding.bind(mediaHeaderLayout);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.quizContentContainer;
      CoordinatorLayout quizContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (quizContentContainer == null) {
        break missingId;
      }

      id = R.id.quizHelpView;
      View quizHelpView = ViewBindings.findChildViewById(rootView, id);
      if (quizHelpView == null) {
        break missingId;
      }
      // Same pattern as mediaHeaderLayout: the field keeps only this wrapping binding, and the raw
      // view is used just to build it.
      LayoutMediaHeaderSupplementaryViewBinding binding_quizHelpView = LayoutMediaHeaderSupplementaryViewBinding.bind(quizHelpView);

      id = R.id.quizRecycler;
      RecyclerView quizRecycler = ViewBindings.findChildViewById(rootView, id);
      if (quizRecycler == null) {
        break missingId;
      }

      // Taken by cast rather than lookup, since findChildViewById searches beneath rootView and
      // would not match the root itself; if the root is not a RelativeLayout, this throws
      // ClassCastException before quizTitle is looked up.
      RelativeLayout quizRoot = (RelativeLayout) rootView;

      id = R.id.quizTitle;
      TextView quizTitle = ViewBindings.findChildViewById(rootView, id);
      if (quizTitle == null) {
        break missingId;
      }

      id = R.id.quizToolbar;
      RelativeLayout quizToolbar = ViewBindings.findChildViewById(rootView, id);
      if (quizToolbar == null) {
        break missingId;
      }

      id = R.id.resultsButton;
      LinearLayout resultsButton = ViewBindings.findChildViewById(rootView, id);
      if (resultsButton == null) {
        break missingId;
      }

      id = R.id.skipQuestionButton;
      TextView skipQuestionButton = ViewBindings.findChildViewById(rootView, id);
      if (skipQuestionButton == null) {
        break missingId;
      }

      // rootView is passed twice here, once as the private root and once as quizRoot.
      return new FragmentQuizBinding((RelativeLayout) rootView, backButton, bottomButtonsContainer,
          binding_mediaHeaderLayout, nestedScrollView, quizContentContainer, binding_quizHelpView,
          quizRecycler, quizRoot, quizTitle, quizToolbar, resultsButton, skipQuestionButton);
    }
    // Runs only after a break; the full resource name of the failed id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
