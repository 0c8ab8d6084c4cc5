/*
 * Binds the full quiz item layout: a LinearLayout root with sixteen child views. These cover the
 * question and definition renderers, the answers list, audio controls with a loading spinner,
 * context button and text, correct/incorrect icons, and overlay and spacing views. inflate builds
 * the tree from the layout and bind resolves every child by id in alphabetical order. The first id
 * not found stops the chain and is reported by name, so no binding exists with some fields
 * missing. Callers then drive the item through these fields, for example toggling the icons or the
 * overlay.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;
import com.sollevia.tv5.alf.exercise.render.ExerciseObjectView;

public final class ViewQuizItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView answersRecycler;

  @NonNull
  public final FrameLayout audioButtonContainer;

  @NonNull
  public final ProgressBar audioLoadingSpinner;

  @NonNull
  public final ImageView contextButton;

  @NonNull
  public final TextView contextContent;

  @NonNull
  public final ImageView correctIcon;

  @NonNull
  public final ExerciseObjectView definitionContent;

  /**
   * Typed as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView incorrectIcon;

  @NonNull
  public final LinearLayout mediaButtonsContainer;

  @NonNull
  public final ExerciseObjectView questionText;

  /**
   * A child found by id, distinct from the LinearLayout root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout quizContainer;

  /**
   * Plain View, accepted whatever its concrete class.
   */
  @NonNull
  public final View quizContainerOverlay;

  /**
   * Plain View whose only bound role is its presence in the tree.
   */
  @NonNull
  public final View quizItemPadding;

  @NonNull
  public final ImageView search;

  @NonNull
  public final ImageView volume;

  private ViewQuizItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView answersRecycler, @NonNull FrameLayout audioButtonContainer,
      @NonNull ProgressBar audioLoadingSpinner, @NonNull ImageView contextButton,
      @NonNull TextView contextContent, @NonNull ImageView correctIcon,
      @NonNull ExerciseObjectView definitionContent, @NonNull View divider,
      @NonNull ImageView incorrectIcon, @NonNull LinearLayout mediaButtonsContainer,
      @NonNull ExerciseObjectView questionText, @NonNull RelativeLayout quizContainer,
      @NonNull View quizContainerOverlay, @NonNull View quizItemPadding, @NonNull ImageView search,
      @NonNull ImageView volume) {
    this.rootView = rootView;
    this.answersRecycler = answersRecycler;
    this.audioButtonContainer = audioButtonContainer;
    this.audioLoadingSpinner = audioLoadingSpinner;
    this.contextButton = contextButton;
    this.contextContent = contextContent;
    this.correctIcon = correctIcon;
    this.definitionContent = definitionContent;
    this.divider = divider;
    this.incorrectIcon = incorrectIcon;
    this.mediaButtonsContainer = mediaButtonsContainer;
    this.questionText = questionText;
    this.quizContainer = quizContainer;
    this.quizContainerOverlay = quizContainerOverlay;
    this.quizItemPadding = quizItemPadding;
    this.search = search;
    this.volume = volume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuizItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuizItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means parent only supplies layout params; attaching happens below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_quiz_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuizItemBinding bind(@NonNull View rootView) {
    int id;
    // Sixteen lookups run in the order written, each overwriting id first. For example, if
    // contextContent is missing, the five lookups before it have succeeded, id equals
    // R.id.contextContent, and the later ten never run.
    missingId: {
      id = R.id.answersRecycler;
      RecyclerView answersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (answersRecycler == null) {
        break missingId;
      }

      id = R.id.audioButtonContainer;
      FrameLayout audioButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioButtonContainer == null) {
        break missingId;
      }

      id = R.id.audioLoadingSpinner;
      ProgressBar audioLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (audioLoadingSpinner == null) {
        break missingId;
      }

      id = R.id.contextButton;
      ImageView contextButton = ViewBindings.findChildViewById(rootView, id);
      if (contextButton == null) {
        break missingId;
      }

      id = R.id.contextContent;
      TextView contextContent = ViewBindings.findChildViewById(rootView, id);
      if (contextContent == null) {
        break missingId;
      }

      id = R.id.correctIcon;
      ImageView correctIcon = ViewBindings.findChildViewById(rootView, id);
      if (correctIcon == null) {
        break missingId;
      }

      id = R.id.definitionContent;
      // Typed lookups such as this one throw ClassCastException on assignment if the found view is
      // of another class, instead of breaking out.
      ExerciseObjectView definitionContent = ViewBindings.findChildViewById(rootView, id);
      if (definitionContent == null) {
        break missingId;
      }

      id = R.id.divider;
      // Being plain View, this lookup can only fail by the id being absent, never by type.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.incorrectIcon;
      ImageView incorrectIcon = ViewBindings.findChildViewById(rootView, id);
      if (incorrectIcon == null) {
        break missingId;
      }

      id = R.id.mediaButtonsContainer;
      LinearLayout mediaButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaButtonsContainer == null) {
        break missingId;
      }

      id = R.id.questionText;
      ExerciseObjectView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.quizContainer;
      RelativeLayout quizContainer = ViewBindings.findChildViewById(rootView, id);
      if (quizContainer == null) {
        break missingId;
      }

      id = R.id.quizContainerOverlay;
      View quizContainerOverlay = ViewBindings.findChildViewById(rootView, id);
      if (quizContainerOverlay == null) {
        break missingId;
      }

      id = R.id.quizItemPadding;
      View quizItemPadding = ViewBindings.findChildViewById(rootView, id);
      if (quizItemPadding == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.volume;
      ImageView volume = ViewBindings.findChildViewById(rootView, id);
      if (volume == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type throws ClassCastException after all
      // sixteen lookups have already passed.
      return new ViewQuizItemBinding((LinearLayout) rootView, answersRecycler, audioButtonContainer,
          audioLoadingSpinner, contextButton, contextContent, correctIcon, definitionContent,
          divider, incorrectIcon, mediaButtonsContainer, questionText, quizContainer,
          quizContainerOverlay, quizItemPadding, search, volume);
    }
    // getResourceName gives the full resource name of whichever id stopped the chain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
