/*
 * Binds the fragment_exercises layout. Its FrameLayout root holds an app bar with a collapsing
 * toolbar, three ToggleButton switches, filter and sort controls, a results count, a title, a
 * RecyclerView and an included toolbar layout. The inflate overloads build the tree and pass it to
 * bind, which can also be given an existing root. bind fetches twelve required children in a fixed
 * order and wraps the toolbar in LayoutToolbarBinding. It builds the object only when all twelve
 * are present; otherwise it throws with the name of the first missing id.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sollevia.tv5.alf.R;

public final class FragmentExercisesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root itself, so the two fields never differ.
   */
  @NonNull
  public final FrameLayout ExercisesRoot;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ToggleButton complitedExercisesSwitch;

  @NonNull
  public final ToggleButton downloadableExercisesSwitch;

  @NonNull
  public final LinearLayout filterBottomSheetBtn;

  @NonNull
  public final ImageButton filtersButton;

  @NonNull
  public final ToggleButton isFlashExercisesSwitch;

  @NonNull
  public final TextView resultsCount;

  @NonNull
  public final RecyclerView seriesRecyclerView;

  @NonNull
  public final Spinner sortDropdown;

  @NonNull
  public final TextView titleText;

  /**
   * Included toolbar layout, reached through its own binding rather than as a raw view.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  private FragmentExercisesBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout ExercisesRoot, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ToggleButton complitedExercisesSwitch,
      @NonNull ToggleButton downloadableExercisesSwitch,
      @NonNull LinearLayout filterBottomSheetBtn, @NonNull ImageButton filtersButton,
      @NonNull ToggleButton isFlashExercisesSwitch, @NonNull TextView resultsCount,
      @NonNull RecyclerView seriesRecyclerView, @NonNull Spinner sortDropdown,
      @NonNull TextView titleText, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.ExercisesRoot = ExercisesRoot;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.complitedExercisesSwitch = complitedExercisesSwitch;
    this.downloadableExercisesSwitch = downloadableExercisesSwitch;
    this.filterBottomSheetBtn = filterBottomSheetBtn;
    this.filtersButton = filtersButton;
    this.isFlashExercisesSwitch = isFlashExercisesSwitch;
    this.resultsCount = resultsCount;
    this.seriesRecyclerView = seriesRecyclerView;
    this.sortDropdown = sortDropdown;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExercisesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no container supplies layout params; the caller must
    // add getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExercisesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is this layout's root rather than parent,
    // while parent can still shape the root's layout params.
    View root = inflater.inflate(R.layout.fragment_exercises, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExercisesBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break out of this block leaves it
    // pointing at the missing view.
    missingId: {
      // The root is cast, not searched: findChildViewById looks only among the root's descendants,
      // so the root cannot be found this way. If rootView is not a FrameLayout, the cast throws
      // ClassCastException before any lookup.
      FrameLayout ExercisesRoot = (FrameLayout) rootView;

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The id constant is collapsing_toolbar while the field is collapsingToolbar; an error
      // message uses the id's name.
      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.complitedExercisesSwitch;
      ToggleButton complitedExercisesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (complitedExercisesSwitch == null) {
        break missingId;
      }

      id = R.id.downloadableExercisesSwitch;
      ToggleButton downloadableExercisesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (downloadableExercisesSwitch == null) {
        break missingId;
      }

      id = R.id.filterBottomSheetBtn;
      LinearLayout filterBottomSheetBtn = ViewBindings.findChildViewById(rootView, id);
      if (filterBottomSheetBtn == null) {
        break missingId;
      }

      id = R.id.filtersButton;
      ImageButton filtersButton = ViewBindings.findChildViewById(rootView, id);
      if (filtersButton == null) {
        break missingId;
      }

      id = R.id.isFlashExercisesSwitch;
      ToggleButton isFlashExercisesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (isFlashExercisesSwitch == null) {
        break missingId;
      }

      id = R.id.resultsCount;
      TextView resultsCount = ViewBindings.findChildViewById(rootView, id);
      if (resultsCount == null) {
        break missingId;
      }

      id = R.id.seriesRecyclerView;
      RecyclerView seriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (seriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.sortDropdown;
      // The generic lookup makes a non-Spinner view under this id throw ClassCastException at this
      // assignment.
      Spinner sortDropdown = ViewBindings.findChildViewById(rootView, id);
      if (sortDropdown == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View, and LayoutToolbarBinding.bind then resolves the
      // included layout's own children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // (FrameLayout) rootView repeats the earlier cast, so rootView and ExercisesRoot receive the
      // same object.
      return new FragmentExercisesBinding((FrameLayout) rootView, ExercisesRoot, appbar,
          collapsingToolbar, complitedExercisesSwitch, downloadableExercisesSwitch,
          filterBottomSheetBtn, filtersButton, isFlashExercisesSwitch, resultsCount,
          seriesRecyclerView, sortDropdown, titleText, binding_toolbar);
    }
    // Example: if sortDropdown is absent, the nine lookups before it succeed and id holds
    // R.id.sortDropdown. titleText and toolbar are never looked up, and the message ends in
    // id/sortDropdown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
