/*
 * Binds the view_homework_serie_item layout: a LinearLayout root with texts for days to expiry,
 * deadline, status, theme and title, three ImageViews including levelImage and seriesDetailsImage,
 * and a RelativeLayout named finishedLayout. bind looks up nine children in field order and throws
 * on the first absent one. itemLayout is not looked up but taken from the root, so it and rootView
 * are the same view.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class ViewHomeworkSerieItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView daysToExpire;

  @NonNull
  public final TextView deadlineText;

  @NonNull
  public final ImageView downloadedStatusIcon;

  @NonNull
  public final RelativeLayout finishedLayout;

  /**
   * Same object as rootView; assigned from the root in bind, never found by id.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final ImageView levelImage;

  @NonNull
  public final TextView serieStatus;

  @NonNull
  public final TextView serieThemeText;

  @NonNull
  public final TextView serieTitleText;

  @NonNull
  public final ImageView seriesDetailsImage;

  private ViewHomeworkSerieItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView daysToExpire, @NonNull TextView deadlineText,
      @NonNull ImageView downloadedStatusIcon, @NonNull RelativeLayout finishedLayout,
      @NonNull LinearLayout itemLayout, @NonNull ImageView levelImage,
      @NonNull TextView serieStatus, @NonNull TextView serieThemeText,
      @NonNull TextView serieTitleText, @NonNull ImageView seriesDetailsImage) {
    this.rootView = rootView;
    this.daysToExpire = daysToExpire;
    this.deadlineText = deadlineText;
    this.downloadedStatusIcon = downloadedStatusIcon;
    this.finishedLayout = finishedLayout;
    this.itemLayout = itemLayout;
    this.levelImage = levelImage;
    this.serieStatus = serieStatus;
    this.serieThemeText = serieThemeText;
    this.serieTitleText = serieTitleText;
    this.seriesDetailsImage = seriesDetailsImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeworkSerieItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeworkSerieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams for the root here; attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_homework_serie_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeworkSerieItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups follow the field order, so when several views are missing only the earliest one in
    // that order is named.
    missingId: {
      id = R.id.daysToExpire;
      TextView daysToExpire = ViewBindings.findChildViewById(rootView, id);
      if (daysToExpire == null) {
        break missingId;
      }

      id = R.id.deadlineText;
      TextView deadlineText = ViewBindings.findChildViewById(rootView, id);
      if (deadlineText == null) {
        break missingId;
      }

      id = R.id.downloadedStatusIcon;
      ImageView downloadedStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadedStatusIcon == null) {
        break missingId;
      }

      id = R.id.finishedLayout;
      RelativeLayout finishedLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishedLayout == null) {
        break missingId;
      }

      // This cast runs after the first four lookups and before levelImage; a root that is not a
      // LinearLayout throws ClassCastException here instead of the missing-view error.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.levelImage;
      ImageView levelImage = ViewBindings.findChildViewById(rootView, id);
      if (levelImage == null) {
        break missingId;
      }

      id = R.id.serieStatus;
      TextView serieStatus = ViewBindings.findChildViewById(rootView, id);
      if (serieStatus == null) {
        break missingId;
      }

      id = R.id.serieThemeText;
      TextView serieThemeText = ViewBindings.findChildViewById(rootView, id);
      if (serieThemeText == null) {
        break missingId;
      }

      id = R.id.serieTitleText;
      TextView serieTitleText = ViewBindings.findChildViewById(rootView, id);
      if (serieTitleText == null) {
        break missingId;
      }

      id = R.id.seriesDetailsImage;
      ImageView seriesDetailsImage = ViewBindings.findChildViewById(rootView, id);
      if (seriesDetailsImage == null) {
        break missingId;
      }

      // The root is passed both as rootView and as itemLayout, so getRoot() and itemLayout give
      // back one view.
      return new ViewHomeworkSerieItemBinding((LinearLayout) rootView, daysToExpire, deadlineText,
          downloadedStatusIcon, finishedLayout, itemLayout, levelImage, serieStatus,
          serieThemeText, serieTitleText, seriesDetailsImage);
    }
    // Example: with levelImage missing, the four lookups before it and the root cast have passed,
    // id holds R.id.levelImage, and the message ends in id/levelImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
