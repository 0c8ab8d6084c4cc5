/*
 * Gives typed access to the required child views of the fragment_exercise3 layout: a scroll
 * container, a responses list, and included sub-layouts for the toggle, media header, summary and
 * validation areas. inflate produces the root and passes it to bind. bind resolves eight ids in a
 * fixed order, wraps five included sub-layouts in nested bindings, and then calls the private
 * constructor. bind is the constructor's only caller, so instances always carry all references.
 * Unlike the exercise1 binding, the toggle id and field here are floatingToggleView.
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

public final class FragmentExercise3Binding implements ViewBinding {
  /**
   * Inflated root, stored as LinearLayout after the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built from the child with id floatingToggleView; renaming that id in the layout
   * breaks this lookup.
   */
  @NonNull
  public final LayoutExerciseFloatingToggleViewBinding floatingToggleView;

  @NonNull
  public final LayoutExerciseMediaHeaderBinding mediaHeaderLayout;

  @NonNull
  public final LayoutMediaHeaderSupplementaryViewBinding mediaHeaderSupplementaryView;

  /**
   * Plain View with no binding; bind only requires it to exist.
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

  private FragmentExercise3Binding(@NonNull LinearLayout rootView,
      @NonNull LayoutExerciseFloatingToggleViewBinding floatingToggleView,
      @NonNull LayoutExerciseMediaHeaderBinding mediaHeaderLayout,
      @NonNull LayoutMediaHeaderSupplementaryViewBinding mediaHeaderSupplementaryView,
      @NonNull View mediaScrollOffsetView, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView questionResponsesRecyclerView,
      @NonNull LayoutExerciseSummaryViewBinding summaryView,
      @NonNull LayoutExerciseValidationBinding validationLayout) {
    this.rootView = rootView;
    this.floatingToggleView = floatingToggleView;
    this.mediaHeaderLayout = mediaHeaderLayout;
    this.mediaHeaderSupplementaryView = mediaHeaderSupplementaryView;
    this.mediaScrollOffsetView = mediaScrollOffsetView;
    this.nestedScrollView = nestedScrollView;
    this.questionResponsesRecyclerView = questionResponsesRecyclerView;
    this.summaryView = summaryView;
    this.validationLayout = validationLayout;
  }

  /**
   * Returns the stored root with the narrower LinearLayout type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root gets no layout params from inflation and its layout_*
   * attributes are ignored.
   */
  @NonNull
  public static FragmentExercise3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExercise3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root instead of the parent, which is
    // what bind expects; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_exercise3, parent, false);
    // A true attachToParent with a null parent fails here, because parent is used without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExercise3Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still set.
    int id;
    // Because id is assigned before each lookup, the break leaves it holding the first absent
    // child's id in this order. Example: if nestedScrollView and validationLayout are both absent,
    // four sub-layout and plain lookups succeed first, then the search stops at nestedScrollView,
    // and only that name is reported.
    missingId: {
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
      // The generic lookup casts at this assignment, so a view of the wrong class throws
      // ClassCastException instead of the missing-view exception.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.questionResponsesRecyclerView;
      // Fetched only as a RecyclerView; its adapter and layout manager are not set here.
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

      // Runs only after all eight lookups succeed; the LinearLayout cast fails with
      // ClassCastException for any other root class.
      return new FragmentExercise3Binding((LinearLayout) rootView, binding_floatingToggleView,
          binding_mediaHeaderLayout, binding_mediaHeaderSupplementaryView, mediaScrollOffsetView,
          nestedScrollView, questionResponsesRecyclerView, binding_summaryView,
          binding_validationLayout);
    }
    // The full package:type/entry resource name goes into the message, so the absent view is named
    // by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
