/*
 * Binds the activity_tcf_history layout. bind finds the discoverTrainings text, the
 * emptyHistoryLayout container, the history RecyclerView and the toolbar beneath the LinearLayout
 * root, in that order, and wraps the toolbar in its own LayoutToolbarBinding. The first view not
 * found makes bind throw a NullPointerException with its resource name. inflate only creates the
 * view tree before calling bind.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class ActivityTcfHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discoverTrainings;

  @NonNull
  public final LinearLayout emptyHistoryLayout;

  @NonNull
  public final RecyclerView historyRecyclerView;

  /**
   * Nested binding for the toolbar; its inner views are reached through its fields.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  private ActivityTcfHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView discoverTrainings, @NonNull LinearLayout emptyHistoryLayout,
      @NonNull RecyclerView historyRecyclerView, @NonNull LayoutToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.discoverTrainings = discoverTrainings;
    this.emptyHistoryLayout = emptyHistoryLayout;
    this.historyRecyclerView = historyRecyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTcfHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTcfHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; attaching happens below through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_tcf_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTcfHistoryBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves the missing view's id in place for the
      // message. If emptyHistoryLayout were absent, id would hold R.id.emptyHistoryLayout and
      // historyRecyclerView would not be checked.
      id = R.id.discoverTrainings;
      TextView discoverTrainings = ViewBindings.findChildViewById(rootView, id);
      if (discoverTrainings == null) {
        break missingId;
      }

      id = R.id.emptyHistoryLayout;
      LinearLayout emptyHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyHistoryLayout == null) {
        break missingId;
      }

      id = R.id.historyRecyclerView;
      RecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar's inner views are resolved by LayoutToolbarBinding.bind, not by this method.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      // Casts the root only after all lookups pass; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityTcfHistoryBinding((LinearLayout) rootView, discoverTrainings,
          emptyHistoryLayout, historyRecyclerView, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
