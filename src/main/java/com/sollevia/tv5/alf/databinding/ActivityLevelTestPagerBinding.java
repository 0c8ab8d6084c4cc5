/*
 * Wraps the activity_level_test_pager layout, whose one required child is a NonSwipeableViewPager.
 * inflate creates the layout and hands its root to bind, which finds the pager and builds the
 * binding, or throws if the pager is absent.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.core.widget.NonSwipeableViewPager;
import com.sollevia.tv5.alf.R;

public final class ActivityLevelTestPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NonSwipeableViewPager levelTestPager;

  private ActivityLevelTestPagerBinding(@NonNull LinearLayout rootView,
      @NonNull NonSwipeableViewPager levelTestPager) {
    this.rootView = rootView;
    this.levelTestPager = levelTestPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelTestPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelTestPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_level_test_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevelTestPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.levelTestPager;
      NonSwipeableViewPager levelTestPager = ViewBindings.findChildViewById(rootView, id);
      if (levelTestPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityLevelTestPagerBinding((LinearLayout) rootView, levelTestPager);
    }
    // id still holds R.id.levelTestPager, the only id this method checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
