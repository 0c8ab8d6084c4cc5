/*
 * Bundles the activity_homework layout into one object. It holds two RecyclerViews for active and
 * expired homework, their two LinearLayout titles, a NestedScrollView, a no-content text view and
 * an included toolbar, all under a RelativeLayout root. inflate builds the tree and passes its
 * root to bind. bind looks up each id in turn and wraps the toolbar view in a
 * LayoutToolbarBinding. It throws naming the first missing id, so a returned binding has every
 * field set.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class ActivityHomeworkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView activeHomeworkRecyclerView;

  @NonNull
  public final RecyclerView expiredHomeworkRecyclerView;

  /**
   * This is the same object as rootView and getRoot(): bind assigns the cast root here instead of
   * searching for it.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final NestedScrollView myDownloadsScrollView;

  @NonNull
  public final TextView noContentMessage;

  @NonNull
  public final LinearLayout pastHomeworkTitle;

  @NonNull
  public final LinearLayout toDoHomeworkTitle;

  /**
   * This is a nested binding made from the toolbar_layout view by LayoutToolbarBinding.bind.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  /**
   * The constructor is private, so only bind builds instances, and only once every lookup has
   * succeeded.
   */
  private ActivityHomeworkBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView activeHomeworkRecyclerView,
      @NonNull RecyclerView expiredHomeworkRecyclerView, @NonNull RelativeLayout layoutRoot,
      @NonNull NestedScrollView myDownloadsScrollView, @NonNull TextView noContentMessage,
      @NonNull LinearLayout pastHomeworkTitle, @NonNull LinearLayout toDoHomeworkTitle,
      @NonNull LayoutToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.activeHomeworkRecyclerView = activeHomeworkRecyclerView;
    this.expiredHomeworkRecyclerView = expiredHomeworkRecyclerView;
    this.layoutRoot = layoutRoot;
    this.myDownloadsScrollView = myDownloadsScrollView;
    this.noContentMessage = noContentMessage;
    this.pastHomeworkTitle = pastHomeworkTitle;
    this.toDoHomeworkTitle = toDoHomeworkTitle;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the root's layout params, but the root is added to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_homework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeworkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in this order: active list, expired list, scroll view, no-content text, past
    // title, to-do title, toolbar. The first null ends the block, so later views are not looked
    // up.
    missingId: {
      id = R.id.activeHomeworkRecyclerView;
      RecyclerView activeHomeworkRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activeHomeworkRecyclerView == null) {
        break missingId;
      }

      id = R.id.expiredHomeworkRecyclerView;
      RecyclerView expiredHomeworkRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (expiredHomeworkRecyclerView == null) {
        break missingId;
      }

      // This cast assigns no id, so it never changes which id the error names. It throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.myDownloadsScrollView;
      NestedScrollView myDownloadsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (myDownloadsScrollView == null) {
        break missingId;
      }

      id = R.id.noContentMessage;
      TextView noContentMessage = ViewBindings.findChildViewById(rootView, id);
      if (noContentMessage == null) {
        break missingId;
      }

      id = R.id.pastHomeworkTitle;
      LinearLayout pastHomeworkTitle = ViewBindings.findChildViewById(rootView, id);
      if (pastHomeworkTitle == null) {
        break missingId;
      }

      id = R.id.toDoHomeworkTitle;
      LinearLayout toDoHomeworkTitle = ViewBindings.findChildViewById(rootView, id);
      if (toDoHomeworkTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // This is reached only after the toolbar view was found, so the nested bind never gets null.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      return new ActivityHomeworkBinding((RelativeLayout) rootView, activeHomeworkRecyclerView,
          expiredHomeworkRecyclerView, layoutRoot, myDownloadsScrollView, noContentMessage,
          pastHomeworkTitle, toDoHomeworkTitle, binding_toolbarLayout);
    }
    // If both lists exist but the scroll view does not, id is R.id.myDownloadsScrollView at the
    // break, and its name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
