/*
 * Binds the exercise summary layout, which groups result status texts, a show-results toggle and a
 * solutions area built around two ExerciseObjectView instances. bind takes the root and treats it
 * as both the private rootView and the public exerciseSummaryView. It then looks up fifteen
 * children in a fixed order and passes every found view to the private constructor, which stores
 * each in a final field. Nothing is looked up again later. The inflate overloads only create the
 * tree and delegate to bind, so one missing id breaks every way of obtaining a binding.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;
import com.sollevia.tv5.alf.exercise.render.ExerciseObjectView;

public final class LayoutExerciseSummaryViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. bind assigns the root here without a lookup, so this view is always
   * present when the root is a LinearLayout.
   */
  @NonNull
  public final LinearLayout exerciseSummaryView;

  @NonNull
  public final TextView resultsText;

  @NonNull
  public final ToggleButton showResultsToggle;

  @NonNull
  public final LinearLayout showResultsToggleContainer;

  @NonNull
  public final TextView solutionsIndicator;

  /**
   * Custom view type. The generic result of findChildViewById is cast to it, so an element with
   * this id but another view class throws ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final ExerciseObjectView solutionsObjectView;

  @NonNull
  public final TextView solutionsTitle;

  @NonNull
  public final LinearLayout solutionsTopContainer;

  @NonNull
  public final LinearLayout solutionsView;

  @NonNull
  public final LinearLayout solutionsViewBottomContainer;

  @NonNull
  public final TextView statusAdditionalInformation;

  @NonNull
  public final TextView statusCorrectAnswersSelected;

  @NonNull
  public final TextView statusIncorrectAnswersSelected;

  @NonNull
  public final ExerciseObjectView summaryTextObjectView;

  @NonNull
  public final LinearLayout summaryViewBottomContainer;

  @NonNull
  public final LinearLayout summaryViewTopContainer;

  /**
   * Receives references that bind has already checked for null and does no checks of its own;
   * being private, bind is its only caller.
   */
  private LayoutExerciseSummaryViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout exerciseSummaryView, @NonNull TextView resultsText,
      @NonNull ToggleButton showResultsToggle, @NonNull LinearLayout showResultsToggleContainer,
      @NonNull TextView solutionsIndicator, @NonNull ExerciseObjectView solutionsObjectView,
      @NonNull TextView solutionsTitle, @NonNull LinearLayout solutionsTopContainer,
      @NonNull LinearLayout solutionsView, @NonNull LinearLayout solutionsViewBottomContainer,
      @NonNull TextView statusAdditionalInformation,
      @NonNull TextView statusCorrectAnswersSelected,
      @NonNull TextView statusIncorrectAnswersSelected,
      @NonNull ExerciseObjectView summaryTextObjectView,
      @NonNull LinearLayout summaryViewBottomContainer,
      @NonNull LinearLayout summaryViewTopContainer) {
    this.rootView = rootView;
    this.exerciseSummaryView = exerciseSummaryView;
    this.resultsText = resultsText;
    this.showResultsToggle = showResultsToggle;
    this.showResultsToggleContainer = showResultsToggleContainer;
    this.solutionsIndicator = solutionsIndicator;
    this.solutionsObjectView = solutionsObjectView;
    this.solutionsTitle = solutionsTitle;
    this.solutionsTopContainer = solutionsTopContainer;
    this.solutionsView = solutionsView;
    this.solutionsViewBottomContainer = solutionsViewBottomContainer;
    this.statusAdditionalInformation = statusAdditionalInformation;
    this.statusCorrectAnswersSelected = statusCorrectAnswersSelected;
    this.statusIncorrectAnswersSelected = statusIncorrectAnswersSelected;
    this.summaryTextObjectView = summaryTextObjectView;
    this.summaryViewBottomContainer = summaryViewBottomContainer;
    this.summaryViewTopContainer = summaryViewTopContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExerciseSummaryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExerciseSummaryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's root, which bind must
    // cast to LinearLayout. Attaching, when asked, happens afterwards through addView.
    View root = inflater.inflate(R.layout.layout_exercise_summary_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExerciseSummaryViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root rather than looked up, so no id is set for it and it can never be the
      // one reported as missing.
      LinearLayout exerciseSummaryView = (LinearLayout) rootView;

      // From here on, each lookup overwrites id before searching, so the value left in id after a
      // break names the first absent child in this order.
      id = R.id.resultsText;
      TextView resultsText = ViewBindings.findChildViewById(rootView, id);
      if (resultsText == null) {
        break missingId;
      }

      id = R.id.showResultsToggle;
      ToggleButton showResultsToggle = ViewBindings.findChildViewById(rootView, id);
      if (showResultsToggle == null) {
        break missingId;
      }

      id = R.id.showResultsToggleContainer;
      LinearLayout showResultsToggleContainer = ViewBindings.findChildViewById(rootView, id);
      if (showResultsToggleContainer == null) {
        break missingId;
      }

      id = R.id.solutionsIndicator;
      TextView solutionsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (solutionsIndicator == null) {
        break missingId;
      }

      id = R.id.solutionsObjectView;
      ExerciseObjectView solutionsObjectView = ViewBindings.findChildViewById(rootView, id);
      if (solutionsObjectView == null) {
        break missingId;
      }

      id = R.id.solutionsTitle;
      TextView solutionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (solutionsTitle == null) {
        break missingId;
      }

      id = R.id.solutionsTopContainer;
      LinearLayout solutionsTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (solutionsTopContainer == null) {
        break missingId;
      }

      id = R.id.solutionsView;
      LinearLayout solutionsView = ViewBindings.findChildViewById(rootView, id);
      if (solutionsView == null) {
        break missingId;
      }

      id = R.id.solutionsViewBottomContainer;
      LinearLayout solutionsViewBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (solutionsViewBottomContainer == null) {
        break missingId;
      }

      id = R.id.statusAdditionalInformation;
      TextView statusAdditionalInformation = ViewBindings.findChildViewById(rootView, id);
      if (statusAdditionalInformation == null) {
        break missingId;
      }

      id = R.id.statusCorrectAnswersSelected;
      TextView statusCorrectAnswersSelected = ViewBindings.findChildViewById(rootView, id);
      if (statusCorrectAnswersSelected == null) {
        break missingId;
      }

      id = R.id.statusIncorrectAnswersSelected;
      TextView statusIncorrectAnswersSelected = ViewBindings.findChildViewById(rootView, id);
      if (statusIncorrectAnswersSelected == null) {
        break missingId;
      }

      id = R.id.summaryTextObjectView;
      ExerciseObjectView summaryTextObjectView = ViewBindings.findChildViewById(rootView, id);
      if (summaryTextObjectView == null) {
        break missingId;
      }

      id = R.id.summaryViewBottomContainer;
      LinearLayout summaryViewBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (summaryViewBottomContainer == null) {
        break missingId;
      }

      id = R.id.summaryViewTopContainer;
      LinearLayout summaryViewTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (summaryViewTopContainer == null) {
        break missingId;
      }

      // The constructor receives the root twice, once as rootView and once as exerciseSummaryView.
      return new LayoutExerciseSummaryViewBinding((LinearLayout) rootView, exerciseSummaryView,
          resultsText, showResultsToggle, showResultsToggleContainer, solutionsIndicator,
          solutionsObjectView, solutionsTitle, solutionsTopContainer, solutionsView,
          solutionsViewBottomContainer, statusAdditionalInformation, statusCorrectAnswersSelected,
          statusIncorrectAnswersSelected, summaryTextObjectView, summaryViewBottomContainer,
          summaryViewTopContainer);
    }
    // Only reachable through a break. For example, if solutionsTitle is the first absent id, the
    // five lookups before it succeed and the message ends with its resource name, such as
    // "<package>:id/solutionsTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
