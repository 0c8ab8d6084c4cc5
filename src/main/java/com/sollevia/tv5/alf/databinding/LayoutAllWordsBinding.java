/*
 * Wraps the all-words screen's layout. It inflates the layout or takes an already inflated tree,
 * finds each required child by id once, and keeps typed references in final public fields so
 * callers avoid repeated lookups. Both inflate overloads end in bind, which is the only place a
 * binding is built; the private constructor just stores what bind found. The included toolbar is
 * exposed as its own nested binding rather than as a raw view. A layout missing any required id
 * fails at bind time with an exception naming that id, not later on first use.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class LayoutAllWordsBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to RelativeLayout; getRoot returns it so callers can
   * place it in a window or parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView activeWordsRecycler;

  /**
   * Wraps the included toolbar view. It is built with LayoutToolbarBinding.bind, so that binding's
   * own required children are checked at that point too.
   */
  @NonNull
  public final LayoutToolbarBinding allWordsToolbar;

  @NonNull
  public final RecyclerView archivedWordsRecycler;

  @NonNull
  public final LinearLayout archivedWordsSection;

  @NonNull
  public final ImageView reviewsToggleInfo;

  @NonNull
  public final LinearLayout reviewsToggleSection;

  @NonNull
  public final ToggleButton reviewsWordsSwitch;

  @NonNull
  public final TextView wordsTitle;

  private LayoutAllWordsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView activeWordsRecycler, @NonNull LayoutToolbarBinding allWordsToolbar,
      @NonNull RecyclerView archivedWordsRecycler, @NonNull LinearLayout archivedWordsSection,
      @NonNull ImageView reviewsToggleInfo, @NonNull LinearLayout reviewsToggleSection,
      @NonNull ToggleButton reviewsWordsSwitch, @NonNull TextView wordsTitle) {
    this.rootView = rootView;
    this.activeWordsRecycler = activeWordsRecycler;
    this.allWordsToolbar = allWordsToolbar;
    this.archivedWordsRecycler = archivedWordsRecycler;
    this.archivedWordsSection = archivedWordsSection;
    this.reviewsToggleInfo = reviewsToggleInfo;
    this.reviewsToggleSection = reviewsToggleSection;
    this.reviewsWordsSwitch = reviewsWordsSwitch;
    this.wordsTitle = wordsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAllWordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the inflater can read layout params from parent without
    // adding the view; the addView below does the attaching. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.layout_all_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllWordsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break out of this labelled block leaves id holding the
    // view that was not found. Lookups run in this fixed order, and only the first missing one is
    // reported.
    missingId: {
      id = R.id.activeWordsRecycler;
      RecyclerView activeWordsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (activeWordsRecycler == null) {
        break missingId;
      }

      id = R.id.allWordsToolbar;
      View allWordsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (allWordsToolbar == null) {
        break missingId;
      }
      // Binding the nested toolbar here can throw on its own missing children before the remaining
      // lookups run.
      LayoutToolbarBinding binding_allWordsToolbar = LayoutToolbarBinding.bind(allWordsToolbar);

      id = R.id.archivedWordsRecycler;
      RecyclerView archivedWordsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (archivedWordsRecycler == null) {
        break missingId;
      }

      id = R.id.archivedWordsSection;
      LinearLayout archivedWordsSection = ViewBindings.findChildViewById(rootView, id);
      if (archivedWordsSection == null) {
        break missingId;
      }

      id = R.id.reviewsToggleInfo;
      ImageView reviewsToggleInfo = ViewBindings.findChildViewById(rootView, id);
      if (reviewsToggleInfo == null) {
        break missingId;
      }

      id = R.id.reviewsToggleSection;
      LinearLayout reviewsToggleSection = ViewBindings.findChildViewById(rootView, id);
      if (reviewsToggleSection == null) {
        break missingId;
      }

      id = R.id.reviewsWordsSwitch;
      ToggleButton reviewsWordsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (reviewsWordsSwitch == null) {
        break missingId;
      }

      id = R.id.wordsTitle;
      TextView wordsTitle = ViewBindings.findChildViewById(rootView, id);
      if (wordsTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new LayoutAllWordsBinding((RelativeLayout) rootView, activeWordsRecycler,
          binding_allWordsToolbar, archivedWordsRecycler, archivedWordsSection, reviewsToggleInfo,
          reviewsToggleSection, reviewsWordsSwitch, wordsTitle);
    }
    // Reached only by a break. getResourceName turns the numeric id into a readable name, e.g. a
    // missing reviewsToggleInfo gives "Missing required view with ID:
    // <package>:id/reviewsToggleInfo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
