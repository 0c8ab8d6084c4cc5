/*
 * Binds the fragment_exercise12 layout into typed public fields for its object view, scroll view,
 * keyboard container and included sub-layout bindings. inflate turns the layout resource into a
 * view tree, optionally adds it to a parent, and passes the root to bind. bind fetches each
 * required view by id in a fixed order and binds included layouts through their own classes. It
 * constructs the instance only when every view is present, and otherwise throws a
 * NullPointerException naming the first id that was not found.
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

/**
 * Immutable: the private constructor stores final references, and callers obtain instances only
 * through inflate or bind.
 */
public final class FragmentExercise12Binding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so the layout's root element must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExerciseObjectView exerciseObjectView;

  /**
   * Binding of an included sub-layout, produced by that class's bind; header, mediaHeaderLayout,
   * mediaHeaderSupplementaryView, summaryView and validationLayout are handled the same way.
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
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LayoutExerciseSummaryViewBinding summaryView;

  @NonNull
  public final LayoutExerciseValidationBinding validationLayout;

  /**
   * Only assigns fields; bind has already guaranteed that every argument is non-null.
   */
  private FragmentExercise12Binding(@NonNull LinearLayout rootView,
      @NonNull ExerciseObjectView exerciseObjectView,
      @NonNull LayoutExerciseFloatingToggleViewBinding floatingToggleView,
      @NonNull LayoutExerciseHeaderBinding header, @NonNull FrameLayout keyboardContainer,
      @NonNull LayoutExerciseMediaHeaderBinding mediaHeaderLayout,
      @NonNull LayoutMediaHeaderSupplementaryViewBinding mediaHeaderSupplementaryView,
      @NonNull View mediaScrollOffsetView, @NonNull NestedScrollView nestedScrollView,
      @NonNull LayoutExerciseSummaryViewBinding summaryView,
      @NonNull LayoutExerciseValidationBinding validationLayout) {
    this.rootView = rootView;
    this.exerciseObjectView = exerciseObjectView;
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
  public static FragmentExercise12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExercise12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to the explicit addView
    // below, so bind always receives the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_exercise12, parent, false);
    // When true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExercise12Binding bind(@NonNull View rootView) {
    // Set right before each lookup, so on a break it names the view that was missing.
    int id;
    // Each failed check breaks out of this labeled block to the error code below it, while the
    // success path returns from inside the block.
    missingId: {
      id = R.id.exerciseObjectView;
      ExerciseObjectView exerciseObjectView = ViewBindings.findChildViewById(rootView, id);
      if (exerciseObjectView == null) {
        break missingId;
      }

      id = R.id.floatingToggleView;
      // Included layouts are first found as a plain View and then wrapped by their own binding's
      // bind, which enforces that subtree's required views.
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

      // Reached only when all ten lookups found their views; the root is cast to LinearLayout
      // here.
      return new FragmentExercise12Binding((LinearLayout) rootView, exerciseObjectView,
          binding_floatingToggleView, binding_header, keyboardContainer, binding_mediaHeaderLayout,
          binding_mediaHeaderSupplementaryView, mediaScrollOffsetView, nestedScrollView,
          binding_summaryView, binding_validationLayout);
    }
    // Converts the id to its resource name for the message; for example, a missing
    // validationLayout yields a name of the form package:id/validationLayout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never get an instance with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
