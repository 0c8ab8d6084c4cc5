/*
 * Gives typed access to the views of the parcour series container layout: a LinearLayout root
 * holding a name TextView and a RecyclerView. Both inflate overloads build the tree from the
 * layout resource and pass it to bind. bind looks up the two children and fills the fields, or
 * throws a NullPointerException naming the first id it could not find. getRoot hands back the root
 * so a caller can place it.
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

public final class ViewParcourSeriesContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView parcourSeriesContainerName;

  @NonNull
  public final RecyclerView parcourSeriesContainerRecyclerView;

  private ViewParcourSeriesContainerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView parcourSeriesContainerName,
      @NonNull RecyclerView parcourSeriesContainerRecyclerView) {
    this.rootView = rootView;
    this.parcourSeriesContainerName = parcourSeriesContainerName;
    this.parcourSeriesContainerRecyclerView = parcourSeriesContainerRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewParcourSeriesContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is never attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewParcourSeriesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater only uses parent to build matching layout params, and
    // attaching is left to the next lines. When attachToParent is true, parent must not be null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.view_parcour_series_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewParcourSeriesContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this labeled block leaves id
    // holding the first missing view. Lookups run in written order, so if both children are absent
    // the name id is the one reported.
    missingId: {
      id = R.id.parcourSeriesContainerName;
      TextView parcourSeriesContainerName = ViewBindings.findChildViewById(rootView, id);
      if (parcourSeriesContainerName == null) {
        break missingId;
      }

      id = R.id.parcourSeriesContainerRecyclerView;
      RecyclerView parcourSeriesContainerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (parcourSeriesContainerRecyclerView == null) {
        break missingId;
      }

      // The inflated root must be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ViewParcourSeriesContainerBinding((LinearLayout) rootView,
          parcourSeriesContainerName, parcourSeriesContainerRecyclerView);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
