/*
 * Gives typed access to the views of the fragment_exercise_14 layout so that callers need no
 * lookups of their own. inflate builds the layout, can attach it to a parent, and passes the root
 * to bind. bind looks up fifteen required children in a fixed order: nine are kept as typed views
 * and six are included sub-layouts wrapped in their own bindings. Only after all fifteen are found
 * does it build the instance. Otherwise it throws NullPointerException naming the first id it
 * could not find.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;
import com.sollevia.tv5.alf.exercise.render.ExerciseObjectView;
import com.sollevia.tv5.alf.exercise.view.CustomNestedScrollView;
import com.sollevia.tv5.alf.exercise.view.ZoomableRelativeLayout;

public final class FragmentExercise14Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView exercise14Image;

  /**
   * This field uses the ExerciseObjectView class, so the view in the layout with this id must be
   * of that class for the cast in bind to succeed.
   */
  @NonNull
  public final ExerciseObjectView exercise14QuestionBox;

  /**
   * This uses the same binding type that FragmentExercise13Binding uses for
   * mediaHeaderSupplementaryView, but it is found under the exercise14SupplementaryView id.
   */
  @NonNull
  public final LayoutMediaHeaderSupplementaryViewBinding exercise14SupplementaryView;

  @NonNull
  public final LayoutExerciseFloatingToggleViewBinding floatingToggleView;

  @NonNull
  public final LayoutExerciseHeaderBinding header;

  /**
   * imageAndZoomButtonContainer and imageZoom are both RelativeLayout, but each is found under its
   * own id and held separately.
   */
  @NonNull
  public final RelativeLayout imageAndZoomButtonContainer;

  @NonNull
  public final RelativeLayout imageZoom;

  @NonNull
  public final ImageView imageZoomButton;

  /**
   * This field is typed as ZoomableRelativeLayout, so a plain RelativeLayout under this id would
   * fail the cast in bind.
   */
  @NonNull
  public final ZoomableRelativeLayout imageZoomableContainer;

  @NonNull
  public final LayoutExerciseMediaHeaderBinding mediaHeaderLayout;

  @NonNull
  public final View mediaScrollOffsetView;

  /**
   * This field is a CustomNestedScrollView rather than the library NestedScrollView used in
   * FragmentExercise13Binding.
   */
  @NonNull
  public final CustomNestedScrollView nestedScrollView;

  @NonNull
  public final LayoutExerciseSummaryViewBinding summaryView;

  @NonNull
  public final LayoutExerciseValidationBinding validationLayout;

  /**
   * This is a Space view. It is required like every other field, so removing it from the layout
   * makes bind throw.
   */
  @NonNull
  public final Space zoomButtonPositionHelper;

  /**
   * The constructor is private, so only bind creates instances. It does so only after each of the
   * fifteen lookups has returned a view.
   */
  private FragmentExercise14Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView exercise14Image, @NonNull ExerciseObjectView exercise14QuestionBox,
      @NonNull LayoutMediaHeaderSupplementaryViewBinding exercise14SupplementaryView,
      @NonNull LayoutExerciseFloatingToggleViewBinding floatingToggleView,
      @NonNull LayoutExerciseHeaderBinding header,
      @NonNull RelativeLayout imageAndZoomButtonContainer, @NonNull RelativeLayout imageZoom,
      @NonNull ImageView imageZoomButton, @NonNull ZoomableRelativeLayout imageZoomableContainer,
      @NonNull LayoutExerciseMediaHeaderBinding mediaHeaderLayout, @NonNull View mediaScrollOffsetView,
      @NonNull CustomNestedScrollView nestedScrollView,
      @NonNull LayoutExerciseSummaryViewBinding summaryView,
      @NonNull LayoutExerciseValidationBinding validationLayout,
      @NonNull Space zoomButtonPositionHelper) {
    this.rootView = rootView;
    this.exercise14Image = exercise14Image;
    this.exercise14QuestionBox = exercise14QuestionBox;
    this.exercise14SupplementaryView = exercise14SupplementaryView;
    this.floatingToggleView = floatingToggleView;
    this.header = header;
    this.imageAndZoomButtonContainer = imageAndZoomButtonContainer;
    this.imageZoom = imageZoom;
    this.imageZoomButton = imageZoomButton;
    this.imageZoomableContainer = imageZoomableContainer;
    this.mediaHeaderLayout = mediaHeaderLayout;
    this.mediaScrollOffsetView = mediaScrollOffsetView;
    this.nestedScrollView = nestedScrollView;
    this.summaryView = summaryView;
    this.validationLayout = validationLayout;
    this.zoomButtonPositionHelper = zoomButtonPositionHelper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExercise14Binding inflate(@NonNull LayoutInflater inflater) {
    // Because the parent is null and nothing is attached, the root is inflated without layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExercise14Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource here is fragment_exercise_14, with an underscore, whereas the other two
    // bindings use fragment_exercise13 and fragment_exercise15. R.layout must hold exactly this
    // name.
    View root = inflater.inflate(R.layout.fragment_exercise_14, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. Inflation itself never attaches, so the layout's own root, not the parent, reaches
    // bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExercise14Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported below.
    int id;
    // Any break jumps past the return to the throw, with id still holding the lookup that failed.
    missingId: {
      id = R.id.exercise14Image;
      ImageView exercise14Image = ViewBindings.findChildViewById(rootView, id);
      if (exercise14Image == null) {
        break missingId;
      }

      id = R.id.exercise14QuestionBox;
      // The result of findChildViewById is cast to ExerciseObjectView on assignment. A view of
      // another class with this id throws ClassCastException rather than being reported as
      // missing.
      ExerciseObjectView exercise14QuestionBox = ViewBindings.findChildViewById(rootView, id);
      if (exercise14QuestionBox == null) {
        break missingId;
      }

      id = R.id.exercise14SupplementaryView;
      View exercise14SupplementaryView = ViewBindings.findChildViewById(rootView, id);
      if (exercise14SupplementaryView == null) {
        break missingId;
      }
      // The view found for this include is wrapped by its sub-layout's binding, which exposes the
      // children inside it.
      LayoutMediaHeaderSupplementaryViewBinding binding_exercise14SupplementaryView = LayoutMediaHeaderSupplementaryViewBinding.bind(exercise14SupplementaryView);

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

      id = R.id.imageAndZoomButtonContainer;
      RelativeLayout imageAndZoomButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageAndZoomButtonContainer == null) {
        break missingId;
      }

      id = R.id.imageZoom;
      RelativeLayout imageZoom = ViewBindings.findChildViewById(rootView, id);
      if (imageZoom == null) {
        break missingId;
      }

      id = R.id.imageZoomButton;
      ImageView imageZoomButton = ViewBindings.findChildViewById(rootView, id);
      if (imageZoomButton == null) {
        break missingId;
      }

      id = R.id.imageZoomableContainer;
      // The checks run in field order. If both imageZoomableContainer and nestedScrollView are
      // absent, only imageZoomableContainer is named, because the first break stops the search.
      ZoomableRelativeLayout imageZoomableContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageZoomableContainer == null) {
        break missingId;
      }

      id = R.id.mediaHeaderLayout;
      View mediaHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaHeaderLayout == null) {
        break missingId;
      }
      LayoutExerciseMediaHeaderBinding binding_mediaHeaderLayout = LayoutExerciseMediaHeaderBinding.bind(mediaHeaderLayout);

      id = R.id.mediaScrollOffsetView;
      View mediaScrollOffsetView = ViewBindings.findChildViewById(rootView, id);
      if (mediaScrollOffsetView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // Finding this view requires it to be a CustomNestedScrollView. A standard scroll view with
      // the same id fails the cast.
      CustomNestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.zoomButtonPositionHelper;
      // This is the last lookup. Reaching the return below means all fifteen ids were found.
      Space zoomButtonPositionHelper = ViewBindings.findChildViewById(rootView, id);
      if (zoomButtonPositionHelper == null) {
        break missingId;
      }

      // This cast requires the layout root to be a LinearLayout. Otherwise ClassCastException is
      // thrown here even after every child was found.
      return new FragmentExercise14Binding((LinearLayout) rootView, exercise14Image,
          exercise14QuestionBox, binding_exercise14SupplementaryView, binding_floatingToggleView,
          binding_header, imageAndZoomButtonContainer, imageZoom, imageZoomButton,
          imageZoomableContainer, binding_mediaHeaderLayout, mediaScrollOffsetView, nestedScrollView,
          binding_summaryView, binding_validationLayout, zoomButtonPositionHelper);
    }
    // getResourceName turns the failing int id into a readable name. For example, R.id.imageZoom
    // gives a name ending in id/imageZoom, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
