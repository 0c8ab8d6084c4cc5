/*
 * Binds the views of the fragment_collection_series_list layout, whose root is a LinearLayout. It
 * exposes twenty-one required views found below that root, plus the root itself as
 * collectionSeriesRoot. Both inflate overloads lead to bind. bind walks the ids in a fixed order
 * and stops at the first child it cannot find, then reports that id in a NullPointerException.
 * Only when every lookup succeeds does it call the private constructor. A returned instance is
 * therefore always fully populated, and every field refers into the one tree it was bound to.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class FragmentCollectionSeriesListBinding implements ViewBinding {
  /**
   * Holds the same object as collectionSeriesRoot; getRoot returns this one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field keeps the exact name of its layout id, R.id.UiPb, including the leading capital
   * letter.
   */
  @NonNull
  public final ProgressBar UiPb;

  @NonNull
  public final LinearLayout a1Btn;

  @NonNull
  public final TextView a1Text;

  @NonNull
  public final LinearLayout a2Btn;

  @NonNull
  public final TextView a2Text;

  @NonNull
  public final LinearLayout b1Btn;

  @NonNull
  public final TextView b1Text;

  @NonNull
  public final LinearLayout b2Btn;

  @NonNull
  public final TextView b2Text;

  /**
   * Not looked up by id: bind assigns the root view here directly.
   */
  @NonNull
  public final LinearLayout collectionSeriesRoot;

  @NonNull
  public final LinearLayout filterBottomSheetBtn;

  @NonNull
  public final LinearLayout noSeriesLayout;

  @NonNull
  public final TextView noSeriesMessage;

  @NonNull
  public final TextView otherLevel;

  @NonNull
  public final LinearLayout resetFilterBtn;

  @NonNull
  public final TextView resetFilterBtnText;

  @NonNull
  public final LinearLayout resetFilterLayout;

  @NonNull
  public final TextView resetFilterText;

  @NonNull
  public final ConstraintLayout resultLayout;

  @NonNull
  public final TextView resultsCount;

  @NonNull
  public final ProgressBar seriesListPb;

  @NonNull
  public final RecyclerView seriesRecyclerView;

  /**
   * Takes the root plus twenty-two view arguments, two of which are the same root object. It only
   * stores them; the checks happen in bind before this is reached.
   */
  private FragmentCollectionSeriesListBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar UiPb, @NonNull LinearLayout a1Btn, @NonNull TextView a1Text,
      @NonNull LinearLayout a2Btn, @NonNull TextView a2Text, @NonNull LinearLayout b1Btn,
      @NonNull TextView b1Text, @NonNull LinearLayout b2Btn, @NonNull TextView b2Text,
      @NonNull LinearLayout collectionSeriesRoot, @NonNull LinearLayout filterBottomSheetBtn,
      @NonNull LinearLayout noSeriesLayout, @NonNull TextView noSeriesMessage,
      @NonNull TextView otherLevel, @NonNull LinearLayout resetFilterBtn,
      @NonNull TextView resetFilterBtnText, @NonNull LinearLayout resetFilterLayout,
      @NonNull TextView resetFilterText, @NonNull ConstraintLayout resultLayout,
      @NonNull TextView resultsCount, @NonNull ProgressBar seriesListPb,
      @NonNull RecyclerView seriesRecyclerView) {
    this.rootView = rootView;
    this.UiPb = UiPb;
    this.a1Btn = a1Btn;
    this.a1Text = a1Text;
    this.a2Btn = a2Btn;
    this.a2Text = a2Text;
    this.b1Btn = b1Btn;
    this.b1Text = b1Text;
    this.b2Btn = b2Btn;
    this.b2Text = b2Text;
    this.collectionSeriesRoot = collectionSeriesRoot;
    this.filterBottomSheetBtn = filterBottomSheetBtn;
    this.noSeriesLayout = noSeriesLayout;
    this.noSeriesMessage = noSeriesMessage;
    this.otherLevel = otherLevel;
    this.resetFilterBtn = resetFilterBtn;
    this.resetFilterBtnText = resetFilterBtnText;
    this.resetFilterLayout = resetFilterLayout;
    this.resetFilterText = resetFilterText;
    this.resultLayout = resultLayout;
    this.resultsCount = resultsCount;
    this.seriesListPb = seriesListPb;
    this.seriesRecyclerView = seriesRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionSeriesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionSeriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the view is never attached during inflation. This
    // keeps the attach step in one place, below.
    View root = inflater.inflate(R.layout.fragment_collection_series_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionSeriesListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // All twenty-one lookups happen inside this block. Breaking out is the only way to reach the
    // throw below, and returning is the only way to succeed.
    missingId: {
      // Setting id before each search keeps it in step with the view being looked for, so the
      // error names the right one.
      id = R.id.UiPb;
      // Searches the root's descendants for the id. If a view with that id has a different type,
      // the unchecked result fails with a ClassCastException on assignment instead of breaking.
      ProgressBar UiPb = ViewBindings.findChildViewById(rootView, R.id.UiPb);
      if (UiPb == null) {
        break missingId;
      }

      id = R.id.a1Btn;
      LinearLayout a1Btn = ViewBindings.findChildViewById(rootView, R.id.a1Btn);
      if (a1Btn == null) {
        break missingId;
      }

      id = R.id.a1Text;
      TextView a1Text = ViewBindings.findChildViewById(rootView, R.id.a1Text);
      if (a1Text == null) {
        break missingId;
      }

      id = R.id.a2Btn;
      LinearLayout a2Btn = ViewBindings.findChildViewById(rootView, R.id.a2Btn);
      if (a2Btn == null) {
        break missingId;
      }

      id = R.id.a2Text;
      TextView a2Text = ViewBindings.findChildViewById(rootView, R.id.a2Text);
      if (a2Text == null) {
        break missingId;
      }

      id = R.id.b1Btn;
      LinearLayout b1Btn = ViewBindings.findChildViewById(rootView, R.id.b1Btn);
      if (b1Btn == null) {
        break missingId;
      }

      id = R.id.b1Text;
      TextView b1Text = ViewBindings.findChildViewById(rootView, R.id.b1Text);
      if (b1Text == null) {
        break missingId;
      }

      id = R.id.b2Btn;
      LinearLayout b2Btn = ViewBindings.findChildViewById(rootView, R.id.b2Btn);
      if (b2Btn == null) {
        break missingId;
      }

      id = R.id.b2Text;
      TextView b2Text = ViewBindings.findChildViewById(rootView, R.id.b2Text);
      if (b2Text == null) {
        break missingId;
      }

      // The cast happens mid-sequence: a root that is not a LinearLayout throws a
      // ClassCastException here, after the b2Text lookup and before filterBottomSheetBtn is
      // searched. id is left unchanged.
      LinearLayout collectionSeriesRoot = (LinearLayout) rootView;

      id = R.id.filterBottomSheetBtn;
      LinearLayout filterBottomSheetBtn = ViewBindings.findChildViewById(rootView, R.id.filterBottomSheetBtn);
      if (filterBottomSheetBtn == null) {
        break missingId;
      }

      id = R.id.noSeriesLayout;
      LinearLayout noSeriesLayout = ViewBindings.findChildViewById(rootView, R.id.noSeriesLayout);
      if (noSeriesLayout == null) {
        break missingId;
      }

      id = R.id.noSeriesMessage;
      TextView noSeriesMessage = ViewBindings.findChildViewById(rootView, R.id.noSeriesMessage);
      if (noSeriesMessage == null) {
        break missingId;
      }

      id = R.id.otherLevel;
      TextView otherLevel = ViewBindings.findChildViewById(rootView, R.id.otherLevel);
      if (otherLevel == null) {
        break missingId;
      }

      id = R.id.resetFilterBtn;
      LinearLayout resetFilterBtn = ViewBindings.findChildViewById(rootView, R.id.resetFilterBtn);
      if (resetFilterBtn == null) {
        break missingId;
      }

      id = R.id.resetFilterBtnText;
      TextView resetFilterBtnText = ViewBindings.findChildViewById(rootView, R.id.resetFilterBtnText);
      if (resetFilterBtnText == null) {
        break missingId;
      }

      id = R.id.resetFilterLayout;
      LinearLayout resetFilterLayout = ViewBindings.findChildViewById(rootView, R.id.resetFilterLayout);
      if (resetFilterLayout == null) {
        break missingId;
      }

      id = R.id.resetFilterText;
      TextView resetFilterText = ViewBindings.findChildViewById(rootView, R.id.resetFilterText);
      if (resetFilterText == null) {
        break missingId;
      }

      id = R.id.resultLayout;
      // The only ConstraintLayout child in this binding. A view with this id of any other type
      // fails the assignment with a ClassCastException.
      ConstraintLayout resultLayout = ViewBindings.findChildViewById(rootView, R.id.resultLayout);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.resultsCount;
      TextView resultsCount = ViewBindings.findChildViewById(rootView, R.id.resultsCount);
      if (resultsCount == null) {
        break missingId;
      }

      id = R.id.seriesListPb;
      ProgressBar seriesListPb = ViewBindings.findChildViewById(rootView, R.id.seriesListPb);
      if (seriesListPb == null) {
        break missingId;
      }

      id = R.id.seriesRecyclerView;
      RecyclerView seriesRecyclerView = ViewBindings.findChildViewById(rootView, R.id.seriesRecyclerView);
      if (seriesRecyclerView == null) {
        break missingId;
      }

      // Reached only when all twenty-one searches returned a view. The constructor then stores
      // them in the listed order, which must match its parameter order.
      return new FragmentCollectionSeriesListBinding((LinearLayout) rootView, UiPb, a1Btn, a1Text,
          a2Btn, a2Text, b1Btn, b1Text, b2Btn, b2Text, collectionSeriesRoot, filterBottomSheetBtn,
          noSeriesLayout, noSeriesMessage, otherLevel, resetFilterBtn, resetFilterBtnText,
          resetFilterLayout, resetFilterText, resultLayout, resultsCount, seriesListPb,
          seriesRecyclerView);
    }
    // If several children are absent, only the first one in lookup order is reported. For example,
    // with both a2Text and resultsCount missing, the message names a2Text alone.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose text is the prefix followed by the full resource name
    // of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
