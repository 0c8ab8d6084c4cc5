/*
 * Holds typed references to the controls of the view_bottom_sheet_layout layout: three check
 * boxes, a radio group for sorting, and a validation button made of a LinearLayout alongside an
 * image and a text view. The constructor is private, so an instance comes only from inflate or
 * bind. inflate builds the view tree from the layout resource and hands its root to bind. bind
 * looks up each child id in turn and fails at once on the first one it cannot find. Once built,
 * every field is final and points into the tree whose root getRoot returns.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class ViewBottomSheetLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts whatever view it receives to LinearLayout, so a layout
   * whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox completedExercisesCheckBox;

  @NonNull
  public final LinearLayout containFilterCheckBox;

  @NonNull
  public final CheckBox downloadableExercisesCheckBox;

  @NonNull
  public final LinearLayout filterValidationButton;

  @NonNull
  public final CheckBox isFlashExercisesCheckBox;

  @NonNull
  public final RadioGroup sortRadioGroup;

  @NonNull
  public final ImageView validationButtonImage;

  @NonNull
  public final TextView validationButtonText;

  private ViewBottomSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox completedExercisesCheckBox, @NonNull LinearLayout containFilterCheckBox,
      @NonNull CheckBox downloadableExercisesCheckBox,
      @NonNull LinearLayout filterValidationButton, @NonNull CheckBox isFlashExercisesCheckBox,
      @NonNull RadioGroup sortRadioGroup, @NonNull ImageView validationButtonImage,
      @NonNull TextView validationButtonText) {
    this.rootView = rootView;
    this.completedExercisesCheckBox = completedExercisesCheckBox;
    this.containFilterCheckBox = containFilterCheckBox;
    this.downloadableExercisesCheckBox = downloadableExercisesCheckBox;
    this.filterValidationButton = filterValidationButton;
    this.isFlashExercisesCheckBox = isFlashExercisesCheckBox;
    this.sortRadioGroup = sortRadioGroup;
    this.validationButtonImage = validationButtonImage;
    this.validationButtonText = validationButtonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating without a parent gives the root no layout params from any container; use the
   * three-argument form when the view will live in a known ViewGroup.
   */
  @NonNull
  public static ViewBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it;
    // attaching is always left to the explicit addView below, so the tree is inflated the same way
    // in both cases.
    View root = inflater.inflate(R.layout.view_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // Children are checked in a fixed order, so when several are missing the message names only
    // the first one met. For example, with both sortRadioGroup and validationButtonText absent,
    // the error reports sortRadioGroup.
    missingId: {
      id = R.id.completedExercisesCheckBox;
      CheckBox completedExercisesCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (completedExercisesCheckBox == null) {
        break missingId;
      }

      id = R.id.containFilterCheckBox;
      LinearLayout containFilterCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (containFilterCheckBox == null) {
        break missingId;
      }

      id = R.id.downloadableExercisesCheckBox;
      CheckBox downloadableExercisesCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (downloadableExercisesCheckBox == null) {
        break missingId;
      }

      id = R.id.filterValidationButton;
      LinearLayout filterValidationButton = ViewBindings.findChildViewById(rootView, id);
      if (filterValidationButton == null) {
        break missingId;
      }

      id = R.id.isFlashExercisesCheckBox;
      CheckBox isFlashExercisesCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (isFlashExercisesCheckBox == null) {
        break missingId;
      }

      id = R.id.sortRadioGroup;
      RadioGroup sortRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (sortRadioGroup == null) {
        break missingId;
      }

      id = R.id.validationButtonImage;
      ImageView validationButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (validationButtonImage == null) {
        break missingId;
      }

      id = R.id.validationButtonText;
      TextView validationButtonText = ViewBindings.findChildViewById(rootView, id);
      if (validationButtonText == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast of the root to LinearLayout
      // happens here, after the id checks.
      return new ViewBottomSheetLayoutBinding((LinearLayout) rootView, completedExercisesCheckBox,
          containFilterCheckBox, downloadableExercisesCheckBox, filterValidationButton,
          isFlashExercisesCheckBox, sortRadioGroup, validationButtonImage, validationButtonText);
    }
    // getResourceName gives the full package:type/entry name of the last id assigned before the
    // break, so the message identifies the exact child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
