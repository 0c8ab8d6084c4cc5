/*
 * Holds direct references to the views of the summary screen layout, so callers reach them as
 * fields instead of repeated lookups. Either inflate method builds the view tree and hands its
 * root to bind. bind finds each required child by id in a fixed order and builds the binding only
 * if every one of them exists. The toolbar is an included layout, so the view found for it is
 * wrapped in its own LayoutToolbarBinding. Every field is final and set once in the private
 * constructor, so an instance never changes after bind returns.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class FragmentSummaryBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar collectionProgress;

  @NonNull
  public final RecyclerView collectionRecyclerView;

  @NonNull
  public final LinearLayout collectionSection;

  @NonNull
  public final TextView collectionSeriesTitle;

  @NonNull
  public final TextView exerciseCounter;

  @NonNull
  public final ProgressBar parcourProgress;

  @NonNull
  public final RecyclerView parcourRecyclerView;

  @NonNull
  public final LinearLayout parcourSection;

  @NonNull
  public final TextView parcourSectionTitle;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final RecyclerView serieExercisesList;

  @NonNull
  public final TextView summaryDescription;

  @NonNull
  public final TextView summarySerieTitle;

  @NonNull
  public final TextView summaryTitle;

  @NonNull
  public final ProgressBar themeProgress;

  @NonNull
  public final RecyclerView themeRecyclerView;

  @NonNull
  public final LinearLayout themeSection;

  @NonNull
  public final TextView themeSeriesTitle;

  /**
   * A nested binding for the included toolbar layout rather than a raw View, so the toolbar's
   * inner views are reached through its fields.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  /**
   * Private, so bind is the only way to build an instance, and every argument has passed its null
   * check before it gets here.
   */
  private FragmentSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar collectionProgress, @NonNull RecyclerView collectionRecyclerView,
      @NonNull LinearLayout collectionSection, @NonNull TextView collectionSeriesTitle,
      @NonNull TextView exerciseCounter, @NonNull ProgressBar parcourProgress,
      @NonNull RecyclerView parcourRecyclerView, @NonNull LinearLayout parcourSection,
      @NonNull TextView parcourSectionTitle, @NonNull ImageView resultImage,
      @NonNull RecyclerView serieExercisesList, @NonNull TextView summaryDescription,
      @NonNull TextView summarySerieTitle, @NonNull TextView summaryTitle,
      @NonNull ProgressBar themeProgress, @NonNull RecyclerView themeRecyclerView,
      @NonNull LinearLayout themeSection, @NonNull TextView themeSeriesTitle,
      @NonNull LayoutToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.collectionProgress = collectionProgress;
    this.collectionRecyclerView = collectionRecyclerView;
    this.collectionSection = collectionSection;
    this.collectionSeriesTitle = collectionSeriesTitle;
    this.exerciseCounter = exerciseCounter;
    this.parcourProgress = parcourProgress;
    this.parcourRecyclerView = parcourRecyclerView;
    this.parcourSection = parcourSection;
    this.parcourSectionTitle = parcourSectionTitle;
    this.resultImage = resultImage;
    this.serieExercisesList = serieExercisesList;
    this.summaryDescription = summaryDescription;
    this.summarySerieTitle = summarySerieTitle;
    this.summaryTitle = summaryTitle;
    this.themeProgress = themeProgress;
    this.themeRecyclerView = themeRecyclerView;
    this.themeSection = themeSection;
    this.themeSeriesTitle = themeSeriesTitle;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout attributes are resolved against it, but always with
    // attachToRoot false so the inflater returns the layout root itself rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_summary, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSummaryBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and landing on the
    // error path below. The label shares its name with the String declared after the block, which
    // Java allows because labels have their own namespace.
    missingId: {
      id = R.id.collectionProgress;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when
      // none has the id. The lookups run in this fixed order, so when several views are missing
      // only the first one in the sequence is reported. For example, with both collectionProgress
      // and themeSection absent, the error names collectionProgress.
      ProgressBar collectionProgress = ViewBindings.findChildViewById(rootView, id);
      if (collectionProgress == null) {
        break missingId;
      }

      id = R.id.collectionRecyclerView;
      RecyclerView collectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (collectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.collectionSection;
      LinearLayout collectionSection = ViewBindings.findChildViewById(rootView, id);
      if (collectionSection == null) {
        break missingId;
      }

      id = R.id.collectionSeriesTitle;
      TextView collectionSeriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (collectionSeriesTitle == null) {
        break missingId;
      }

      id = R.id.exerciseCounter;
      TextView exerciseCounter = ViewBindings.findChildViewById(rootView, id);
      if (exerciseCounter == null) {
        break missingId;
      }

      id = R.id.parcourProgress;
      ProgressBar parcourProgress = ViewBindings.findChildViewById(rootView, id);
      if (parcourProgress == null) {
        break missingId;
      }

      id = R.id.parcourRecyclerView;
      RecyclerView parcourRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (parcourRecyclerView == null) {
        break missingId;
      }

      id = R.id.parcourSection;
      LinearLayout parcourSection = ViewBindings.findChildViewById(rootView, id);
      if (parcourSection == null) {
        break missingId;
      }

      id = R.id.parcourSectionTitle;
      TextView parcourSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (parcourSectionTitle == null) {
        break missingId;
      }

      id = R.id.resultImage;
      ImageView resultImage = ViewBindings.findChildViewById(rootView, id);
      if (resultImage == null) {
        break missingId;
      }

      id = R.id.serieExercisesList;
      RecyclerView serieExercisesList = ViewBindings.findChildViewById(rootView, id);
      if (serieExercisesList == null) {
        break missingId;
      }

      id = R.id.summaryDescription;
      TextView summaryDescription = ViewBindings.findChildViewById(rootView, id);
      if (summaryDescription == null) {
        break missingId;
      }

      id = R.id.summarySerieTitle;
      TextView summarySerieTitle = ViewBindings.findChildViewById(rootView, id);
      if (summarySerieTitle == null) {
        break missingId;
      }

      id = R.id.summaryTitle;
      TextView summaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryTitle == null) {
        break missingId;
      }

      id = R.id.themeProgress;
      ProgressBar themeProgress = ViewBindings.findChildViewById(rootView, id);
      if (themeProgress == null) {
        break missingId;
      }

      id = R.id.themeRecyclerView;
      RecyclerView themeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (themeRecyclerView == null) {
        break missingId;
      }

      id = R.id.themeSection;
      LinearLayout themeSection = ViewBindings.findChildViewById(rootView, id);
      if (themeSection == null) {
        break missingId;
      }

      id = R.id.themeSeriesTitle;
      TextView themeSeriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (themeSeriesTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Fetched as a plain View because it is the top of an included layout; typed access to its
      // contents comes from the binding built from it.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Wraps the toolbar view in its own binding before the constructor runs, so the result holds
      // the nested binding and not the bare view.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      // The cast assumes the layout's top-level element is a LinearLayout; any other root type
      // throws ClassCastException here, after all lookups have succeeded.
      return new FragmentSummaryBinding((LinearLayout) rootView, collectionProgress,
          collectionRecyclerView, collectionSection, collectionSeriesTitle, exerciseCounter,
          parcourProgress, parcourRecyclerView, parcourSection, parcourSectionTitle, resultImage,
          serieExercisesList, summaryDescription, summarySerieTitle, summaryTitle, themeProgress,
          themeRecyclerView, themeSection, themeSeriesTitle, binding_toolbarLayout);
    }
    // Reached only when a lookup above returned null, with id still holding that lookup's id.
    // getResourceName turns it into its full package:type/entry name, for example one ending in
    // id/exerciseCounter.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a layout that lacks a required view fails at once rather than
    // leaving a null in a field declared non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
