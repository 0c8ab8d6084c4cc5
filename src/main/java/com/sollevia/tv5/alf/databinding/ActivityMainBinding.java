/*
 * Binds the activity_main layout's TabLayout and NonSwipeableViewPager into final fields. inflate
 * creates the layout and passes its root to bind, which finds both views in order and builds the
 * binding, or throws naming the first one missing.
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

import com.google.android.material.tabs.TabLayout;
import com.sollevia.core.widget.NonSwipeableViewPager;
import com.sollevia.tv5.alf.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tabsMain;

  @NonNull
  public final NonSwipeableViewPager viewpagerMain;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull TabLayout tabsMain,
      @NonNull NonSwipeableViewPager viewpagerMain) {
    this.rootView = rootView;
    this.tabsMain = tabsMain;
    this.viewpagerMain = viewpagerMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand afterward; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The break leaves id on the failing lookup, tabsMain first, then viewpagerMain.
    missingId: {
      id = R.id.tabsMain;
      TabLayout tabsMain = ViewBindings.findChildViewById(rootView, id);
      if (tabsMain == null) {
        break missingId;
      }

      id = R.id.viewpagerMain;
      NonSwipeableViewPager viewpagerMain = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerMain == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, tabsMain, viewpagerMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
