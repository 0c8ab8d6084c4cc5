/*
 * Wraps the vocabulary word item layout, whose root is a RelativeLayout, and keeps typed
 * references to nine required child views. inflate creates the view tree and passes it to bind.
 * bind finds each child by id in a fixed order. It builds the instance only when all nine are
 * present; otherwise it throws an exception naming the first one not found.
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

public final class ViewVocabularyWordItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView wordCheckbox;

  public final TextView wordDifficulty;

  public final LinearLayout wordItem;

  public final TextView wordName;

  public final TextView wordNew;

  /**
   * Typed only as View, like wordSeparator, so callers get View methods only unless they cast.
   */
  public final View wordProgress;

  public final LinearLayout wordProgressed;

  public final View wordSeparator;

  public final TextView wordTranslation;

  /**
   * Private; bind is the single place that calls it, after checking all nine children.
   */
  private ViewVocabularyWordItemBinding(RelativeLayout rootView,
      ImageView wordCheckbox, TextView wordDifficulty,
      LinearLayout wordItem, TextView wordName, TextView wordNew,
      View wordProgress, LinearLayout wordProgressed, View wordSeparator,
      TextView wordTranslation) {
    this.rootView = rootView;
    this.wordCheckbox = wordCheckbox;
    this.wordDifficulty = wordDifficulty;
    this.wordItem = wordItem;
    this.wordName = wordName;
    this.wordNew = wordNew;
    this.wordProgress = wordProgress;
    this.wordProgressed = wordProgressed;
    this.wordSeparator = wordSeparator;
    this.wordTranslation = wordTranslation;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters are not resolved against a container and the view
   * is not attached to anything.
   */
  public static ViewVocabularyWordItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewVocabularyWordItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached in every case, and then added by hand when asked, which means parent
    // must not be null if attachToParent is true.
    View root = inflater.inflate(R.layout.view_vocabulary_word_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewVocabularyWordItemBinding bind(View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // The checks below stop at the first null. For example, with wordNew and wordTranslation both
    // missing, only wordNew is reported, because it is looked up earlier.
    missingId: {
      id = R.id.wordCheckbox;
      ImageView wordCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (wordCheckbox == null) {
        break missingId;
      }

      id = R.id.wordDifficulty;
      TextView wordDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (wordDifficulty == null) {
        break missingId;
      }

      id = R.id.wordItem;
      LinearLayout wordItem = ViewBindings.findChildViewById(rootView, id);
      if (wordItem == null) {
        break missingId;
      }

      id = R.id.wordName;
      TextView wordName = ViewBindings.findChildViewById(rootView, id);
      if (wordName == null) {
        break missingId;
      }

      id = R.id.wordNew;
      TextView wordNew = ViewBindings.findChildViewById(rootView, id);
      if (wordNew == null) {
        break missingId;
      }

      id = R.id.wordProgress;
      View wordProgress = ViewBindings.findChildViewById(rootView, id);
      if (wordProgress == null) {
        break missingId;
      }

      id = R.id.wordProgressed;
      LinearLayout wordProgressed = ViewBindings.findChildViewById(rootView, id);
      if (wordProgressed == null) {
        break missingId;
      }

      id = R.id.wordSeparator;
      View wordSeparator = ViewBindings.findChildViewById(rootView, id);
      if (wordSeparator == null) {
        break missingId;
      }

      id = R.id.wordTranslation;
      TextView wordTranslation = ViewBindings.findChildViewById(rootView, id);
      if (wordTranslation == null) {
        break missingId;
      }

      // The cast means the root must be a RelativeLayout; another root type throws
      // ClassCastException even when every child was found.
      return new ViewVocabularyWordItemBinding((RelativeLayout) rootView, wordCheckbox,
          wordDifficulty, wordItem, wordName, wordNew, wordProgress, wordProgressed, wordSeparator,
          wordTranslation);
    }
    // Resolves the id to its resource name, so the message names the missing view instead of an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
