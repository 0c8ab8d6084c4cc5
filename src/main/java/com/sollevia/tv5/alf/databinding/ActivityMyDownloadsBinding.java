/*
 * Wraps the views of the activity_my_downloads layout in one object with a typed final field per
 * view, so callers skip repeated id lookups and casts. Callers get an instance from inflate, which
 * inflates the layout and hands its root to bind, or they call bind directly on a root they
 * already have. bind looks up each id beneath the root and builds a nested LayoutToolbarBinding
 * for the toolbar. It fails with a NullPointerException naming the first id it cannot find. The
 * fields are set once in the private constructor and never change afterwards.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

/**
 * Instances are created only through bind, so every field is non-null once an instance exists.
 */
public final class ActivityMyDownloadsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView clearCacheButton;

  @NonNull
  public final RecyclerView downloadedSeries;

  @NonNull
  public final RadioButton externalStorageButton;

  @NonNull
  public final RadioButton hiQualityButton;

  @NonNull
  public final RadioButton internalStorageButton;

  /**
   * Same object as rootView: bind takes it from the root by a cast rather than by an id lookup.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final RadioButton lowQualityButton;

  @NonNull
  public final RadioButton midQualityButton;

  @NonNull
  public final TextView myDownloadsEmptyListMessge;

  @NonNull
  public final NestedScrollView myDownloadsScrollView;

  @NonNull
  public final RadioGroup qualityRadioGroup;

  @NonNull
  public final RadioGroup storageRadioGroup;

  /**
   * Nested binding over the included toolbar view, not the view itself; the toolbar's children are
   * reached through its own fields.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  @NonNull
  public final ToggleButton wifiOnlySwitch;

  private ActivityMyDownloadsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView clearCacheButton, @NonNull RecyclerView downloadedSeries,
      @NonNull RadioButton externalStorageButton, @NonNull RadioButton hiQualityButton,
      @NonNull RadioButton internalStorageButton, @NonNull FrameLayout layoutRoot,
      @NonNull RadioButton lowQualityButton, @NonNull RadioButton midQualityButton,
      @NonNull TextView myDownloadsEmptyListMessge, @NonNull NestedScrollView myDownloadsScrollView,
      @NonNull RadioGroup qualityRadioGroup, @NonNull RadioGroup storageRadioGroup,
      @NonNull LayoutToolbarBinding toolbarLayout, @NonNull ToggleButton wifiOnlySwitch) {
    this.rootView = rootView;
    this.clearCacheButton = clearCacheButton;
    this.downloadedSeries = downloadedSeries;
    this.externalStorageButton = externalStorageButton;
    this.hiQualityButton = hiQualityButton;
    this.internalStorageButton = internalStorageButton;
    this.layoutRoot = layoutRoot;
    this.lowQualityButton = lowQualityButton;
    this.midQualityButton = midQualityButton;
    this.myDownloadsEmptyListMessge = myDownloadsEmptyListMessge;
    this.myDownloadsScrollView = myDownloadsScrollView;
    this.qualityRadioGroup = qualityRadioGroup;
    this.storageRadioGroup = storageRadioGroup;
    this.toolbarLayout = toolbarLayout;
    this.wifiOnlySwitch = wifiOnlySwitch;
  }

  /**
   * Returns the FrameLayout the whole layout hangs from, which the caller passes to setContentView
   * or adds to a container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityMyDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies the root's layout params;
    // the root is added by hand below. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_my_downloads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every view in a fixed order and stops at the first one that is absent, so views after
   * it are never checked. ViewBindings.findChildViewById searches only below rootView, so an id
   * set on the root itself would not be found.
   */
  @NonNull
  public static ActivityMyDownloadsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed. For
      // example, if downloadedSeries is absent, the block exits with id equal to
      // R.id.downloadedSeries and the message names that view.
      id = R.id.clearCacheButton;
      ImageView clearCacheButton = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheButton == null) {
        break missingId;
      }

      id = R.id.downloadedSeries;
      RecyclerView downloadedSeries = ViewBindings.findChildViewById(rootView, id);
      if (downloadedSeries == null) {
        break missingId;
      }

      id = R.id.externalStorageButton;
      RadioButton externalStorageButton = ViewBindings.findChildViewById(rootView, id);
      if (externalStorageButton == null) {
        break missingId;
      }

      id = R.id.hiQualityButton;
      RadioButton hiQualityButton = ViewBindings.findChildViewById(rootView, id);
      if (hiQualityButton == null) {
        break missingId;
      }

      id = R.id.internalStorageButton;
      RadioButton internalStorageButton = ViewBindings.findChildViewById(rootView, id);
      if (internalStorageButton == null) {
        break missingId;
      }

      // The root is cast here rather than looked up because findChildViewById skips the root; a
      // root that is not a FrameLayout throws ClassCastException here.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.lowQualityButton;
      RadioButton lowQualityButton = ViewBindings.findChildViewById(rootView, id);
      if (lowQualityButton == null) {
        break missingId;
      }

      id = R.id.midQualityButton;
      RadioButton midQualityButton = ViewBindings.findChildViewById(rootView, id);
      if (midQualityButton == null) {
        break missingId;
      }

      id = R.id.myDownloadsEmptyListMessge;
      TextView myDownloadsEmptyListMessge = ViewBindings.findChildViewById(rootView, id);
      if (myDownloadsEmptyListMessge == null) {
        break missingId;
      }

      id = R.id.myDownloadsScrollView;
      NestedScrollView myDownloadsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (myDownloadsScrollView == null) {
        break missingId;
      }

      id = R.id.qualityRadioGroup;
      RadioGroup qualityRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (qualityRadioGroup == null) {
        break missingId;
      }

      id = R.id.storageRadioGroup;
      RadioGroup storageRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (storageRadioGroup == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Only the toolbar's own root is checked in this method; its inner views are resolved by
      // LayoutToolbarBinding.bind.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.wifiOnlySwitch;
      ToggleButton wifiOnlySwitch = ViewBindings.findChildViewById(rootView, id);
      if (wifiOnlySwitch == null) {
        break missingId;
      }

      return new ActivityMyDownloadsBinding((FrameLayout) rootView, clearCacheButton,
          downloadedSeries, externalStorageButton, hiQualityButton, internalStorageButton,
          layoutRoot, lowQualityButton, midQualityButton, myDownloadsEmptyListMessge,
          myDownloadsScrollView, qualityRadioGroup, storageRadioGroup, binding_toolbarLayout,
          wifiOnlySwitch);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message is
    // readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
