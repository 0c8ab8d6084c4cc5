/*
 * Binds the views of the fragment_collection_series layout, which has a FrameLayout root. It holds
 * twelve required views found below the root, plus the root itself under a second field. The
 * toolbar is kept as a nested LayoutToolbarBinding, not as a plain view. Both inflate overloads
 * lead to bind. bind looks up each view in a fixed order, then builds the instance through the
 * private constructor. Whatever is missing first in that order causes a NullPointerException that
 * names its id.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sollevia.tv5.alf.R;

public final class FragmentCollectionSeriesBinding implements ViewBinding {
  /**
   * The same object as collectionsSeriesRoot; both come from the single root passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView collectionDescription;

  @NonNull
  public final ImageView collectionImage;

  @NonNull
  public final ProgressBar collectionImagePb;

  @NonNull
  public final ImageView collectionShareButton;

  @NonNull
  public final TextView collectionTitle;

  @NonNull
  public final FrameLayout collectionsSeriesRoot;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView seriesDetailsTags;

  @NonNull
  public final TabLayout tabsDetails;

  /**
   * A binding for the included toolbar layout, not a View. Its own children are reached through
   * it.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final ProgressBar uiListPb;

  @NonNull
  public final ViewPager2 viewpagerDetails;

  /**
   * Called only from bind, once every lookup and the nested toolbar bind have succeeded, so no
   * field is ever left null.
   */
  private FragmentCollectionSeriesBinding(@NonNull FrameLayout rootView,
      @NonNull TextView collectionDescription, @NonNull ImageView collectionImage,
      @NonNull ProgressBar collectionImagePb, @NonNull ImageView collectionShareButton,
      @NonNull TextView collectionTitle, @NonNull FrameLayout collectionsSeriesRoot,
      @NonNull LinearLayout headerLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView seriesDetailsTags, @NonNull TabLayout tabsDetails,
      @NonNull LayoutToolbarBinding toolbar, @NonNull ProgressBar uiListPb,
      @NonNull ViewPager2 viewpagerDetails) {
    this.rootView = rootView;
    this.collectionDescription = collectionDescription;
    this.collectionImage = collectionImage;
    this.collectionImagePb = collectionImagePb;
    this.collectionShareButton = collectionShareButton;
    this.collectionTitle = collectionTitle;
    this.collectionsSeriesRoot = collectionsSeriesRoot;
    this.headerLayout = headerLayout;
    this.nestedScrollView = nestedScrollView;
    this.seriesDetailsTags = seriesDetailsTags;
    this.tabsDetails = tabsDetails;
    this.toolbar = toolbar;
    this.uiListPb = uiListPb;
    this.viewpagerDetails = viewpagerDetails;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create matching layout params, while the false flag
    // keeps it from adding the view. Attaching is handled by the check below.
    View root = inflater.inflate(R.layout.fragment_collection_series, parent, false);
    // A null parent with attachToParent set to true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionSeriesBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw with id holding
    // the failed lookup.
    missingId: {
      // Each step records its id first; for example, if headerLayout is absent, id equals
      // R.id.headerLayout when the break happens.
      id = R.id.collectionDescription;
      TextView collectionDescription = ViewBindings.findChildViewById(rootView, R.id.collectionDescription);
      if (collectionDescription == null) {
        break missingId;
      }

      id = R.id.collectionImage;
      ImageView collectionImage = ViewBindings.findChildViewById(rootView, R.id.collectionImage);
      if (collectionImage == null) {
        break missingId;
      }

      id = R.id.collectionImagePb;
      ProgressBar collectionImagePb = ViewBindings.findChildViewById(rootView, R.id.collectionImagePb);
      if (collectionImagePb == null) {
        break missingId;
      }

      id = R.id.collectionShareButton;
      ImageView collectionShareButton = ViewBindings.findChildViewById(rootView, R.id.collectionShareButton);
      if (collectionShareButton == null) {
        break missingId;
      }

      id = R.id.collectionTitle;
      TextView collectionTitle = ViewBindings.findChildViewById(rootView, R.id.collectionTitle);
      if (collectionTitle == null) {
        break missingId;
      }

      // The root itself, taken without a lookup and without updating id. Because the cast happens
      // here, a non-FrameLayout root throws a ClassCastException before headerLayout and the later
      // views are looked up.
      FrameLayout collectionsSeriesRoot = (FrameLayout) rootView;

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, R.id.headerLayout);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, R.id.nestedScrollView);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.seriesDetailsTags;
      RecyclerView seriesDetailsTags = ViewBindings.findChildViewById(rootView, R.id.seriesDetailsTags);
      if (seriesDetailsTags == null) {
        break missingId;
      }

      id = R.id.tabsDetails;
      TabLayout tabsDetails = ViewBindings.findChildViewById(rootView, R.id.tabsDetails);
      if (tabsDetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only LayoutToolbarBinding needs to know its inner
      // structure.
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind passes up unchanged, because nothing here catches
      // it. The outer missing-view message is used only for the ids in this method.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.uiListPb;
      ProgressBar uiListPb = ViewBindings.findChildViewById(rootView, R.id.uiListPb);
      if (uiListPb == null) {
        break missingId;
      }

      id = R.id.viewpagerDetails;
      ViewPager2 viewpagerDetails = ViewBindings.findChildViewById(rootView, R.id.viewpagerDetails);
      if (viewpagerDetails == null) {
        break missingId;
      }

      // The root is cast again here. It is the same object already held in collectionsSeriesRoot.
      return new FragmentCollectionSeriesBinding((FrameLayout) rootView, collectionDescription,
          collectionImage, collectionImagePb, collectionShareButton, collectionTitle,
          collectionsSeriesRoot, headerLayout, nestedScrollView, seriesDetailsTags, tabsDetails,
          binding_toolbar, uiListPb, viewpagerDetails);
    }
    // The id holds whichever lookup failed first in the order above; views after it were never
    // searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
