/*
 * Binds the fragment_series_details layout, rooted in a LinearLayout, to seventeen typed fields.
 * These include download controls and icons, text and image views, a TabLayout, a ViewPager2 and a
 * nested toolbar binding. inflate turns R.layout.fragment_series_details into a view tree and
 * hands it to bind. bind looks up each child by id in a fixed order, wraps the toolbar view in
 * LayoutToolbarBinding, and calls the private constructor only when every lookup has found a view.
 * A missing child ends the build with a NullPointerException naming its id, so a returned binding
 * never has a null field.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sollevia.tv5.alf.R;

/**
 * All references are final and set once in the constructor; unlike the quiz binding, the root is
 * not exposed as a public field.
 */
public final class FragmentSeriesDetailsBinding implements ViewBinding {
  /**
   * Reached through getRoot, which returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout downloadButton;

  @NonNull
  public final ProgressBar downloadProgressBar;

  @NonNull
  public final RelativeLayout downloadProgressContainer;

  @NonNull
  public final TextView downloadSizeText;

  @NonNull
  public final ImageView downloadedIcon;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final ImageView readyToDownloadIcon;

  @NonNull
  public final TextView serieStatus;

  @NonNull
  public final TextView seriesDetailsDate;

  @NonNull
  public final ImageView seriesDetailsImage;

  @NonNull
  public final ImageView seriesDetailsLike;

  @NonNull
  public final RecyclerView seriesDetailsTags;

  @NonNull
  public final TextView seriesDetailsTitle;

  @NonNull
  public final ImageView shareButton;

  /**
   * A Material Components TabLayout, looked up and stored like any other child view.
   */
  @NonNull
  public final TabLayout tabsDetails;

  /**
   * Holds the LayoutToolbarBinding built from the view with id toolbar, not that view itself.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final ViewPager2 viewpagerDetails;

  /**
   * Private, so instances come only from bind, after every one of the seventeen lookups has
   * returned a view.
   */
  private FragmentSeriesDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout downloadButton, @NonNull ProgressBar downloadProgressBar,
      @NonNull RelativeLayout downloadProgressContainer, @NonNull TextView downloadSizeText,
      @NonNull ImageView downloadedIcon, @NonNull ImageView errorIcon,
      @NonNull ImageView readyToDownloadIcon, @NonNull TextView serieStatus,
      @NonNull TextView seriesDetailsDate, @NonNull ImageView seriesDetailsImage,
      @NonNull ImageView seriesDetailsLike, @NonNull RecyclerView seriesDetailsTags,
      @NonNull TextView seriesDetailsTitle, @NonNull ImageView shareButton,
      @NonNull TabLayout tabsDetails, @NonNull LayoutToolbarBinding toolbar,
      @NonNull ViewPager2 viewpagerDetails) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.downloadProgressBar = downloadProgressBar;
    this.downloadProgressContainer = downloadProgressContainer;
    this.downloadSizeText = downloadSizeText;
    this.downloadedIcon = downloadedIcon;
    this.errorIcon = errorIcon;
    this.readyToDownloadIcon = readyToDownloadIcon;
    this.serieStatus = serieStatus;
    this.seriesDetailsDate = seriesDetailsDate;
    this.seriesDetailsImage = seriesDetailsImage;
    this.seriesDetailsLike = seriesDetailsLike;
    this.seriesDetailsTags = seriesDetailsTags;
    this.seriesDetailsTitle = seriesDetailsTitle;
    this.shareButton = shareButton;
    this.tabsDetails = tabsDetails;
    this.toolbar = toolbar;
    this.viewpagerDetails = viewpagerDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeriesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeriesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only shapes the root's layout params at this
    // point.
    View root = inflater.inflate(R.layout.fragment_series_details, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException; the
    // add happens before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeriesDetailsBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id that failed.
    missingId: {
      // The order decides which miss is reported: if both downloadSizeText and errorIcon are
      // absent, the message names downloadSizeText, the earlier lookup.
      id = R.id.downloadButton;
      RelativeLayout downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.downloadProgressBar;
      ProgressBar downloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressBar == null) {
        break missingId;
      }

      id = R.id.downloadProgressContainer;
      RelativeLayout downloadProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressContainer == null) {
        break missingId;
      }

      id = R.id.downloadSizeText;
      TextView downloadSizeText = ViewBindings.findChildViewById(rootView, id);
      if (downloadSizeText == null) {
        break missingId;
      }

      id = R.id.downloadedIcon;
      ImageView downloadedIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadedIcon == null) {
        break missingId;
      }

      id = R.id.errorIcon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.readyToDownloadIcon;
      ImageView readyToDownloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (readyToDownloadIcon == null) {
        break missingId;
      }

      id = R.id.serieStatus;
      TextView serieStatus = ViewBindings.findChildViewById(rootView, id);
      if (serieStatus == null) {
        break missingId;
      }

      id = R.id.seriesDetailsDate;
      TextView seriesDetailsDate = ViewBindings.findChildViewById(rootView, id);
      if (seriesDetailsDate == null) {
        break missingId;
      }

      id = R.id.seriesDetailsImage;
      ImageView seriesDetailsImage = ViewBindings.findChildViewById(rootView, id);
      if (seriesDetailsImage == null) {
        break missingId;
      }

      id = R.id.seriesDetailsLike;
      ImageView seriesDetailsLike = ViewBindings.findChildViewById(rootView, id);
      if (seriesDetailsLike == null) {
        break missingId;
      }

      id = R.id.seriesDetailsTags;
      RecyclerView seriesDetailsTags = ViewBindings.findChildViewById(rootView, id);
      if (seriesDetailsTags == null) {
        break missingId;
      }

      id = R.id.seriesDetailsTitle;
      TextView seriesDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (seriesDetailsTitle == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.tabsDetails;
      // The generic lookup is cast to TabLayout, so a view under id tabsDetails of another class
      // throws ClassCastException here rather than the missing-view NullPointerException.
      TabLayout tabsDetails = ViewBindings.findChildViewById(rootView, id);
      if (tabsDetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is only passed on to LayoutToolbarBinding.bind; a
      // miss breaks out before that call.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before viewpagerDetails is looked up, so any exception from the nested bind comes
      // ahead of a missing pager.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.viewpagerDetails;
      ViewPager2 viewpagerDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerDetails == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have passed.
      return new FragmentSeriesDetailsBinding((LinearLayout) rootView, downloadButton,
          downloadProgressBar, downloadProgressContainer, downloadSizeText, downloadedIcon,
          errorIcon, readyToDownloadIcon, serieStatus, seriesDetailsDate, seriesDetailsImage,
          seriesDetailsLike, seriesDetailsTags, seriesDetailsTitle, shareButton, tabsDetails,
          binding_toolbar, viewpagerDetails);
    }
    // Reached only by a break; getResourceName gives the id's full package:type/entry name and
    // throws Resources.NotFoundException for an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException so that callers see the name of the
    // required view that was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
