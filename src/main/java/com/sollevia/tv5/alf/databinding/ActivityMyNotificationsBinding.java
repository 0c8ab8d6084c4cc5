/*
 * Binds the activity_my_notifications layout to typed fields. inflate creates the view tree and
 * passes its root to bind, which looks up the notification list, its empty-list message, the
 * scroll view and the toolbar beneath the root. A missing view stops bind with a
 * NullPointerException naming its id; otherwise the private constructor stores all views once.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class ActivityMyNotificationsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root seen through a second field; it and rootView always refer to the same FrameLayout.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final RecyclerView myNotifications;

  @NonNull
  public final TextView myNotificationsEmptyListMessge;

  @NonNull
  public final NestedScrollView myNotificationsScrollView;

  /**
   * Wraps the toolbar in its own binding, so the toolbar's inner views are reached through this
   * object.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  private ActivityMyNotificationsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutRoot, @NonNull RecyclerView myNotifications,
      @NonNull TextView myNotificationsEmptyListMessge,
      @NonNull NestedScrollView myNotificationsScrollView,
      @NonNull LayoutToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.myNotifications = myNotifications;
    this.myNotificationsEmptyListMessge = myNotificationsEmptyListMessge;
    this.myNotificationsScrollView = myNotificationsScrollView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params because the inflater is told not to attach. The root is
    // added by hand when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyNotificationsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Taken by a cast before any lookup, so it can never trigger the missing-id path; a root
      // that is not a FrameLayout throws ClassCastException instead.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      // The first id found missing is the one left in id when the block is exited, and the lookups
      // after it are skipped.
      id = R.id.myNotifications;
      RecyclerView myNotifications = ViewBindings.findChildViewById(rootView, id);
      if (myNotifications == null) {
        break missingId;
      }

      id = R.id.myNotificationsEmptyListMessge;
      TextView myNotificationsEmptyListMessge = ViewBindings.findChildViewById(rootView, id);
      if (myNotificationsEmptyListMessge == null) {
        break missingId;
      }

      id = R.id.myNotificationsScrollView;
      NestedScrollView myNotificationsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (myNotificationsScrollView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar's children are resolved inside LayoutToolbarBinding.bind, not in this method.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      return new ActivityMyNotificationsBinding((FrameLayout) rootView, layoutRoot, myNotifications,
          myNotificationsEmptyListMessge, myNotificationsScrollView, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
