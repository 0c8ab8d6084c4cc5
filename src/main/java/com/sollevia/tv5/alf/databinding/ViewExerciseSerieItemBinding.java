/*
 * Binds the inflated view_exercise_serie_item layout to typed references, so callers reach its
 * eleven child views and its root without repeated lookups. Both inflate overloads end in bind,
 * and bind can also be given an already inflated root. bind looks up each required id in a fixed
 * order and builds the holder only when every one is found. The root LinearLayout is held twice:
 * privately for getRoot and publicly as itemLayout.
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

public final class ViewExerciseSerieItemBinding implements ViewBinding {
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
   * Same object as the view returned by getRoot; bind fills it by casting the root, not by a
   * lookup.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final LinearLayout l;

  @NonNull
  public final RelativeLayout relativeImage;

  @NonNull
  public final TextView serieStatus;

  @NonNull
  public final TextView serieThemeText;

  @NonNull
  public final TextView serieTitleText;

  @NonNull
  public final ImageView seriesDetailsImage;

  @NonNull
  public final TextView seriesSkillsText;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; all fields are final.
   */
  private ViewExerciseSerieItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView daysToExpire, @NonNull ImageView downloadedStatusIcon,
      @NonNull TextView exerciseFlashTag, @NonNull RelativeLayout finishedLayout,
      @NonNull LinearLayout itemLayout, @NonNull LinearLayout l,
      @NonNull RelativeLayout relativeImage, @NonNull TextView serieStatus,
      @NonNull TextView serieThemeText, @NonNull TextView serieTitleText,
      @NonNull ImageView seriesDetailsImage, @NonNull TextView seriesSkillsText) {
    this.rootView = rootView;
    this.daysToExpire = daysToExpire;
    this.downloadedStatusIcon = downloadedStatusIcon;
    this.exerciseFlashTag = exerciseFlashTag;
    this.finishedLayout = finishedLayout;
    this.itemLayout = itemLayout;
    this.l = l;
    this.relativeImage = relativeImage;
    this.serieStatus = serieStatus;
    this.serieThemeText = serieThemeText;
    this.serieTitleText = serieTitleText;
    this.seriesDetailsImage = seriesDetailsImage;
    this.seriesSkillsText = seriesSkillsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExerciseSerieItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExerciseSerieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it; the view is attached below only on request, and bind runs
    // either way.
    View root = inflater.inflate(R.layout.view_exercise_serie_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExerciseSerieItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and the error can name it.
    int id;
    // Each break skips the return and falls through to the throw, so the first missing view in
    // this order ends the binding.
    missingId: {
      id = R.id.daysToExpire;
      // findChildViewById searches the views below rootView, so an id set on the root itself is
      // not matched here.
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

      // Needs no null check because it is the root, not a lookup; the cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.l;
      LinearLayout l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.relativeImage;
      RelativeLayout relativeImage = ViewBindings.findChildViewById(rootView, id);
      if (relativeImage == null) {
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

      id = R.id.seriesSkillsText;
      TextView seriesSkillsText = ViewBindings.findChildViewById(rootView, id);
      if (seriesSkillsText == null) {
        break missingId;
      }

      return new ViewExerciseSerieItemBinding((LinearLayout) rootView, daysToExpire,
          downloadedStatusIcon, exerciseFlashTag, finishedLayout, itemLayout, l, relativeImage,
          serieStatus, serieThemeText, serieTitleText, seriesDetailsImage, seriesSkillsText);
    }
    // Example: if serieStatus is absent while the six lookups before it succeed, id still equals
    // R.id.serieStatus, and the message ends with its full resource name, such as
    // package:id/serieStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
