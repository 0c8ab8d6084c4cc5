/*
 * Connects the fragment_exercise8 layout to typed public fields, among them a RecyclerView and a
 * validation binding looked up under exercise8ValidationLayout. The inflate methods build the
 * hierarchy and forward its root to bind. bind resolves each child by ID, creates nested bindings
 * for included layouts, and passes everything to the private constructor in the same order. Any
 * absent view stops bind with a NullPointerException naming that ID, so a returned binding has all
 * fields set.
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

public final class FragmentExercise8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.exercise8RecyclerView and assigned directly as a RecyclerView, so a view of
   * another type under that ID causes a ClassCastException in bind.
   */
  @NonNull
  public final RecyclerView exercise8RecyclerView;

  /**
   * Held as a nested binding built from the included layout found under
   * R.id.exercise8ValidationLayout, not from a view with the ID validationLayout.
   */
  @NonNull
  public final LayoutExerciseValidationBinding exercise8ValidationLayout;

  @NonNull
  public final LayoutExerciseFloatingToggleViewBinding floatingToggleView;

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

  private FragmentExercise8Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView exercise8RecyclerView,
      @NonNull LayoutExerciseValidationBinding exercise8ValidationLayout,
      @NonNull LayoutExerciseFloatingToggleViewBinding floatingToggleView,
      @NonNull LayoutExerciseMediaHeaderBinding mediaHeaderLayout,
      @NonNull LayoutMediaHeaderSupplementaryViewBinding mediaHeaderSupplementaryView,
      @NonNull View mediaScrollOffsetView, @NonNull NestedScrollView nestedScrollView,
      @NonNull LayoutExerciseSummaryViewBinding summaryView) {
    this.rootView = rootView;
    this.exercise8RecyclerView = exercise8RecyclerView;
    this.exercise8ValidationLayout = exercise8ValidationLayout;
    this.floatingToggleView = floatingToggleView;
    this.mediaHeaderLayout = mediaHeaderLayout;
    this.mediaHeaderSupplementaryView = mediaHeaderSupplementaryView;
    this.mediaScrollOffsetView = mediaScrollOffsetView;
    this.nestedScrollView = nestedScrollView;
    this.summaryView = summaryView;
  }

  /**
   * Returns the root kept at construction, the same view bind received, cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExercise8Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExercise8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only contributes layout params. addView
    // below performs the attach and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_exercise8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExercise8Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the first missing view. The
    // RecyclerView is checked first and the validation layout second; a layout lacking both
    // reports only R.id.exercise8RecyclerView.
    missingId: {
      id = R.id.exercise8RecyclerView;
      RecyclerView exercise8RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (exercise8RecyclerView == null) {
        break missingId;
      }

      id = R.id.exercise8ValidationLayout;
      View exercise8ValidationLayout = ViewBindings.findChildViewById(rootView, id);
      if (exercise8ValidationLayout == null) {
        break missingId;
      }
      // The nested bind works on the root of the included layout and can fail on its own missing
      // views before the remaining lookups here run.
      LayoutExerciseValidationBinding binding_exercise8ValidationLayout = LayoutExerciseValidationBinding.bind(exercise8ValidationLayout);

      id = R.id.floatingToggleView;
      View floatingToggleView = ViewBindings.findChildViewById(rootView, id);
      if (floatingToggleView == null) {
        break missingId;
      }
      LayoutExerciseFloatingToggleViewBinding binding_floatingToggleView = LayoutExerciseFloatingToggleViewBinding.bind(floatingToggleView);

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

      // Reached only after every lookup succeeded; the LinearLayout cast is the last step that can
      // still throw.
      return new FragmentExercise8Binding((LinearLayout) rootView, exercise8RecyclerView,
          binding_exercise8ValidationLayout, binding_floatingToggleView, binding_mediaHeaderLayout,
          binding_mediaHeaderSupplementaryView, mediaScrollOffsetView, nestedScrollView,
          binding_summaryView);
    }
    // Converts the ID to its resource name so the message identifies the missing view, such as one
    // ending in exercise8RecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
