/*
 * Holds typed references to the views of the fragment_theme_series layout so callers need no
 * findViewById of their own. Either inflate method builds the view tree and hands it to bind,
 * which looks up each required child by id in a fixed order. bind also wraps the included toolbar
 * in its own LayoutToolbarBinding and then passes everything to the private constructor. bind can
 * also be called directly on a tree inflated elsewhere. The first required view not found aborts
 * binding with a NullPointerException naming its id, so an instance exists only when every field
 * is non-null.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class FragmentThemeSeriesBinding implements ViewBinding {
  /**
   * The top view of the inflated tree, handed back by getRoot; bind casts it to FrameLayout, so a
   * layout with another root type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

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

  @NonNull
  public final TextView collectionDescription;

  @NonNull
  public final ImageView collectionImage;

  @NonNull
  public final ProgressBar collectionImagePb;

  @NonNull
  public final RecyclerView collectionRecyclerView;

  @NonNull
  public final LinearLayout collectionSection;

  @NonNull
  public final ImageView collectionShareButton;

  @NonNull
  public final TextView collectionTitle;

  /**
   * Holds the same object as rootView: bind assigns the root itself here rather than searching for
   * it, so this field and getRoot() return one view.
   */
  @NonNull
  public final FrameLayout collectionsSeriesRoot;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout noSeriesLayout;

  @NonNull
  public final TextView noSeriesMessage;

  @NonNull
  public final TextView otherLevel;

  @NonNull
  public final ConstraintLayout resultLayout;

  @NonNull
  public final TextView resultsCount;

  @NonNull
  public final RecyclerView seriesDetailsTags;

  /**
   * A nested binding, not a View, built from the view found under R.id.toolbar; the toolbar's own
   * children are reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final ProgressBar uiListPb;

  private FragmentThemeSeriesBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout a1Btn,
      @NonNull TextView a1Text, @NonNull LinearLayout a2Btn, @NonNull TextView a2Text,
      @NonNull LinearLayout b1Btn, @NonNull TextView b1Text, @NonNull LinearLayout b2Btn,
      @NonNull TextView b2Text, @NonNull TextView collectionDescription,
      @NonNull ImageView collectionImage, @NonNull ProgressBar collectionImagePb,
      @NonNull RecyclerView collectionRecyclerView, @NonNull LinearLayout collectionSection,
      @NonNull ImageView collectionShareButton, @NonNull TextView collectionTitle,
      @NonNull FrameLayout collectionsSeriesRoot, @NonNull LinearLayout headerLayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout noSeriesLayout,
      @NonNull TextView noSeriesMessage, @NonNull TextView otherLevel,
      @NonNull ConstraintLayout resultLayout, @NonNull TextView resultsCount,
      @NonNull RecyclerView seriesDetailsTags, @NonNull LayoutToolbarBinding toolbar,
      @NonNull ProgressBar uiListPb) {
    this.rootView = rootView;
    this.a1Btn = a1Btn;
    this.a1Text = a1Text;
    this.a2Btn = a2Btn;
    this.a2Text = a2Text;
    this.b1Btn = b1Btn;
    this.b1Text = b1Text;
    this.b2Btn = b2Btn;
    this.b2Text = b2Text;
    this.collectionDescription = collectionDescription;
    this.collectionImage = collectionImage;
    this.collectionImagePb = collectionImagePb;
    this.collectionRecyclerView = collectionRecyclerView;
    this.collectionSection = collectionSection;
    this.collectionShareButton = collectionShareButton;
    this.collectionTitle = collectionTitle;
    this.collectionsSeriesRoot = collectionsSeriesRoot;
    this.headerLayout = headerLayout;
    this.nestedScrollView = nestedScrollView;
    this.noSeriesLayout = noSeriesLayout;
    this.noSeriesMessage = noSeriesMessage;
    this.otherLevel = otherLevel;
    this.resultLayout = resultLayout;
    this.resultsCount = resultsCount;
    this.seriesDetailsTags = seriesDetailsTags;
    this.toolbar = toolbar;
    this.uiListPb = uiListPb;
  }

  /**
   * Hands back the FrameLayout stored at construction; no view is created or looked up here.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes get no
   * parent-supplied layout parameters and the caller must add it to a container itself.
   */
  @NonNull
  public static FragmentThemeSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, supplies layout parameters for the root; attachToParent alone decides
   * whether the root is added to it. With attachToParent true, parent must be non-null, since
   * addView is then called on it.
   */
  @NonNull
  public static FragmentThemeSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own root rather than parent,
    // and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_theme_series, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root as the value given to bind whichever way
      // attachToParent is set.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order and stop at the first miss: if both a2Text and uiListPb were
   * absent, only a2Text would be reported.
   */
  @NonNull
  public static FragmentThemeSeriesBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error below can name the missing view.
    int id;
    // The labeled block lets any failed lookup jump with break straight to the error code after
    // it, skipping the remaining lookups and the return; success leaves only through that return.
    missingId: {
      id = R.id.a1Btn;
      LinearLayout a1Btn = ViewBindings.findChildViewById(rootView, id);
      if (a1Btn == null) {
        // For example, if a1Btn is absent, id still holds R.id.a1Btn when control reaches the
        // throw, so the message names that entry.
        break missingId;
      }

      id = R.id.a1Text;
      TextView a1Text = ViewBindings.findChildViewById(rootView, id);
      if (a1Text == null) {
        break missingId;
      }

      id = R.id.a2Btn;
      LinearLayout a2Btn = ViewBindings.findChildViewById(rootView, id);
      if (a2Btn == null) {
        break missingId;
      }

      id = R.id.a2Text;
      TextView a2Text = ViewBindings.findChildViewById(rootView, id);
      if (a2Text == null) {
        break missingId;
      }

      id = R.id.b1Btn;
      LinearLayout b1Btn = ViewBindings.findChildViewById(rootView, id);
      if (b1Btn == null) {
        break missingId;
      }

      id = R.id.b1Text;
      TextView b1Text = ViewBindings.findChildViewById(rootView, id);
      if (b1Text == null) {
        break missingId;
      }

      id = R.id.b2Btn;
      LinearLayout b2Btn = ViewBindings.findChildViewById(rootView, id);
      if (b2Btn == null) {
        break missingId;
      }

      id = R.id.b2Text;
      TextView b2Text = ViewBindings.findChildViewById(rootView, id);
      if (b2Text == null) {
        break missingId;
      }

      id = R.id.collectionDescription;
      TextView collectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (collectionDescription == null) {
        break missingId;
      }

      id = R.id.collectionImage;
      ImageView collectionImage = ViewBindings.findChildViewById(rootView, id);
      if (collectionImage == null) {
        break missingId;
      }

      id = R.id.collectionImagePb;
      ProgressBar collectionImagePb = ViewBindings.findChildViewById(rootView, id);
      if (collectionImagePb == null) {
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

      id = R.id.collectionShareButton;
      ImageView collectionShareButton = ViewBindings.findChildViewById(rootView, id);
      if (collectionShareButton == null) {
        break missingId;
      }

      id = R.id.collectionTitle;
      TextView collectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (collectionTitle == null) {
        break missingId;
      }

      // Uses the root view itself instead of a search; the cast throws ClassCastException if the
      // root is not a FrameLayout, and runs only after every earlier lookup succeeded.
      FrameLayout collectionsSeriesRoot = (FrameLayout) rootView;

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.noSeriesLayout;
      LinearLayout noSeriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (noSeriesLayout == null) {
        break missingId;
      }

      id = R.id.noSeriesMessage;
      TextView noSeriesMessage = ViewBindings.findChildViewById(rootView, id);
      if (noSeriesMessage == null) {
        break missingId;
      }

      id = R.id.otherLevel;
      TextView otherLevel = ViewBindings.findChildViewById(rootView, id);
      if (otherLevel == null) {
        break missingId;
      }

      id = R.id.resultLayout;
      ConstraintLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.resultsCount;
      TextView resultsCount = ViewBindings.findChildViewById(rootView, id);
      if (resultsCount == null) {
        break missingId;
      }

      id = R.id.seriesDetailsTags;
      RecyclerView seriesDetailsTags = ViewBindings.findChildViewById(rootView, id);
      if (seriesDetailsTags == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is the root of an included layout whose children are
      // bound by LayoutToolbarBinding, not by this class.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built before uiListPb is checked, so it is created even when that
      // last lookup then fails.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.uiListPb;
      ProgressBar uiListPb = ViewBindings.findChildViewById(rootView, id);
      if (uiListPb == null) {
        break missingId;
      }

      return new FragmentThemeSeriesBinding((FrameLayout) rootView, a1Btn, a1Text, a2Btn, a2Text,
          b1Btn, b1Text, b2Btn, b2Text, collectionDescription, collectionImage, collectionImagePb,
          collectionRecyclerView, collectionSection, collectionShareButton, collectionTitle,
          collectionsSeriesRoot, headerLayout, nestedScrollView, noSeriesLayout, noSeriesMessage,
          otherLevel, resultLayout, resultsCount, seriesDetailsTags, binding_toolbar, uiListPb);
    }
    // getResourceName turns the int id into a name of the form package:type/entry, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller can never hold a binding with a missing
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
