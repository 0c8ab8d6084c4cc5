/*
 * Binds the activity_tutorial layout, whose root is a RelativeLayout holding a close TextView, a
 * CirclePageIndicator and a ViewPager. inflate creates the tree, and bind looks up the three
 * children in that order. bind returns the binding only when all three exist and otherwise throws
 * with the name of the first id not found.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sollevia.tv5.alf.R;
import com.viewpagerindicator.CirclePageIndicator;

public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView closeTutorial;

  /**
   * The view with id indicator must be a CirclePageIndicator; otherwise assigning the lookup
   * result in bind throws ClassCastException.
   */
  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final ViewPager tutorialPager;

  private ActivityTutorialBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView closeTutorial, @NonNull CirclePageIndicator indicator,
      @NonNull ViewPager tutorialPager) {
    this.rootView = rootView;
    this.closeTutorial = closeTutorial;
    this.indicator = indicator;
    this.tutorialPager = tutorialPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView runs only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeTutorial;
      TextView closeTutorial = ViewBindings.findChildViewById(rootView, id);
      if (closeTutorial == null) {
        break missingId;
      }

      id = R.id.indicator;
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tutorialPager;
      ViewPager tutorialPager = ViewBindings.findChildViewById(rootView, id);
      if (tutorialPager == null) {
        break missingId;
      }

      // Unlike the LinearLayout roots of the other bindings, this cast expects a RelativeLayout,
      // matching the type getRoot returns.
      return new ActivityTutorialBinding((RelativeLayout) rootView, closeTutorial, indicator,
          tutorialPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
