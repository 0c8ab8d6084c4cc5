/*
 * Gives typed access to the required child views of the fragment_exercise1 layout. Both inflate
 * overloads produce the layout root and hand it to bind. bind looks up eight child ids in a fixed
 * order, wraps the five included sub-layouts in their own binding objects, and passes everything
 * to the private constructor. Because bind is the only caller of that constructor, every instance
 * holds non-null references to all children. A layout that lacks one of the ids, or whose root is
 * not a LinearLayout, fails inside bind rather than at first use of a field.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class FragmentExercise1Binding implements ViewBinding {
  /**
   * Inflated root, typed as LinearLayout because bind casts the root to that type before storing
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding, built by that sub-layout's own bind call on the child found under this
   * id, so its inner views are reached as fields of this object.
   */
  @NonNull
  public final LayoutExerciseFloatingToggleViewBinding exerciseFloatingToggleView;

  @NonNull
  public final LayoutExerciseMediaHeaderBinding mediaHeaderLayout;

  @NonNull
  public final LayoutMediaHeaderSupplementaryViewBinding mediaHeaderSupplementaryView;

  /**
   * Kept as a plain View: bind checks that it exists but wraps it in no binding and no narrower
   * type.
   */
  @NonNull
  public final View mediaScrollOffsetView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView questionResponsesRecyclerView;

  @NonNull
  public final LayoutExerciseSummaryViewBinding summaryView;

  @NonNull
  public final LayoutExerciseValidationBinding validationLayout;

  private FragmentExercise1Binding(@NonNull LinearLayout rootView,
      @NonNull LayoutExerciseFloatingToggleViewBinding exerciseFloatingToggleView,
      @NonNull LayoutExerciseMediaHeaderBinding mediaHeaderLayout,
      @NonNull LayoutMediaHeaderSupplementaryViewBinding mediaHeaderSupplementaryView,
      @NonNull View mediaScrollOffsetView, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView questionResponsesRecyclerView,
      @NonNull LayoutExerciseSummaryViewBinding summaryView,
      @NonNull LayoutExerciseValidationBinding validationLayout) {
    this.rootView = rootView;
    this.exerciseFloatingToggleView = exerciseFloatingToggleView;
    this.mediaHeaderLayout = mediaHeaderLayout;
    this.mediaHeaderSupplementaryView = mediaHeaderSupplementaryView;
    this.mediaScrollOffsetView = mediaScrollOffsetView;
    this.nestedScrollView = nestedScrollView;
    this.questionResponsesRecyclerView = questionResponsesRecyclerView;
    this.summaryView = summaryView;
    this.validationLayout = validationLayout;
  }

  /**
   * Covariant override of ViewBinding.getRoot, so callers get LinearLayout methods on the root
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater ignores the root's layout_* attributes and the caller must
   * supply layout params when adding the root.
   */
  @NonNull
  public static FragmentExercise1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExercise1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because LayoutInflater returns the parent rather than the new
    // root when attaching, and bind must receive the layout root; the parent is still passed so
    // the root's layout params are built for it.
    View root = inflater.inflate(R.layout.fragment_exercise1, parent, false);
    // When attachToParent is true, parent must not be null, since it is used here without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExercise1Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still set.
    int id;
    // Each step stores the id before the lookup, so after a break id names the first child that is
    // absent in this order, and later ids are never looked up. Example: if only mediaHeaderLayout
    // is absent, the toggle binding is built, the second lookup returns null, and the exception
    // names mediaHeaderLayout.
    missingId: {
      id = R.id.exerciseFloatingToggleView;
      View exerciseFloatingToggleView = ViewBindings.findChildViewById(rootView, id);
      if (exerciseFloatingToggleView == null) {
        break missingId;
      }
      LayoutExerciseFloatingToggleViewBinding binding_exerciseFloatingToggleView = LayoutExerciseFloatingToggleViewBinding.bind(exerciseFloatingToggleView);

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
      // findChildViewById is generic, so this assignment casts to NestedScrollView; a view of
      // another class under this id throws ClassCastException here rather than being reported as
      // missing.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.questionResponsesRecyclerView;
      RecyclerView questionResponsesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (questionResponsesRecyclerView == null) {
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

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // inflated root is not a LinearLayout.
      return new FragmentExercise1Binding((LinearLayout) rootView,
          binding_exerciseFloatingToggleView, binding_mediaHeaderLayout,
          binding_mediaHeaderSupplementaryView, mediaScrollOffsetView, nestedScrollView,
          questionResponsesRecyclerView, binding_summaryView, binding_validationLayout);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in something
    // like "<package>:id/mediaHeaderLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
