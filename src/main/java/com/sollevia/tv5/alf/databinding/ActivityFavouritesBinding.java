/*
 * Bundles the activity_favourites layout's RelativeLayout root with a tab layout, a ViewPager2 and
 * an included toolbar into one object. The inflate overloads only build the view tree and then
 * delegate to bind. bind checks the tabs, the toolbar and the pager in that order and wraps the
 * toolbar's view in its own LayoutToolbarBinding. It throws with the first id it cannot find, so a
 * returned binding never holds a null field.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sollevia.tv5.alf.R;

public final class ActivityFavouritesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind assigns the root view itself here, so this field and getRoot() return the same object.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TabLayout tabsFavourites;

  /**
   * This is a nested binding rather than a view: bind finds the toolbar_layout view and passes it
   * to LayoutToolbarBinding.bind.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  @NonNull
  public final ViewPager2 viewpagerFavourites;

  private ActivityFavouritesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutRoot, @NonNull TabLayout tabsFavourites,
      @NonNull LayoutToolbarBinding toolbarLayout, @NonNull ViewPager2 viewpagerFavourites) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.tabsFavourites = tabsFavourites;
    this.toolbarLayout = toolbarLayout;
    this.viewpagerFavourites = viewpagerFavourites;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes the root's layout params from parent, but the root joins parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_favourites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavouritesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This needs no lookup and assigns no id, so it can never be the cause of the missing-view
      // exception. A root that is not a RelativeLayout fails here with ClassCastException instead.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.tabsFavourites;
      TabLayout tabsFavourites = ViewBindings.findChildViewById(rootView, id);
      if (tabsFavourites == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // This runs only after the null check, so the nested bind always receives the found toolbar
      // view.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.viewpagerFavourites;
      ViewPager2 viewpagerFavourites = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerFavourites == null) {
        break missingId;
      }

      return new ActivityFavouritesBinding((RelativeLayout) rootView, layoutRoot, tabsFavourites,
          binding_toolbarLayout, viewpagerFavourites);
    }
    // If the tabs are present but the toolbar is not, id is R.id.toolbar_layout at the break, and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
