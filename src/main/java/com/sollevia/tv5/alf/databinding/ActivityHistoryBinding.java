/*
 * Bundles the activity_history layout into one object: four RecyclerView and LinearLayout pairs
 * named a1, a2, b1 and b2, a no-content text view and an included toolbar, all under a
 * RelativeLayout root. inflate builds the view tree and passes its root to bind. bind resolves
 * each id in field order, wraps the toolbar view in a LayoutToolbarBinding, and throws naming the
 * first id it cannot find. A returned binding therefore has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each RecyclerView field pairs with the LinearLayout section that has the same prefix, and bind
   * looks up each list just before its section.
   */
  @NonNull
  public final RecyclerView a1RecyclerView;

  @NonNull
  public final LinearLayout a1Section;

  @NonNull
  public final RecyclerView a2RecyclerView;

  @NonNull
  public final LinearLayout a2Section;

  @NonNull
  public final RecyclerView b1RecyclerView;

  @NonNull
  public final LinearLayout b1Section;

  @NonNull
  public final RecyclerView b2RecyclerView;

  @NonNull
  public final LinearLayout b2Section;

  /**
   * This is the same object as rootView and getRoot(): bind casts the root itself instead of
   * searching for it.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView noContentMessage;

  /**
   * This is a nested binding built by passing the found toolbar_layout view to
   * LayoutToolbarBinding.bind.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  /**
   * The constructor is private, so bind is the only way to create a binding, and it calls the
   * constructor only after every lookup succeeds.
   */
  private ActivityHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView a1RecyclerView, @NonNull LinearLayout a1Section,
      @NonNull RecyclerView a2RecyclerView, @NonNull LinearLayout a2Section,
      @NonNull RecyclerView b1RecyclerView, @NonNull LinearLayout b1Section,
      @NonNull RecyclerView b2RecyclerView, @NonNull LinearLayout b2Section,
      @NonNull RelativeLayout layoutRoot, @NonNull TextView noContentMessage,
      @NonNull LayoutToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.a1RecyclerView = a1RecyclerView;
    this.a1Section = a1Section;
    this.a2RecyclerView = a2RecyclerView;
    this.a2Section = a2Section;
    this.b1RecyclerView = b1RecyclerView;
    this.b1Section = b1Section;
    this.b2RecyclerView = b2RecyclerView;
    this.b2Section = b2Section;
    this.layoutRoot = layoutRoot;
    this.noContentMessage = noContentMessage;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the root's layout params during inflation, but the root is added to parent
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The eight list and section lookups come first, then the root cast, the no-content text and
    // the toolbar. Each null breaks out at once, so views after the missing one are never looked
    // up.
    missingId: {
      id = R.id.a1RecyclerView;
      RecyclerView a1RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (a1RecyclerView == null) {
        break missingId;
      }

      id = R.id.a1Section;
      LinearLayout a1Section = ViewBindings.findChildViewById(rootView, id);
      if (a1Section == null) {
        break missingId;
      }

      id = R.id.a2RecyclerView;
      RecyclerView a2RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (a2RecyclerView == null) {
        break missingId;
      }

      id = R.id.a2Section;
      LinearLayout a2Section = ViewBindings.findChildViewById(rootView, id);
      if (a2Section == null) {
        break missingId;
      }

      id = R.id.b1RecyclerView;
      RecyclerView b1RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (b1RecyclerView == null) {
        break missingId;
      }

      id = R.id.b1Section;
      LinearLayout b1Section = ViewBindings.findChildViewById(rootView, id);
      if (b1Section == null) {
        break missingId;
      }

      id = R.id.b2RecyclerView;
      RecyclerView b2RecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (b2RecyclerView == null) {
        break missingId;
      }

      id = R.id.b2Section;
      LinearLayout b2Section = ViewBindings.findChildViewById(rootView, id);
      if (b2Section == null) {
        break missingId;
      }

      // This cast does not touch id, so the id reported on failure is always that of the lookup
      // that failed. A root that is not a RelativeLayout throws ClassCastException here instead.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.noContentMessage;
      TextView noContentMessage = ViewBindings.findChildViewById(rootView, id);
      if (noContentMessage == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // This runs only after the null check, so the nested bind receives the found view.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      return new ActivityHistoryBinding((RelativeLayout) rootView, a1RecyclerView, a1Section,
          a2RecyclerView, a2Section, b1RecyclerView, b1Section, b2RecyclerView, b2Section,
          layoutRoot, noContentMessage, binding_toolbarLayout);
    }
    // For example, a layout with a1RecyclerView but no a1Section leaves id at R.id.a1Section, and
    // that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
