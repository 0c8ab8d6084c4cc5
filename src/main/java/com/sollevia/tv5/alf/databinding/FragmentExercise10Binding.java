/*
 * Binds the fragment_exercise10 layout so callers get typed references to its views instead of
 * searching the tree themselves. inflate builds the view tree from that layout resource,
 * optionally adds it to a parent, and hands the root to bind. bind looks up each required view by
 * id and wraps included sub-layouts in their own binding objects. It then passes everything to the
 * private constructor, so an instance exists only when every view was found. A missing view stops
 * binding with a NullPointerException that names the resource id.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * Instances are immutable holders: every reference is fixed at construction and the constructor is
 * private, so the static inflate and bind methods are the only way to obtain one.
 */
public final class FragmentExercise10Binding implements ViewBinding {
  /**
   * Top of the tree; bind casts the view it receives to LinearLayout, so a root of another type
   * fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DotIndicatorView exercise10QuestionDotIndicator;

  @NonNull
  public final HeightWrappingViewPager exercise10QuestionViewPager;

  @NonNull
  public final RelativeLayout exercise10RelativeLayout;

  @NonNull
  public final ImageView exercise10ZoomButton;

  @NonNull
  public final ZoomableRelativeLayout exercise10ZoomContainer;

  /**
   * Holds the binding object for an included sub-layout, built by that class's own bind, rather
   * than the raw view; header, mediaHeaderLayout, mediaHeaderSupplementaryView, summaryView and
   * validationLayout work the same way.
   */
  @NonNull
  public final LayoutExerciseFloatingToggleViewBinding floatingToggleView;

  @NonNull
  public final LayoutExerciseHeaderBinding header;

  @NonNull
  public final FrameLayout keyboardContainer;

  @NonNull
  public final LayoutExerciseMediaHeaderBinding mediaHeaderLayout;

  @NonNull
  public final LayoutMediaHeaderSupplementaryViewBinding mediaHeaderSupplementaryView;

  @NonNull
  public final View mediaScrollOffsetView;

  @NonNull
  public final Exercise10NestedScrollView nestedScrollView;

  @NonNull
  public final LayoutExerciseSummaryViewBinding summaryView;

  @NonNull
  public final LayoutExerciseValidationBinding validationLayout;

  /**
   * Only stores references; all lookups and null checks happen in bind before this runs, which is
   * why every parameter can be non-null.
   */
  private FragmentExercise10Binding(@NonNull LinearLayout rootView,
      @NonNull DotIndicatorView exercise10QuestionDotIndicator,
      @NonNull HeightWrappingViewPager exercise10QuestionViewPager,
      @NonNull RelativeLayout exercise10RelativeLayout, @NonNull ImageView exercise10ZoomButton,
      @NonNull ZoomableRelativeLayout exercise10ZoomContainer,
      @NonNull LayoutExerciseFloatingToggleViewBinding floatingToggleView,
      @NonNull LayoutExerciseHeaderBinding header, @NonNull FrameLayout keyboardContainer,
      @NonNull LayoutExerciseMediaHeaderBinding mediaHeaderLayout,
      @NonNull LayoutMediaHeaderSupplementaryViewBinding mediaHeaderSupplementaryView,
      @NonNull View mediaScrollOffsetView,
      @NonNull Exercise10NestedScrollView nestedScrollView,
      @NonNull LayoutExerciseSummaryViewBinding summaryView,
      @NonNull LayoutExerciseValidationBinding validationLayout) {
    this.rootView = rootView;
    this.exercise10QuestionDotIndicator = exercise10QuestionDotIndicator;
    this.exercise10QuestionViewPager = exercise10QuestionViewPager;
    this.exercise10RelativeLayout = exercise10RelativeLayout;
    this.exercise10ZoomButton = exercise10ZoomButton;
    this.exercise10ZoomContainer = exercise10ZoomContainer;
    this.floatingToggleView = floatingToggleView;
    this.header = header;
    this.keyboardContainer = keyboardContainer;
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
  public static FragmentExercise10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExercise10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when a parent is given: the parent only supplies layout params for the
    // root, and attaching is done explicitly below, so bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_exercise10, parent, false);
    // With attachToParent true, parent must be non-null; a null parent makes this call throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExercise10Binding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so after a break it still holds the id of the view that
    // was not found.
    int id;
    // Labeled block: every failed lookup breaks out to the error code after it, and success
    // returns from inside, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.exercise10QuestionDotIndicator;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches, which triggers the break.
      DotIndicatorView exercise10QuestionDotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (exercise10QuestionDotIndicator == null) {
        break missingId;
      }

      id = R.id.exercise10QuestionViewPager;
      HeightWrappingViewPager exercise10QuestionViewPager = ViewBindings.findChildViewById(rootView, id);
      if (exercise10QuestionViewPager == null) {
        break missingId;
      }

      id = R.id.exercise10RelativeLayout;
      RelativeLayout exercise10RelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (exercise10RelativeLayout == null) {
        break missingId;
      }

      id = R.id.exercise10ZoomButton;
      ImageView exercise10ZoomButton = ViewBindings.findChildViewById(rootView, id);
      if (exercise10ZoomButton == null) {
        break missingId;
      }

      id = R.id.exercise10ZoomContainer;
      ZoomableRelativeLayout exercise10ZoomContainer = ViewBindings.findChildViewById(rootView, id);
      if (exercise10ZoomContainer == null) {
        break missingId;
      }

      id = R.id.floatingToggleView;
      // Included layouts are fetched as a plain View and then wrapped by their own binding's bind,
      // which applies its own required-view checks to that subtree.
      View floatingToggleView = ViewBindings.findChildViewById(rootView, id);
      if (floatingToggleView == null) {
        break missingId;
      }
      LayoutExerciseFloatingToggleViewBinding binding_floatingToggleView = LayoutExerciseFloatingToggleViewBinding.bind(floatingToggleView);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutExerciseHeaderBinding binding_header = LayoutExerciseHeaderBinding.bind(header);

      id = R.id.keyboardContainer;
      FrameLayout keyboardContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyboardContainer == null) {
        break missingId;
      }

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
      LayoutExerciseValidationBinding binding_validationLayout = LayoutExerciseValidationBinding.bind(validationLayout);

      // Reached only when all fourteen lookups returned non-null; the cast to LinearLayout happens
      // here, after every lookup has succeeded.
      return new FragmentExercise10Binding((LinearLayout) rootView, exercise10QuestionDotIndicator,
          exercise10QuestionViewPager, exercise10RelativeLayout, exercise10ZoomButton,
          exercise10ZoomContainer, binding_floatingToggleView, binding_header, keyboardContainer,
          binding_mediaHeaderLayout, binding_mediaHeaderSupplementaryView, mediaScrollOffsetView,
          nestedScrollView, binding_summaryView, binding_validationLayout);
    }
    // Turns the numeric id into its full resource name for the message; for example, if
    // keyboardContainer is absent, id is R.id.keyboardContainer and the name has the form
    // package:id/keyboardContainer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
