/*
 * Maps the fragment_exercise6 layout onto typed public fields, including a FrameLayout keyboard
 * container. Either inflate overload creates the tree and calls bind on its root. bind finds each
 * required child by ID, in the same order as the fields, and wraps each included layout in its own
 * binding. It then builds the instance through the private constructor. The first lookup that
 * returns null ends bind with a NullPointerException that carries the resource name of that ID, so
 * no partly filled binding is ever returned.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;
import com.sollevia.tv5.alf.exercise.render.ExerciseObjectView;

public final class FragmentExercise6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExerciseObjectView exercise6ObjectView;

  @NonNull
  public final LayoutExerciseFloatingToggleViewBinding floatingToggleView;

  /**
   * bind assigns the view found under keyboardContainer straight to this FrameLayout type, so a
   * view of another type under that ID fails with a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final FrameLayout keyboardContainer;

  @NonNull
  public final LayoutExerciseMediaHeaderBinding mediaHeaderLayout;

  @NonNull
  public final LayoutMediaHeaderSupplementaryViewBinding mediaHeaderSupplementaryView;

  @NonNull
  public final View mediaScrollOffsetView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LayoutExerciseSummaryViewBinding summaryView;

  @NonNull
  public final LayoutExerciseValidationBinding validationLayout;

  private FragmentExercise6Binding(@NonNull LinearLayout rootView,
      @NonNull ExerciseObjectView exercise6ObjectView,
      @NonNull LayoutExerciseFloatingToggleViewBinding floatingToggleView,
      @NonNull FrameLayout keyboardContainer,
      @NonNull LayoutExerciseMediaHeaderBinding mediaHeaderLayout,
      @NonNull LayoutMediaHeaderSupplementaryViewBinding mediaHeaderSupplementaryView,
      @NonNull View mediaScrollOffsetView, @NonNull NestedScrollView nestedScrollView,
      @NonNull LayoutExerciseSummaryViewBinding summaryView,
      @NonNull LayoutExerciseValidationBinding validationLayout) {
    this.rootView = rootView;
    this.exercise6ObjectView = exercise6ObjectView;
    this.floatingToggleView = floatingToggleView;
    this.keyboardContainer = keyboardContainer;
    this.mediaHeaderLayout = mediaHeaderLayout;
    this.mediaHeaderSupplementaryView = mediaHeaderSupplementaryView;
    this.mediaScrollOffsetView = mediaScrollOffsetView;
    this.nestedScrollView = nestedScrollView;
    this.summaryView = summaryView;
    this.validationLayout = validationLayout;
  }

  /**
   * Gives back the LinearLayout stored by the constructor, which is the same root view that bind
   * was called with.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExercise6Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root view is created
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExercise6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, when given, only provides layout params. Attaching
    // is done by addView below, which requires parent to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_exercise6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExercise6Binding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break from this block always leaves id at the failing
    // view. For example, if only keyboardContainer is absent, exercise6ObjectView and
    // floatingToggleView are found, then the block exits with id equal to R.id.keyboardContainer
    // and the later views are never searched.
    missingId: {
      id = R.id.exercise6ObjectView;
      ExerciseObjectView exercise6ObjectView = ViewBindings.findChildViewById(rootView, id);
      if (exercise6ObjectView == null) {
        break missingId;
      }

      id = R.id.floatingToggleView;
      View floatingToggleView = ViewBindings.findChildViewById(rootView, id);
      if (floatingToggleView == null) {
        break missingId;
      }
      // The wrapping happens right after the check, so a failure inside the nested bind is raised
      // before any later view is looked up.
      LayoutExerciseFloatingToggleViewBinding binding_floatingToggleView = LayoutExerciseFloatingToggleViewBinding.bind(floatingToggleView);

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

      // The root is cast to LinearLayout here, so a layout with another root type fails with a
      // ClassCastException.
      return new FragmentExercise6Binding((LinearLayout) rootView, exercise6ObjectView,
          binding_floatingToggleView, keyboardContainer, binding_mediaHeaderLayout,
          binding_mediaHeaderSupplementaryView, mediaScrollOffsetView, nestedScrollView,
          binding_summaryView, binding_validationLayout);
    }
    // Resolves the ID to its full resource name so the exception text identifies the view, for
    // instance ending in keyboardContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
