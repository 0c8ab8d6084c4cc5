/*
 * Gives typed access to the required child views of the fragment_exercise2 layout. The layout
 * centres on an ExerciseObjectView and an exercise header sub-layout instead of a list of
 * responses. The inflate overloads produce the root and pass it to bind. bind resolves nine child
 * ids in a fixed order, builds six nested bindings for included sub-layouts, and only then calls
 * the private constructor. Every instance therefore holds non-null final references. A missing id
 * or a root that is not a LinearLayout raises an exception during bind.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;
import com.sollevia.tv5.alf.exercise.render.ExerciseObjectView;

public final class FragmentExercise2Binding implements ViewBinding {
  /**
   * Inflated root; the cast in bind makes a layout whose root has another class fail at bind time.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Custom view found directly by id, with no nested binding, so callers use its own methods.
   */
  @NonNull
  public final ExerciseObjectView exercise2ObjectView;

  @NonNull
  public final LayoutExerciseFloatingToggleViewBinding exerciseFloatingToggleView;

  /**
   * Nested binding for the header sub-layout, built from the child view with this id, so header
   * elements are reached through it.
   */
  @NonNull
  public final LayoutExerciseHeaderBinding header;

  @NonNull
  public final LayoutExerciseMediaHeaderBinding mediaHeaderLayout;

  @NonNull
  public final LayoutMediaHeaderSupplementaryViewBinding mediaHeaderSupplementaryView;

  /**
   * Stays a plain View because bind only checks its presence and applies no binding or narrower
   * type.
   */
  @NonNull
  public final View mediaScrollOffsetView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LayoutExerciseSummaryViewBinding summaryView;

  @NonNull
  public final LayoutExerciseValidationBinding validationLayout;

  private FragmentExercise2Binding(@NonNull LinearLayout rootView,
      @NonNull ExerciseObjectView exercise2ObjectView,
      @NonNull LayoutExerciseFloatingToggleViewBinding exerciseFloatingToggleView,
      @NonNull LayoutExerciseHeaderBinding header,
      @NonNull LayoutExerciseMediaHeaderBinding mediaHeaderLayout,
      @NonNull LayoutMediaHeaderSupplementaryViewBinding mediaHeaderSupplementaryView,
      @NonNull View mediaScrollOffsetView, @NonNull NestedScrollView nestedScrollView,
      @NonNull LayoutExerciseSummaryViewBinding summaryView,
      @NonNull LayoutExerciseValidationBinding validationLayout) {
    this.rootView = rootView;
    this.exercise2ObjectView = exercise2ObjectView;
    this.exerciseFloatingToggleView = exerciseFloatingToggleView;
    this.header = header;
    this.mediaHeaderLayout = mediaHeaderLayout;
    this.mediaHeaderSupplementaryView = mediaHeaderSupplementaryView;
    this.mediaScrollOffsetView = mediaScrollOffsetView;
    this.nestedScrollView = nestedScrollView;
    this.summaryView = summaryView;
    this.validationLayout = validationLayout;
  }

  /**
   * Narrows ViewBinding.getRoot to LinearLayout, so callers can use it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach, so the root's layout_*
   * attributes are ignored and the caller must set layout params.
   */
  @NonNull
  public static FragmentExercise2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExercise2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, because LayoutInflater would otherwise
    // return the parent and bind would receive the wrong view; passing the parent still gives the
    // root matching layout params.
    View root = inflater.inflate(R.layout.fragment_exercise2, parent, false);
    // parent must be non-null whenever attachToParent is true, as it is used here without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExercise2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still set.
    int id;
    // id is set before every lookup, so when a lookup returns null the break leaves id naming that
    // child, and no later id is looked up. Example: with both header and summaryView absent, the
    // search stops at header, the fourth lookup, and only header is reported.
    missingId: {
      id = R.id.exercise2ObjectView;
      // The generic lookup casts to ExerciseObjectView at this assignment; a view of another class
      // under this id throws ClassCastException rather than the missing-view exception.
      ExerciseObjectView exercise2ObjectView = ViewBindings.findChildViewById(rootView, id);
      if (exercise2ObjectView == null) {
        break missingId;
      }

      id = R.id.exerciseFloatingToggleView;
      View exerciseFloatingToggleView = ViewBindings.findChildViewById(rootView, id);
      if (exerciseFloatingToggleView == null) {
        break missingId;
      }
      // Each nested binding is created right after its child is found, before any later id is
      // checked.
      LayoutExerciseFloatingToggleViewBinding binding_exerciseFloatingToggleView = LayoutExerciseFloatingToggleViewBinding.bind(exerciseFloatingToggleView);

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
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only once all nine lookups have succeeded; the LinearLayout cast throws
      // ClassCastException for a root of any other class.
      return new FragmentExercise2Binding((LinearLayout) rootView, exercise2ObjectView,
          binding_exerciseFloatingToggleView, binding_header, binding_mediaHeaderLayout,
          binding_mediaHeaderSupplementaryView, mediaScrollOffsetView, nestedScrollView,
          binding_summaryView, binding_validationLayout);
    }
    // Turns the stored id into its full package:type/entry name, so the message identifies the
    // absent view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
