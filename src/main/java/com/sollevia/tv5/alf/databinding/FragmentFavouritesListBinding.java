/*
 * Binds the fragment_favourites_list layout: a FrameLayout root with an empty-list TextView, a
 * RecyclerView and a ContentLoadingProgressBar, each required and resolved once by bind. Either
 * inflate overload produces the tree and hands it to bind, which throws, naming the first id it
 * cannot find.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class FragmentFavouritesListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView myFavouritesEmptyListMessge;

  @NonNull
  public final RecyclerView myFavouritesExercises;

  @NonNull
  public final ContentLoadingProgressBar progressbar;

  private FragmentFavouritesListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView myFavouritesEmptyListMessge, @NonNull RecyclerView myFavouritesExercises,
      @NonNull ContentLoadingProgressBar progressbar) {
    this.rootView = rootView;
    this.myFavouritesEmptyListMessge = myFavouritesEmptyListMessge;
    this.myFavouritesExercises = myFavouritesExercises;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouritesListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attaching and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouritesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is this layout rather than parent; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_favourites_list, parent, false);
    // Passing true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouritesListBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so after a break it names the view that was missing.
    missingId: {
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

      id = R.id.progressbar;
      // The generic lookup makes a view under this id that is not a ContentLoadingProgressBar
      // throw ClassCastException here.
      ContentLoadingProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      // The cast assumes the FrameLayout root of this layout. A root that is not a ViewGroup fails
      // the first lookup instead.
      return new FragmentFavouritesListBinding((FrameLayout) rootView, myFavouritesEmptyListMessge,
          myFavouritesExercises, progressbar);
    }
    // Example: with progressbar absent, the first two lookups succeed, id is R.id.progressbar, and
    // the message ends in id/progressbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
