/*
 * Binds a vocabulary summary card whose root is a CardView holding word-count texts, two text
 * views used as buttons, a content layout, a words container and an empty-state layout. Every
 * inflate call ends in bind. bind first casts the root, then finds eleven child views by id in a
 * fixed order and stops at the first absent one. The content layout and the empty-state layout are
 * bound together, so after bind both are always present, and which one is visible is up to the
 * caller.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class ViewVocabularyCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same CardView object that getRoot returns, exposed under a second name.
   */
  @NonNull
  public final CardView itemLayout;

  @NonNull
  public final TextView masteredWordsText;

  @NonNull
  public final TextView myVocabEmptyButton;

  /**
   * This layout is bound alongside myVocabLayout, so both exist on every binding regardless of
   * which one is shown.
   */
  @NonNull
  public final LinearLayout myVocabEmptyLayout;

  @NonNull
  public final TextView myVocabEmptyText;

  @NonNull
  public final LinearLayout myVocabLayout;

  @NonNull
  public final TextView newWordsText;

  @NonNull
  public final TextView seeWordsButton;

  @NonNull
  public final TextView studiedWordsText;

  @NonNull
  public final TextView todayWords;

  @NonNull
  public final LinearLayout wordsContainer;

  @NonNull
  public final TextView wordsToReviseText;

  private ViewVocabularyCardBinding(@NonNull CardView rootView, @NonNull CardView itemLayout,
      @NonNull TextView masteredWordsText, @NonNull TextView myVocabEmptyButton,
      @NonNull LinearLayout myVocabEmptyLayout, @NonNull TextView myVocabEmptyText,
      @NonNull LinearLayout myVocabLayout, @NonNull TextView newWordsText,
      @NonNull TextView seeWordsButton, @NonNull TextView studiedWordsText,
      @NonNull TextView todayWords, @NonNull LinearLayout wordsContainer,
      @NonNull TextView wordsToReviseText) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.masteredWordsText = masteredWordsText;
    this.myVocabEmptyButton = myVocabEmptyButton;
    this.myVocabEmptyLayout = myVocabEmptyLayout;
    this.myVocabEmptyText = myVocabEmptyText;
    this.myVocabLayout = myVocabLayout;
    this.newWordsText = newWordsText;
    this.seeWordsButton = seeWordsButton;
    this.studiedWordsText = studiedWordsText;
    this.todayWords = todayWords;
    this.wordsContainer = wordsContainer;
    this.wordsToReviseText = wordsToReviseText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVocabularyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVocabularyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated detached so root is the CardView itself; it is added to parent only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_vocabulary_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVocabularyCardBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the id of the first missing view.
    int id;
    missingId: {
      // The root doubles as itemLayout, so no lookup is needed. This cast runs before any id is
      // assigned, and a root that is not a CardView throws ClassCastException here instead of
      // reaching the missing-view message.
      CardView itemLayout = (CardView) rootView;

      // From here each lookup stores its id before searching, so a break always leaves id naming
      // the view that failed. For example, with both newWordsText and todayWords absent, the
      // message names newWordsText because it is checked first.
      id = R.id.masteredWordsText;
      TextView masteredWordsText = ViewBindings.findChildViewById(rootView, id);
      if (masteredWordsText == null) {
        break missingId;
      }

      id = R.id.myVocabEmptyButton;
      TextView myVocabEmptyButton = ViewBindings.findChildViewById(rootView, id);
      if (myVocabEmptyButton == null) {
        break missingId;
      }

      id = R.id.myVocabEmptyLayout;
      LinearLayout myVocabEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (myVocabEmptyLayout == null) {
        break missingId;
      }

      id = R.id.myVocabEmptyText;
      TextView myVocabEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (myVocabEmptyText == null) {
        break missingId;
      }

      id = R.id.myVocabLayout;
      LinearLayout myVocabLayout = ViewBindings.findChildViewById(rootView, id);
      if (myVocabLayout == null) {
        break missingId;
      }

      id = R.id.newWordsText;
      TextView newWordsText = ViewBindings.findChildViewById(rootView, id);
      if (newWordsText == null) {
        break missingId;
      }

      id = R.id.seeWordsButton;
      TextView seeWordsButton = ViewBindings.findChildViewById(rootView, id);
      if (seeWordsButton == null) {
        break missingId;
      }

      id = R.id.studiedWordsText;
      TextView studiedWordsText = ViewBindings.findChildViewById(rootView, id);
      if (studiedWordsText == null) {
        break missingId;
      }

      id = R.id.todayWords;
      TextView todayWords = ViewBindings.findChildViewById(rootView, id);
      if (todayWords == null) {
        break missingId;
      }

      id = R.id.wordsContainer;
      LinearLayout wordsContainer = ViewBindings.findChildViewById(rootView, id);
      if (wordsContainer == null) {
        break missingId;
      }

      id = R.id.wordsToReviseText;
      TextView wordsToReviseText = ViewBindings.findChildViewById(rootView, id);
      if (wordsToReviseText == null) {
        break missingId;
      }

      // This is reached only when all eleven lookups succeed; the root cast repeats the one done
      // for itemLayout, so both fields refer to one view.
      return new ViewVocabularyCardBinding((CardView) rootView, itemLayout, masteredWordsText,
          myVocabEmptyButton, myVocabEmptyLayout, myVocabEmptyText, myVocabLayout, newWordsText,
          seeWordsButton, studiedWordsText, todayWords, wordsContainer, wordsToReviseText);
    }
    // getResourceName expands id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
