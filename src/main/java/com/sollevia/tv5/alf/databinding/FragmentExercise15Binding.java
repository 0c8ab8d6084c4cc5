/*
 * Gives typed access to the views of the fragment_exercise15 layout so that callers need no
 * lookups of their own. inflate builds the layout, can attach it to a parent, and passes the root
 * to bind. bind looks up thirteen required children in a fixed order: eight are kept as typed
 * views and five are included sub-layouts wrapped in their own bindings. Only after all thirteen
 * are found does it build the instance. Otherwise it throws NullPointerException naming the first
 * id it could not find.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.core.widget.HeightWrappingViewPager;
import com.sollevia.tv5.alf.R;
import com.sollevia.tv5.alf.exercise.fragment.exercise1.adapter.DotIndicatorView;
import com.sollevia.tv5.alf.exercise.fragment.exercise10.view.Exercise10NestedScrollView;
import com.sollevia.tv5.alf.exercise.view.ZoomableRelativeLayout;

public final class FragmentExercise15Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout exercise15RelativeLayout;

  /**
   * This field's type is DotIndicatorView, from the exercise1 adapter package. The view under this
   * id must be of that class.
   */
  @NonNull
  public final DotIndicatorView exerciseQuestionDotIndicator;

  /**
   * This field's type is HeightWrappingViewPager, from the com.sollevia.core.widget package. A
   * standard pager under this id would fail the cast in bind.
   */
  @NonNull
  public final HeightWrappingViewPager exerciseQuestionViewPager;

  @NonNull
  public final ImageView exerciseZoomButton;

  /**
   * This field is typed as ZoomableRelativeLayout, so the view with this id must be that subclass,
   * not a plain RelativeLayout.
   */
  @NonNull
  public final ZoomableRelativeLayout exerciseZoomContainer;

  @NonNull
  public final LayoutExerciseFloatingToggleViewBinding floatingToggleView;

  @NonNull
  public final LayoutExerciseHeaderBinding header;

  @NonNull
  public final LayoutExerciseMediaHeaderBinding mediaHeaderLayout;

  @NonNull
  public final LayoutMediaHeaderSupplementaryViewBinding mediaHeaderSupplementaryView;

  @NonNull
  public final View mediaScrollOffsetView;

  /**
   * The scroll view here is typed as Exercise10NestedScrollView, from the exercise10 package. The
   * layout's view under nestedScrollView must be that class.
   */
  @NonNull
  public final Exercise10NestedScrollView nestedScrollView;

  @NonNull
  public final LayoutExerciseSummaryViewBinding summaryView;

  @NonNull
  public final LayoutExerciseValidationBinding validationLayout;

  /**
   * The constructor is private, so only bind creates instances. It does so only after each of the
   * thirteen lookups has returned a view.
   */
  private FragmentExercise15Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout exercise15RelativeLayout,
      @NonNull DotIndicatorView exerciseQuestionDotIndicator,
      @NonNull HeightWrappingViewPager exerciseQuestionViewPager,
      @NonNull ImageView exerciseZoomButton,
      @NonNull ZoomableRelativeLayout exerciseZoomContainer,
      @NonNull LayoutExerciseFloatingToggleViewBinding floatingToggleView,
      @NonNull LayoutExerciseHeaderBinding header,
      @NonNull LayoutExerciseMediaHeaderBinding mediaHeaderLayout,
      @NonNull LayoutMediaHeaderSupplementaryViewBinding mediaHeaderSupplementaryView,
      @NonNull View mediaScrollOffsetView, @NonNull Exercise10NestedScrollView nestedScrollView,
      @NonNull LayoutExerciseSummaryViewBinding summaryView,
      @NonNull LayoutExerciseValidationBinding validationLayout) {
    this.rootView = rootView;
    this.exercise15RelativeLayout = exercise15RelativeLayout;
    this.exerciseQuestionDotIndicator = exerciseQuestionDotIndicator;
    this.exerciseQuestionViewPager = exerciseQuestionViewPager;
    this.exerciseZoomButton = exerciseZoomButton;
    this.exerciseZoomContainer = exerciseZoomContainer;
    this.floatingToggleView = floatingToggleView;
    this.header = header;
    this.mediaHeaderLayout = mediaHeaderLayout;
    this.mediaHeaderSupplementaryView = mediaHeaderSupplementaryView;
    this.mediaScrollOffsetView = mediaScrollOffsetView;
    this.nestedScrollView = nestedScrollView;
    this.summaryView = summaryView;
    this.validationLayout = validationLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExercise15Binding inflate(@NonNull LayoutInflater inflater) {
    // Because the parent is null and nothing is attached, the root is inflated without layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExercise15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false even when attaching. With true, LayoutInflater
    // would return the parent, while bind needs this layout's own root. A non-null parent still
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_exercise15, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExercise15Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // Any break leaves this block with id still holding the lookup that failed. It skips the
    // return and reaches the throw.
    missingId: {
      id = R.id.exercise15RelativeLayout;
      // findChildViewById searches the views under rootView, and the result is cast to
      // RelativeLayout on assignment. A view of another type with this id throws
      // ClassCastException rather than being reported as missing.
      RelativeLayout exercise15RelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (exercise15RelativeLayout == null) {
        break missingId;
      }

      id = R.id.exerciseQuestionDotIndicator;
      DotIndicatorView exerciseQuestionDotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (exerciseQuestionDotIndicator == null) {
        break missingId;
      }

      id = R.id.exerciseQuestionViewPager;
      // The lookup order follows the field order, so if the dot indicator is also absent, the
      // error names exerciseQuestionDotIndicator rather than this id.
      HeightWrappingViewPager exerciseQuestionViewPager = ViewBindings.findChildViewById(rootView, id);
      if (exerciseQuestionViewPager == null) {
        break missingId;
      }

      id = R.id.exerciseZoomButton;
      ImageView exerciseZoomButton = ViewBindings.findChildViewById(rootView, id);
      if (exerciseZoomButton == null) {
        break missingId;
      }

      id = R.id.exerciseZoomContainer;
      ZoomableRelativeLayout exerciseZoomContainer = ViewBindings.findChildViewById(rootView, id);
      if (exerciseZoomContainer == null) {
        break missingId;
      }

      id = R.id.floatingToggleView;
      View floatingToggleView = ViewBindings.findChildViewById(rootView, id);
      if (floatingToggleView == null) {
        break missingId;
      }
      // The view found for this include is passed to its sub-layout's binding, which exposes the
      // children inside it.
      LayoutExerciseFloatingToggleViewBinding binding_floatingToggleView = LayoutExerciseFloatingToggleViewBinding.bind(floatingToggleView);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutExerciseHeaderBinding binding_header = LayoutExerciseHeaderBinding.bind(header);

      id = R.id.mediaHeaderLayout;
      View mediaHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaHeaderLayout == null) {
        break missingId;
      }
      LayoutExerciseMediaHeaderBinding binding_mediaHeaderLayout = LayoutExerciseMediaHeaderBinding.bind(mediaHeaderLayout);

      id = R.id.mediaHeaderSupplementaryView;
      View mediaHeaderSupplementaryView = ViewBindings.findChildViewById(rootView, id);
      if (mediaHeaderSupplementaryView == null) {
        break missingId;
      }
      LayoutMediaHeaderSupplementaryViewBinding binding_mediaHeaderSupplementaryView = LayoutMediaHeaderSupplementaryViewBinding.bind(mediaHeaderSupplementaryView);

      id = R.id.mediaScrollOffsetView;
      View mediaScrollOffsetView = ViewBindings.findChildViewById(rootView, id);
      if (mediaScrollOffsetView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // The cast to Exercise10NestedScrollView fails with ClassCastException if the layout uses
      // another scroll view class under this id.
      Exercise10NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.summaryView;
      View summaryView = ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }
      LayoutExerciseSummaryViewBinding binding_summaryView = LayoutExerciseSummaryViewBinding.bind(summaryView);

      id = R.id.validationLayout;
      View validationLayout = ViewBindings.findChildViewById(rootView, id);
      if (validationLayout == null) {
        break missingId;
      }
      // This is the last lookup, so reaching the return below means all thirteen ids were found.
      LayoutExerciseValidationBinding binding_validationLayout = LayoutExerciseValidationBinding.bind(validationLayout);

      // This cast requires the layout root to be a LinearLayout. Otherwise ClassCastException is
      // thrown even though every child was found.
      return new FragmentExercise15Binding((LinearLayout) rootView, exercise15RelativeLayout,
          exerciseQuestionDotIndicator, exerciseQuestionViewPager, exerciseZoomButton,
          exerciseZoomContainer, binding_floatingToggleView, binding_header, binding_mediaHeaderLayout,
          binding_mediaHeaderSupplementaryView, mediaScrollOffsetView, nestedScrollView,
          binding_summaryView, binding_validationLayout);
    }
    // For example, if validationLayout is absent, id is R.id.validationLayout at this point.
    // getResourceName yields a name of the form package:id/validationLayout, and the message ends
    // with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
