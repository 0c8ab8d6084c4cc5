/*
 * Holds typed references to the views of the layout_vocab_games tree so callers can reach each
 * widget without searching for it again. Both inflate overloads end in bind. bind resolves each id
 * in a fixed order and then either builds the instance through the private constructor or throws,
 * naming the first id it could not find. The games and goFurther entries are included sub-layouts,
 * so their found views are handed to ViewGamesBinding.bind and ViewGoFurtherBinding.bind, and
 * those calls can fail on their own. gamesRoot is not looked up at all: it is the root view, the
 * same object getRoot returns.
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

public final class LayoutVocabGamesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView detailsAllWordsButton;

  @NonNull
  public final TextView detailsMasteredSize;

  @NonNull
  public final TextView detailsNewSize;

  @NonNull
  public final TextView detailsRevisedSize;

  @NonNull
  public final RecyclerView detailsWordsRecycler;

  /**
   * Holds the binding of the included sub-layout with id games. It is built from the found view by
   * ViewGamesBinding.bind, so callers reach that sub-layout's children through this object rather
   * than through a raw View.
   */
  @NonNull
  public final ViewGamesBinding games;

  /**
   * This is the root under a second name. bind casts rootView instead of searching for a child, so
   * this field and getRoot() are one object.
   */
  @NonNull
  public final RelativeLayout gamesRoot;

  /**
   * Holds the binding of the included goFurther sub-layout. It is built by
   * ViewGoFurtherBinding.bind only after the goFurther view has been found.
   */
  @NonNull
  public final ViewGoFurtherBinding goFurther;

  @NonNull
  public final ImageView masteredToggleInfo;

  @NonNull
  public final LinearLayout masteredToggleSection;

  @NonNull
  public final ToggleButton masteredWordsSwitch;

  @NonNull
  public final ImageView reviewsToggleInfo;

  @NonNull
  public final LinearLayout reviewsToggleSection;

  @NonNull
  public final ToggleButton reviewsWordsSwitch;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView wordsTitle;

  /**
   * Private, so instances come only from bind, once every required view is known to be non-null;
   * the arguments are stored as given, with no further checks.
   */
  private LayoutVocabGamesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView detailsAllWordsButton, @NonNull TextView detailsMasteredSize,
      @NonNull TextView detailsNewSize, @NonNull TextView detailsRevisedSize,
      @NonNull RecyclerView detailsWordsRecycler, @NonNull ViewGamesBinding games,
      @NonNull RelativeLayout gamesRoot, @NonNull ViewGoFurtherBinding goFurther,
      @NonNull ImageView masteredToggleInfo, @NonNull LinearLayout masteredToggleSection,
      @NonNull ToggleButton masteredWordsSwitch, @NonNull ImageView reviewsToggleInfo,
      @NonNull LinearLayout reviewsToggleSection, @NonNull ToggleButton reviewsWordsSwitch,
      @NonNull TextView textView2, @NonNull TextView wordsTitle) {
    this.rootView = rootView;
    this.detailsAllWordsButton = detailsAllWordsButton;
    this.detailsMasteredSize = detailsMasteredSize;
    this.detailsNewSize = detailsNewSize;
    this.detailsRevisedSize = detailsRevisedSize;
    this.detailsWordsRecycler = detailsWordsRecycler;
    this.games = games;
    this.gamesRoot = gamesRoot;
    this.goFurther = goFurther;
    this.masteredToggleInfo = masteredToggleInfo;
    this.masteredToggleSection = masteredToggleSection;
    this.masteredWordsSwitch = masteredWordsSwitch;
    this.reviewsToggleInfo = reviewsToggleInfo;
    this.reviewsToggleSection = reviewsToggleSection;
    this.reviewsWordsSwitch = reviewsWordsSwitch;
    this.textView2 = textView2;
    this.wordsTitle = wordsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVocabGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a parent; this is
    // the same as calling inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVocabGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build layout params, and the attaching is
    // done by hand below. bind therefore sees the same detached root whatever attachToParent is.
    View root = inflater.inflate(R.layout.layout_vocab_games, parent, false);
    // When attachToParent is true, parent must be non-null, because parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVocabGamesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so when a break leaves this labelled block, id still holds the
    // view that was not found. The checks run in field order, so when several views are missing,
    // only the earliest one is reported.
    missingId: {
      id = R.id.detailsAllWordsButton;
      TextView detailsAllWordsButton = ViewBindings.findChildViewById(rootView, id);
      if (detailsAllWordsButton == null) {
        break missingId;
      }

      id = R.id.detailsMasteredSize;
      TextView detailsMasteredSize = ViewBindings.findChildViewById(rootView, id);
      if (detailsMasteredSize == null) {
        break missingId;
      }

      id = R.id.detailsNewSize;
      TextView detailsNewSize = ViewBindings.findChildViewById(rootView, id);
      if (detailsNewSize == null) {
        break missingId;
      }

      id = R.id.detailsRevisedSize;
      TextView detailsRevisedSize = ViewBindings.findChildViewById(rootView, id);
      if (detailsRevisedSize == null) {
        break missingId;
      }

      id = R.id.detailsWordsRecycler;
      RecyclerView detailsWordsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (detailsWordsRecycler == null) {
        break missingId;
      }

      id = R.id.games;
      View games = ViewBindings.findChildViewById(rootView, id);
      if (games == null) {
        break missingId;
      }
      // This nested bind runs before goFurther is checked. A view missing inside the games layout
      // therefore throws from ViewGamesBinding.bind first, and a missing goFurther would not be
      // reported.
      ViewGamesBinding binding_games = ViewGamesBinding.bind(games);

      // This is a cast, not a lookup. A root that is not a RelativeLayout throws
      // ClassCastException here, not the missing-view exception below.
      RelativeLayout gamesRoot = (RelativeLayout) rootView;

      id = R.id.goFurther;
      View goFurther = ViewBindings.findChildViewById(rootView, id);
      if (goFurther == null) {
        break missingId;
      }
      // The included layout is validated by its own bind, so a missing view inside it throws from
      // there, with that layout's id.
      ViewGoFurtherBinding binding_goFurther = ViewGoFurtherBinding.bind(goFurther);

      id = R.id.masteredToggleInfo;
      ImageView masteredToggleInfo = ViewBindings.findChildViewById(rootView, id);
      if (masteredToggleInfo == null) {
        break missingId;
      }

      id = R.id.masteredToggleSection;
      LinearLayout masteredToggleSection = ViewBindings.findChildViewById(rootView, id);
      if (masteredToggleSection == null) {
        break missingId;
      }

      id = R.id.masteredWordsSwitch;
      ToggleButton masteredWordsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (masteredWordsSwitch == null) {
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

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.wordsTitle;
      TextView wordsTitle = ViewBindings.findChildViewById(rootView, id);
      if (wordsTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null.
      return new LayoutVocabGamesBinding((RelativeLayout) rootView, detailsAllWordsButton,
          detailsMasteredSize, detailsNewSize, detailsRevisedSize, detailsWordsRecycler,
          binding_games, gamesRoot, binding_goFurther, masteredToggleInfo, masteredToggleSection,
          masteredWordsSwitch, reviewsToggleInfo, reviewsToggleSection, reviewsWordsSwitch,
          textView2, wordsTitle);
    }
    // The block is left only by break, so id is always assigned here. getResourceName turns the
    // int id into its package:type/entry form, which makes the message name the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
