/*
 * Binds the exercise media header, whose root is an AppBarLayout containing a collapsing toolbar
 * and a MediaView. The root serves twice: as the private rootView returned by getRoot and as the
 * public appBarContainer field, so both refer to the same object. Only the two child views are
 * looked up, and a missing one makes bind throw with its resource name.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sollevia.tv5.alf.R;
import com.sollevia.tv5.alf.exercise.media.MediaView;

public final class LayoutExerciseMediaHeaderBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Not a child lookup: bind assigns the root itself here, so it can never be reported missing.
   */
  @NonNull
  public final AppBarLayout appBarContainer;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarContainer;

  @NonNull
  public final MediaView mediaView;

  private LayoutExerciseMediaHeaderBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarContainer,
      @NonNull CollapsingToolbarLayout collapsingToolbarContainer, @NonNull MediaView mediaView) {
    this.rootView = rootView;
    this.appBarContainer = appBarContainer;
    this.collapsingToolbarContainer = collapsingToolbarContainer;
    this.mediaView = mediaView;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExerciseMediaHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExerciseMediaHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_exercise_media_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExerciseMediaHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any id is set. A root that is not an AppBarLayout throws
      // ClassCastException here, not the missing-view exception.
      AppBarLayout appBarContainer = (AppBarLayout) rootView;

      id = R.id.collapsingToolbarContainer;
      CollapsingToolbarLayout collapsingToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarContainer == null) {
        break missingId;
      }

      id = R.id.mediaView;
      MediaView mediaView = ViewBindings.findChildViewById(rootView, id);
      if (mediaView == null) {
        break missingId;
      }

      return new LayoutExerciseMediaHeaderBinding((AppBarLayout) rootView, appBarContainer,
          collapsingToolbarContainer, mediaView);
    }
    // id is always assigned by this point, because each of the two breaks follows an assignment to
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
