/*
 * Maps the view_history_serie_item layout to fields: texts for status, theme, title, last visit,
 * days to expiry and a flash tag, two ImageViews, a RelativeLayout and further LinearLayouts
 * besides the root. bind checks ten child ids in a fixed order and throws on the first one that is
 * missing. itemLayout is simply the root itself, so rootView and itemLayout refer to the same
 * LinearLayout and the whole item can be reached through either name.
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

public final class ViewHistorySerieItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView daysToExpire;

  @NonNull
  public final ImageView downloadedStatusIcon;

  @NonNull
  public final TextView exerciseFlashTag;

  @NonNull
  public final RelativeLayout finishedLayout;

  /**
   * Holds the same object as rootView; bind assigns it from the root rather than looking it up
   * among the children.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final LinearLayout l;

  @NonNull
  public final TextView lastVisitedText;

  @NonNull
  public final TextView serieStatus;

  @NonNull
  public final TextView serieThemeText;

  @NonNull
  public final TextView serieTitleText;

  @NonNull
  public final ImageView seriesDetailsImage;

  private ViewHistorySerieItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView daysToExpire, @NonNull ImageView downloadedStatusIcon,
      @NonNull TextView exerciseFlashTag, @NonNull RelativeLayout finishedLayout,
      @NonNull LinearLayout itemLayout, @NonNull LinearLayout l, @NonNull TextView lastVisitedText,
      @NonNull TextView serieStatus, @NonNull TextView serieThemeText,
      @NonNull TextView serieTitleText, @NonNull ImageView seriesDetailsImage) {
    this.rootView = rootView;
    this.daysToExpire = daysToExpire;
    this.downloadedStatusIcon = downloadedStatusIcon;
    this.exerciseFlashTag = exerciseFlashTag;
    this.finishedLayout = finishedLayout;
    this.itemLayout = itemLayout;
    this.l = l;
    this.lastVisitedText = lastVisitedText;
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
  public static ViewHistorySerieItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHistorySerieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides LayoutParams here; attaching is done by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_history_serie_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHistorySerieItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The fixed lookup order decides which view is named when several are missing: only the first
    // failure is reported.
    missingId: {
      id = R.id.daysToExpire;
      TextView daysToExpire = ViewBindings.findChildViewById(rootView, id);
      if (daysToExpire == null) {
        break missingId;
      }

      id = R.id.downloadedStatusIcon;
      ImageView downloadedStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadedStatusIcon == null) {
        break missingId;
      }

      id = R.id.exerciseFlashTag;
      TextView exerciseFlashTag = ViewBindings.findChildViewById(rootView, id);
      if (exerciseFlashTag == null) {
        break missingId;
      }

      id = R.id.finishedLayout;
      RelativeLayout finishedLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishedLayout == null) {
        break missingId;
      }

      // No lookup is needed because the root fills this role, so this step sets no id and can
      // never cause the missing-view error; a root that is not a LinearLayout throws
      // ClassCastException here, after the first four lookups and before the rest.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.l;
      LinearLayout l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.lastVisitedText;
      TextView lastVisitedText = ViewBindings.findChildViewById(rootView, id);
      if (lastVisitedText == null) {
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

      // The same root is passed twice, as rootView and as itemLayout, so getRoot() and itemLayout
      // return one view.
      return new ViewHistorySerieItemBinding((LinearLayout) rootView, daysToExpire,
          downloadedStatusIcon, exerciseFlashTag, finishedLayout, itemLayout, l, lastVisitedText,
          serieStatus, serieThemeText, serieTitleText, seriesDetailsImage);
    }
    // Example: with finishedLayout absent, the lookups stop at the fourth, id still holds
    // R.id.finishedLayout, and the message ends in id/finishedLayout; the views after it are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
