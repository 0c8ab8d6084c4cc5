package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

/**
 * Holds typed references to the views of the activity_my_favourites layout.
 */
public final class ActivityMyFavouritesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final TextView myFavouritesEmptyListMessge;

  @NonNull
  public final RecyclerView myFavouritesExercises;

  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  private ActivityMyFavouritesBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutRoot,
      @NonNull TextView myFavouritesEmptyListMessge, @NonNull RecyclerView myFavouritesExercises,
      @NonNull LayoutToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.myFavouritesEmptyListMessge = myFavouritesEmptyListMessge;
    this.myFavouritesExercises = myFavouritesExercises;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_favourites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFavouritesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.myFavouritesEmptyListMessge;
      TextView myFavouritesEmptyListMessge = ViewBindings.findChildViewById(rootView, id);
      if (myFavouritesEmptyListMessge == null) {
        break missingId;
      }

      id = R.id.myFavouritesExercises;
      RecyclerView myFavouritesExercises = ViewBindings.findChildViewById(rootView, id);
      if (myFavouritesExercises == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      return new ActivityMyFavouritesBinding((FrameLayout) rootView, layoutRoot,
          myFavouritesEmptyListMessge, myFavouritesExercises, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
