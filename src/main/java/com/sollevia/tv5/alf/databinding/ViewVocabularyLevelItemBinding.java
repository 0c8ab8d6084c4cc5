/*
 * Wraps the vocabulary level item layout, whose root is a LinearLayout, and keeps typed references
 * to eight required child views. Either inflate overload builds the tree from the layout resource
 * and hands it to bind. bind looks up each child by id in a fixed order. It then either returns an
 * instance with every field set or throws, naming the first id it could not find.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class ViewVocabularyLevelItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout contentLayout;

  public final ImageView levelIcon;

  /**
   * Held as a plain View, so only View methods such as setVisibility are available on it without a
   * cast.
   */
  public final View levelSpacer;

  public final TextView levelSubtitle;

  public final TextView levelTitle;

  public final TextView levelWordsCount;

  public final RelativeLayout sectionLayout;

  public final TextView sectionTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that no
   * argument is null.
   */
  private ViewVocabularyLevelItemBinding(LinearLayout rootView,
      LinearLayout contentLayout, ImageView levelIcon, View levelSpacer,
      TextView levelSubtitle, TextView levelTitle,
      TextView levelWordsCount, RelativeLayout sectionLayout,
      TextView sectionTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.levelIcon = levelIcon;
    this.levelSpacer = levelSpacer;
    this.levelSubtitle = levelSubtitle;
    this.levelTitle = levelTitle;
    this.levelWordsCount = levelWordsCount;
    this.sectionLayout = sectionLayout;
    this.sectionTitle = sectionTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root's layout parameters are not resolved against any
   * parent and the view stays unattached.
   */
  public static ViewVocabularyLevelItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewVocabularyLevelItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is added by addView instead, which
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_vocabulary_level_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewVocabularyLevelItemBinding bind(View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Lookups run in the order below and stop at the first null. For example, if levelIcon and
    // sectionTitle are both absent, only levelIcon is named and sectionTitle is never searched
    // for.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.levelIcon;
      ImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.levelSpacer;
      View levelSpacer = ViewBindings.findChildViewById(rootView, id);
      if (levelSpacer == null) {
        break missingId;
      }

      id = R.id.levelSubtitle;
      TextView levelSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (levelSubtitle == null) {
        break missingId;
      }

      id = R.id.levelTitle;
      TextView levelTitle = ViewBindings.findChildViewById(rootView, id);
      if (levelTitle == null) {
        break missingId;
      }

      id = R.id.levelWordsCount;
      TextView levelWordsCount = ViewBindings.findChildViewById(rootView, id);
      if (levelWordsCount == null) {
        break missingId;
      }

      id = R.id.sectionLayout;
      RelativeLayout sectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout == null) {
        break missingId;
      }

      id = R.id.sectionTitle;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException even after all eight children were found.
      return new ViewVocabularyLevelItemBinding((LinearLayout) rootView, contentLayout, levelIcon,
          levelSpacer, levelSubtitle, levelTitle, levelWordsCount, sectionLayout, sectionTitle);
    }
    // Converts the numeric id into its resource name, so the message names the view rather than
    // showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
