/*
 * Binds the filtered series rail layout: a progress bar, a title, a RecyclerView and the root
 * LinearLayout, which is also exposed as filtredSeriesSection. inflate builds the tree from
 * R.layout.layout_filtered_series_rail, adds it to a parent if asked, and hands it to bind. bind
 * checks each child and fails fast with the name of the missing id, so a binding it returns has
 * every field filled.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class LayoutFilteredSeriesRailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar filtredSeriesProgress;

  /**
   * The same object as rootView, because bind assigns the cast root instead of looking it up.
   */
  @NonNull
  public final LinearLayout filtredSeriesSection;

  @NonNull
  public final TextView filtredSeriesTitle;

  @NonNull
  public final RecyclerView filtredSeriesViewRecyclerView;

  private LayoutFilteredSeriesRailBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar filtredSeriesProgress, @NonNull LinearLayout filtredSeriesSection,
      @NonNull TextView filtredSeriesTitle,
      @NonNull RecyclerView filtredSeriesViewRecyclerView) {
    this.rootView = rootView;
    this.filtredSeriesProgress = filtredSeriesProgress;
    this.filtredSeriesSection = filtredSeriesSection;
    this.filtredSeriesTitle = filtredSeriesTitle;
    this.filtredSeriesViewRecyclerView = filtredSeriesViewRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilteredSeriesRailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilteredSeriesRailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the new root, which bind needs; the parent, when
    // present, only shapes the layout params until addView.
    View root = inflater.inflate(R.layout.layout_filtered_series_rail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilteredSeriesRailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id always holds the id of the view just searched for, so the code after the block reports
    // the right one.
    missingId: {
      id = R.id.filtredSeriesProgress;
      ProgressBar filtredSeriesProgress = ViewBindings.findChildViewById(rootView, id);
      if (filtredSeriesProgress == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the progress bar
      // check and before the title check.
      LinearLayout filtredSeriesSection = (LinearLayout) rootView;

      id = R.id.filtredSeriesTitle;
      TextView filtredSeriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (filtredSeriesTitle == null) {
        break missingId;
      }

      id = R.id.filtredSeriesViewRecyclerView;
      RecyclerView filtredSeriesViewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filtredSeriesViewRecyclerView == null) {
        break missingId;
      }

      return new LayoutFilteredSeriesRailBinding((LinearLayout) rootView, filtredSeriesProgress,
          filtredSeriesSection, filtredSeriesTitle, filtredSeriesViewRecyclerView);
    }
    // Reached only through break; the resource name of the missing id becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
