/*
 * Gives typed access to the views of the fragment_exercise13 layout so that callers need no
 * lookups of their own. inflate builds the layout, can add it to a parent, and passes the root to
 * bind. bind finds each required child by id and wraps each included sub-layout in that
 * sub-layout's own binding. It then hands everything to the private constructor. If a child is
 * missing, bind throws NullPointerException naming the first id it could not find, so no instance
 * exists unless every lookup succeeded.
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

public final class FragmentExercise13Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView exercise13RecyclerView;

  @NonNull
  public final LayoutExerciseValidationBinding exercise13ValidationLayout;

  @NonNull
  public final LayoutExerciseFloatingToggleViewBinding floatingToggleView;

  @NonNull
  public final LayoutExerciseHeaderBinding header;

  @NonNull
  public final LayoutExerciseMediaHeaderBinding mediaHeaderLayout;

  @NonNull
  public final LayoutMediaHeaderSupplementaryViewBinding mediaHeaderSupplementaryView;

  /**
   * This is kept as a plain View with no sub-binding, so any child it has is not exposed here.
   */
  @NonNull
  public final View mediaScrollOffsetView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LayoutExerciseSummaryViewBinding summaryView;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has returned
   * a view.
   */
  private FragmentExercise13Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView exercise13RecyclerView,
      @NonNull LayoutExerciseValidationBinding exercise13ValidationLayout,
      @NonNull LayoutExerciseFloatingToggleViewBinding floatingToggleView,
      @NonNull LayoutExerciseHeaderBinding header,
      @NonNull LayoutExerciseMediaHeaderBinding mediaHeaderLayout,
      @NonNull LayoutMediaHeaderSupplementaryViewBinding mediaHeaderSupplementaryView,
      @NonNull View mediaScrollOffsetView, @NonNull NestedScrollView nestedScrollView,
      @NonNull LayoutExerciseSummaryViewBinding summaryView) {
    this.rootView = rootView;
    this.exercise13RecyclerView = exercise13RecyclerView;
    this.exercise13ValidationLayout = exercise13ValidationLayout;
    this.floatingToggleView = floatingToggleView;
    this.header = header;
    this.mediaHeaderLayout = mediaHeaderLayout;
    this.mediaHeaderSupplementaryView = mediaHeaderSupplementaryView;
    this.mediaScrollOffsetView = mediaScrollOffsetView;
    this.nestedScrollView = nestedScrollView;
    this.summaryView = summaryView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is LinearLayout rather than View, so callers get the root's real type
    // without casting.
    return rootView;
  }

  @NonNull
  public static FragmentExercise13Binding inflate(@NonNull LayoutInflater inflater) {
    // Because the parent is null and nothing is attached, the root gets no layout parameters from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExercise13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false even when attaching. With true, LayoutInflater
    // would return the parent rather than this layout's root, and bind needs the root. A non-null
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_exercise13, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExercise13Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // Any break leaves this block with id still holding the lookup that failed. It skips the
    // return and falls through to the throw.
    missingId: {
      id = R.id.exercise13RecyclerView;
      // findChildViewById searches the views under rootView. The result is cast to RecyclerView on
      // assignment, so a view of another type with this id throws ClassCastException instead of
      // returning null.
      RecyclerView exercise13RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (exercise13RecyclerView == null) {
        break missingId;
      }

      id = R.id.exercise13ValidationLayout;
      View exercise13ValidationLayout = ViewBindings.findChildViewById(rootView, id);
      if (exercise13ValidationLayout == null) {
        break missingId;
      }
      // The view found for the include is given to the sub-layout's binding, which exposes that
      // sub-layout's children.
      LayoutExerciseValidationBinding binding_exercise13ValidationLayout = LayoutExerciseValidationBinding.bind(exercise13ValidationLayout);

      id = R.id.floatingToggleView;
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

      // This cast requires the layout root to be a LinearLayout. Otherwise ClassCastException is
      // thrown even though every child was found.
      return new FragmentExercise13Binding((LinearLayout) rootView, exercise13RecyclerView,
          binding_exercise13ValidationLayout, binding_floatingToggleView, binding_header,
          binding_mediaHeaderLayout, binding_mediaHeaderSupplementaryView, mediaScrollOffsetView,
          nestedScrollView, binding_summaryView);
    }
    // For example, if header is absent, id is R.id.header at this point. getResourceName returns a
    // name of the form package:id/header, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
