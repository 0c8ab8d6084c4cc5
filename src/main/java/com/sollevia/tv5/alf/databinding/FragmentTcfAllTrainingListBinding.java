/*
 * Binds the training list screen: a LinearLayout root holding a RecyclerView and an included
 * toolbar. bind checks the RecyclerView and then the toolbar, wrapping the toolbar view in a
 * LayoutToolbarBinding. If either is absent, it fails with the missing view's resource name.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class FragmentTcfAllTrainingListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root view for both this field and the public
   * rootView field, so they always refer to the same object.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * A public handle to the root under a field name of its own, alongside the private root that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView tcfTrainingRecyclerview;

  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  private FragmentTcfAllTrainingListBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout rootView, @NonNull RecyclerView tcfTrainingRecyclerview,
      @NonNull LayoutToolbarBinding toolbarLayout) {
    this.root = root;
    this.rootView = rootView;
    this.tcfTrainingRecyclerview = tcfTrainingRecyclerview;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTcfAllTrainingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTcfAllTrainingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tcf_all_training_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTcfAllTrainingListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing view could be reported.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tcf_training_recyclerview;
      RecyclerView tcfTrainingRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tcfTrainingRecyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      // The root is passed twice: once as the value getRoot returns and once, through the earlier
      // cast, for the public rootView field.
      return new FragmentTcfAllTrainingListBinding((LinearLayout) rootView, rootView_,
          tcfTrainingRecyclerview, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
