/*
 * Binds the views of the activity_exercice_tcf layout to typed fields: twenty-three required
 * entries, four of which are held as nested bindings over other layouts rather than as plain
 * views. Instances come from inflate, which creates the tree from the layout resource, or from
 * bind on an existing root; both end in bind. bind checks each id in the order the fields are
 * declared and stops at the first absent one, throwing with its resource name. Otherwise it passes
 * every found view and nested binding positionally to the private constructor. The root must be a
 * LinearLayout.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

/**
 * There are no setters, and every field is non-null once construction succeeds, because bind
 * refuses to construct while any lookup is missing.
 */
public final class ActivityExerciceTcfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bookmarkButtonArrow;

  @NonNull
  public final ImageButton bookmarkExercise;

  @NonNull
  public final LinearLayout bookmarkLayout;

  @NonNull
  public final LinearLayout exerciseValidateButton;

  /**
   * Binding built from the view under R.id.mediaHeaderLayout rather than that view itself.
   */
  @NonNull
  public final LayoutExerciseMediaHeaderBinding mediaHeaderLayout;

  /**
   * Kept as a plain View: its id is looked up but, unlike the four nested entries, not wrapped in
   * a binding.
   */
  @NonNull
  public final View mediaScrollOffsetView;

  /**
   * Built from the view with id media_view. That resource name differs from this field's name,
   * which matters when searching the layout for it.
   */
  @NonNull
  public final LayoutMediaHeaderSupplementaryViewBinding mediaView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView questionPickerClosedText;

  /**
   * Built from the view with id response_view and wrapped the same way as mediaView.
   */
  @NonNull
  public final ViewQuestionResponseTcfItemBinding responseView;

  @NonNull
  public final LinearLayout resultsButton;

  @NonNull
  public final TextView resultsButtonText;

  @NonNull
  public final ImageButton resultsNextButton;

  @NonNull
  public final ImageButton resultsPreviousButton;

  @NonNull
  public final LinearLayout resutltsButtonsLayout;

  /**
   * Nested binding over the view found under R.id.summaryView.
   */
  @NonNull
  public final LayoutExerciseSummaryViewBinding summaryView;

  @NonNull
  public final TextView timeLeft;

  @NonNull
  public final LinearLayout timer;

  @NonNull
  public final ImageButton trainingBack;

  @NonNull
  public final LinearLayout trainingButtonsLayout;

  @NonNull
  public final TextView trainingName;

  @NonNull
  public final ImageView validationButtonImage;

  @NonNull
  public final TextView validationButtonText;

  /**
   * Private, so instances only come from bind, which guarantees every argument was found.
   * Arguments are positional, so any reordering here must be mirrored in the call at the end of
   * bind.
   */
  private ActivityExerciceTcfBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bookmarkButtonArrow, @NonNull ImageButton bookmarkExercise,
      @NonNull LinearLayout bookmarkLayout, @NonNull LinearLayout exerciseValidateButton,
      @NonNull LayoutExerciseMediaHeaderBinding mediaHeaderLayout,
      @NonNull View mediaScrollOffsetView,
      @NonNull LayoutMediaHeaderSupplementaryViewBinding mediaView,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView questionPickerClosedText,
      @NonNull ViewQuestionResponseTcfItemBinding responseView,
      @NonNull LinearLayout resultsButton, @NonNull TextView resultsButtonText,
      @NonNull ImageButton resultsNextButton, @NonNull ImageButton resultsPreviousButton,
      @NonNull LinearLayout resutltsButtonsLayout,
      @NonNull LayoutExerciseSummaryViewBinding summaryView, @NonNull TextView timeLeft,
      @NonNull LinearLayout timer, @NonNull ImageButton trainingBack,
      @NonNull LinearLayout trainingButtonsLayout, @NonNull TextView trainingName,
      @NonNull ImageView validationButtonImage, @NonNull TextView validationButtonText) {
    this.rootView = rootView;
    this.bookmarkButtonArrow = bookmarkButtonArrow;
    this.bookmarkExercise = bookmarkExercise;
    this.bookmarkLayout = bookmarkLayout;
    this.exerciseValidateButton = exerciseValidateButton;
    this.mediaHeaderLayout = mediaHeaderLayout;
    this.mediaScrollOffsetView = mediaScrollOffsetView;
    this.mediaView = mediaView;
    this.nestedScrollView = nestedScrollView;
    this.questionPickerClosedText = questionPickerClosedText;
    this.responseView = responseView;
    this.resultsButton = resultsButton;
    this.resultsButtonText = resultsButtonText;
    this.resultsNextButton = resultsNextButton;
    this.resultsPreviousButton = resultsPreviousButton;
    this.resutltsButtonsLayout = resutltsButtonsLayout;
    this.summaryView = summaryView;
    this.timeLeft = timeLeft;
    this.timer = timer;
    this.trainingBack = trainingBack;
    this.trainingButtonsLayout = trainingButtonsLayout;
    this.trainingName = trainingName;
    this.validationButtonImage = validationButtonImage;
    this.validationButtonText = validationButtonText;
  }

  /**
   * Returns the LinearLayout that bind received, which is the same object inflate created.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExerciceTcfBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciceTcfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually afterwards; with attachToParent true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.activity_exercice_tcf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths converge here, so views are resolved the same way whether they were
    // inflated or bound directly.
    return bind(root);
  }

  @NonNull
  public static ActivityExerciceTcfBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twenty-three lookups share this labelled block, and each sets id before searching, so
    // whichever one breaks out leaves its own id for the error. If bookmarkButtonArrow through
    // bookmarkLayout are found but exerciseValidateButton is not, the message names
    // exerciseValidateButton and no later lookup runs.
    missingId: {
      id = R.id.bookmarkButtonArrow;
      // findChildViewById returns null when no view under rootView has this id, and the next check
      // turns that into a break.
      ImageView bookmarkButtonArrow = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkButtonArrow == null) {
        break missingId;
      }

      id = R.id.bookmarkExercise;
      ImageButton bookmarkExercise = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkExercise == null) {
        break missingId;
      }

      id = R.id.bookmarkLayout;
      LinearLayout bookmarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkLayout == null) {
        break missingId;
      }

      id = R.id.exerciseValidateButton;
      LinearLayout exerciseValidateButton = ViewBindings.findChildViewById(rootView, id);
      if (exerciseValidateButton == null) {
        break missingId;
      }

      id = R.id.mediaHeaderLayout;
      View mediaHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaHeaderLayout == null) {
        break missingId;
      }
      // Runs as soon as its view passes the null check, before any later id is looked up.
      LayoutExerciseMediaHeaderBinding binding_mediaHeaderLayout = LayoutExerciseMediaHeaderBinding.bind(mediaHeaderLayout);

      id = R.id.mediaScrollOffsetView;
      View mediaScrollOffsetView = ViewBindings.findChildViewById(rootView, id);
      if (mediaScrollOffsetView == null) {
        break missingId;
      }

      id = R.id.media_view;
      View mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }
      LayoutMediaHeaderSupplementaryViewBinding binding_mediaView = LayoutMediaHeaderSupplementaryViewBinding.bind(mediaView);

      id = R.id.nestedScrollView;
      // The lookup is generic, so the result is cast to the declared variable type on assignment;
      // a different view class under this id would fail with a ClassCastException.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.questionPickerClosedText;
      TextView questionPickerClosedText = ViewBindings.findChildViewById(rootView, id);
      if (questionPickerClosedText == null) {
        break missingId;
      }

      id = R.id.response_view;
      View responseView = ViewBindings.findChildViewById(rootView, id);
      if (responseView == null) {
        break missingId;
      }
      ViewQuestionResponseTcfItemBinding binding_responseView = ViewQuestionResponseTcfItemBinding.bind(responseView);

      id = R.id.resultsButton;
      LinearLayout resultsButton = ViewBindings.findChildViewById(rootView, id);
      if (resultsButton == null) {
        break missingId;
      }

      id = R.id.resultsButtonText;
      TextView resultsButtonText = ViewBindings.findChildViewById(rootView, id);
      if (resultsButtonText == null) {
        break missingId;
      }

      id = R.id.resultsNextButton;
      ImageButton resultsNextButton = ViewBindings.findChildViewById(rootView, id);
      if (resultsNextButton == null) {
        break missingId;
      }

      id = R.id.resultsPreviousButton;
      ImageButton resultsPreviousButton = ViewBindings.findChildViewById(rootView, id);
      if (resultsPreviousButton == null) {
        break missingId;
      }

      id = R.id.resutltsButtonsLayout;
      LinearLayout resutltsButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (resutltsButtonsLayout == null) {
        break missingId;
      }

      id = R.id.summaryView;
      View summaryView = ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }
      LayoutExerciseSummaryViewBinding binding_summaryView = LayoutExerciseSummaryViewBinding.bind(summaryView);

      id = R.id.timeLeft;
      TextView timeLeft = ViewBindings.findChildViewById(rootView, id);
      if (timeLeft == null) {
        break missingId;
      }

      id = R.id.timer;
      LinearLayout timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.trainingBack;
      ImageButton trainingBack = ViewBindings.findChildViewById(rootView, id);
      if (trainingBack == null) {
        break missingId;
      }

      id = R.id.trainingButtonsLayout;
      LinearLayout trainingButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainingButtonsLayout == null) {
        break missingId;
      }

      id = R.id.trainingName;
      TextView trainingName = ViewBindings.findChildViewById(rootView, id);
      if (trainingName == null) {
        break missingId;
      }

      id = R.id.validationButtonImage;
      ImageView validationButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (validationButtonImage == null) {
        break missingId;
      }

      id = R.id.validationButtonText;
      TextView validationButtonText = ViewBindings.findChildViewById(rootView, id);
      if (validationButtonText == null) {
        break missingId;
      }

      // Argument order follows the constructor's parameter list. The four nested bindings go in
      // place of their raw views, while mediaScrollOffsetView is passed as found.
      return new ActivityExerciceTcfBinding((LinearLayout) rootView, bookmarkButtonArrow,
          bookmarkExercise, bookmarkLayout, exerciseValidateButton, binding_mediaHeaderLayout,
          mediaScrollOffsetView, binding_mediaView, nestedScrollView, questionPickerClosedText,
          binding_responseView, resultsButton, resultsButtonText, resultsNextButton,
          resultsPreviousButton, resutltsButtonsLayout, binding_summaryView, timeLeft, timer,
          trainingBack, trainingButtonsLayout, trainingName, validationButtonImage,
          validationButtonText);
    }
    // Reached only by a break, when id holds the first missing view's id; getResourceName gives
    // the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
