/*
 * Gives typed access to the required child views of the fragment_exercise4 layout. That layout
 * holds three RecyclerViews, for answer, paired and question items, plus the shared toggle, media
 * header, summary and validation sub-layouts. The inflate overloads produce the root and hand it
 * to bind. bind checks ten ids in a fixed order, builds five nested bindings, and calls the
 * private constructor only when every lookup succeeded. Each instance therefore holds non-null
 * final references. An absent id or a non-LinearLayout root raises an exception during bind, not
 * at first field access.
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

public final class FragmentExercise4Binding implements ViewBinding {
  /**
   * Inflated root, kept as LinearLayout because bind casts it to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of three RecyclerViews in this binding. Each is looked up under its own id, so swapping
   * ids in the layout would silently swap which list each field refers to.
   */
  @NonNull
  public final RecyclerView answerItemsRecyclerView;

  @NonNull
  public final LayoutExerciseFloatingToggleViewBinding floatingToggleView;

  @NonNull
  public final LayoutExerciseMediaHeaderBinding mediaHeaderLayout;

  @NonNull
  public final LayoutMediaHeaderSupplementaryViewBinding mediaHeaderSupplementaryView;

  /**
   * Plain View with no binding and no narrower type; bind only requires that it exists.
   */
  @NonNull
  public final View mediaScrollOffsetView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView pairedItemsRecyclerView;

  @NonNull
  public final RecyclerView questionItemsRecyclerView;

  @NonNull
  public final LayoutExerciseSummaryViewBinding summaryView;

  @NonNull
  public final LayoutExerciseValidationBinding validationLayout;

  private FragmentExercise4Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView answerItemsRecyclerView,
      @NonNull LayoutExerciseFloatingToggleViewBinding floatingToggleView,
      @NonNull LayoutExerciseMediaHeaderBinding mediaHeaderLayout,
      @NonNull LayoutMediaHeaderSupplementaryViewBinding mediaHeaderSupplementaryView,
      @NonNull View mediaScrollOffsetView, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView pairedItemsRecyclerView,
      @NonNull RecyclerView questionItemsRecyclerView,
      @NonNull LayoutExerciseSummaryViewBinding summaryView,
      @NonNull LayoutExerciseValidationBinding validationLayout) {
    this.rootView = rootView;
    this.answerItemsRecyclerView = answerItemsRecyclerView;
    this.floatingToggleView = floatingToggleView;
    this.mediaHeaderLayout = mediaHeaderLayout;
    this.mediaHeaderSupplementaryView = mediaHeaderSupplementaryView;
    this.mediaScrollOffsetView = mediaScrollOffsetView;
    this.nestedScrollView = nestedScrollView;
    this.pairedItemsRecyclerView = pairedItemsRecyclerView;
    this.questionItemsRecyclerView = questionItemsRecyclerView;
    this.summaryView = summaryView;
    this.validationLayout = validationLayout;
  }

  /**
   * Narrows ViewBinding.getRoot so the root can be used as a LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Forwards a null parent and no attach, so the root's layout_* attributes are dropped and the
   * caller must give it layout params.
   */
  @NonNull
  public static FragmentExercise4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExercise4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches: with attach true LayoutInflater returns the parent, while bind
    // needs the layout root. The parent argument still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_exercise4, parent, false);
    // When attachToParent is true, parent must be non-null; it is used here without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExercise4Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still set.
    int id;
    // id is updated before each of the ten lookups, so a break leaves it naming the first absent
    // child in this order, and later ids go unchecked. Example: if pairedItemsRecyclerView and
    // questionItemsRecyclerView are both absent, six lookups succeed, the search stops at the
    // seventh, and only pairedItemsRecyclerView is reported.
    missingId: {
      id = R.id.answerItemsRecyclerView;
      // The generic lookup casts to RecyclerView at this assignment; a view of another class under
      // this id throws ClassCastException here.
      RecyclerView answerItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (answerItemsRecyclerView == null) {
        break missingId;
      }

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

      id = R.id.pairedItemsRecyclerView;
      // The same cast-on-assign rule holds for pairedItemsRecyclerView and
      // questionItemsRecyclerView: presence is checked against null, and the class is checked by
      // the cast.
      RecyclerView pairedItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pairedItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.questionItemsRecyclerView;
      RecyclerView questionItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (questionItemsRecyclerView == null) {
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

      // Reached only after all ten lookups succeed; the LinearLayout cast throws
      // ClassCastException when the root has another class.
      return new FragmentExercise4Binding((LinearLayout) rootView, answerItemsRecyclerView,
          binding_floatingToggleView, binding_mediaHeaderLayout, binding_mediaHeaderSupplementaryView,
          mediaScrollOffsetView, nestedScrollView, pairedItemsRecyclerView,
          questionItemsRecyclerView, binding_summaryView, binding_validationLayout);
    }
    // getResourceName yields the package:type/entry form, so the exception message names the
    // absent view by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
