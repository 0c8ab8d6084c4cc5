/*
 * Binds the views of the fragment_vocabulary_revision layout to typed fields, so callers reach
 * them without their own id lookups. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks up fourteen child ids under that root in a fixed order and builds the
 * instance only when all of them are found. A missing id ends the lookups, and bind throws a
 * NullPointerException naming that id, so no partly filled instance is returned. The games and
 * goFurther children are kept as their own binding objects, not as plain views.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class FragmentVocabularyRevisionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by ViewGamesBinding.bind from the view with id games; the raw view itself is not stored
   * here.
   */
  @NonNull
  public final ViewGamesBinding games;

  @NonNull
  public final TextView gamesTitle;

  @NonNull
  public final ViewGoFurtherBinding goFurther;

  @NonNull
  public final LinearLayout helpContainer;

  @NonNull
  public final TextView masteredWordsText;

  @NonNull
  public final TextView newWordsText;

  @NonNull
  public final TextView revisionBack;

  @NonNull
  public final TextView revisionTitle;

  @NonNull
  public final TextView seeWordsButton;

  @NonNull
  public final LinearLayout statisticsLayout;

  @NonNull
  public final TextView studiedWordsText;

  @NonNull
  public final TextView todayWords;

  @NonNull
  public final LinearLayout wordsContainer;

  @NonNull
  public final TextView wordsToReviseText;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the arguments
   * match the fields one to one.
   */
  private FragmentVocabularyRevisionBinding(@NonNull LinearLayout rootView,
      @NonNull ViewGamesBinding games, @NonNull TextView gamesTitle,
      @NonNull ViewGoFurtherBinding goFurther, @NonNull LinearLayout helpContainer,
      @NonNull TextView masteredWordsText, @NonNull TextView newWordsText,
      @NonNull TextView revisionBack, @NonNull TextView revisionTitle,
      @NonNull TextView seeWordsButton, @NonNull LinearLayout statisticsLayout,
      @NonNull TextView studiedWordsText, @NonNull TextView todayWords,
      @NonNull LinearLayout wordsContainer, @NonNull TextView wordsToReviseText) {
    this.rootView = rootView;
    this.games = games;
    this.gamesTitle = gamesTitle;
    this.goFurther = goFurther;
    this.helpContainer = helpContainer;
    this.masteredWordsText = masteredWordsText;
    this.newWordsText = newWordsText;
    this.revisionBack = revisionBack;
    this.revisionTitle = revisionTitle;
    this.seeWordsButton = seeWordsButton;
    this.statisticsLayout = statisticsLayout;
    this.studiedWordsText = studiedWordsText;
    this.todayWords = todayWords;
    this.wordsContainer = wordsContainer;
    this.wordsToReviseText = wordsToReviseText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVocabularyRevisionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVocabularyRevisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachment off so the inflater uses it only to build the root's
    // layout parameters. The addView below does the attaching, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_vocabulary_revision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end in bind, so an inflated root goes through the same id checks as a root
    // bound from elsewhere.
    return bind(root);
  }

  @NonNull
  public static FragmentVocabularyRevisionBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // The first id not found in this order is the one reported: if gamesTitle and todayWords are
    // both missing, the message names gamesTitle, and todayWords is never looked up.
    missingId: {
      id = R.id.games;
      View games = ViewBindings.findChildViewById(rootView, id);
      if (games == null) {
        break missingId;
      }
      // The games view is wrapped right after it is found, so anything thrown by
      // ViewGamesBinding.bind stops bind before gamesTitle is checked.
      ViewGamesBinding binding_games = ViewGamesBinding.bind(games);

      id = R.id.gamesTitle;
      TextView gamesTitle = ViewBindings.findChildViewById(rootView, id);
      if (gamesTitle == null) {
        break missingId;
      }

      id = R.id.goFurther;
      View goFurther = ViewBindings.findChildViewById(rootView, id);
      if (goFurther == null) {
        break missingId;
      }
      ViewGoFurtherBinding binding_goFurther = ViewGoFurtherBinding.bind(goFurther);

      id = R.id.helpContainer;
      LinearLayout helpContainer = ViewBindings.findChildViewById(rootView, id);
      if (helpContainer == null) {
        break missingId;
      }

      id = R.id.masteredWordsText;
      TextView masteredWordsText = ViewBindings.findChildViewById(rootView, id);
      if (masteredWordsText == null) {
        break missingId;
      }

      id = R.id.newWordsText;
      TextView newWordsText = ViewBindings.findChildViewById(rootView, id);
      if (newWordsText == null) {
        break missingId;
      }

      id = R.id.revisionBack;
      TextView revisionBack = ViewBindings.findChildViewById(rootView, id);
      if (revisionBack == null) {
        break missingId;
      }

      id = R.id.revisionTitle;
      TextView revisionTitle = ViewBindings.findChildViewById(rootView, id);
      if (revisionTitle == null) {
        break missingId;
      }

      id = R.id.seeWordsButton;
      TextView seeWordsButton = ViewBindings.findChildViewById(rootView, id);
      if (seeWordsButton == null) {
        break missingId;
      }

      id = R.id.statisticsLayout;
      LinearLayout statisticsLayout = ViewBindings.findChildViewById(rootView, id);
      if (statisticsLayout == null) {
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

      // Reached only after all fourteen lookups succeed. The cast to LinearLayout comes last, so a
      // root of another type that holds every id fails here with a ClassCastException.
      return new FragmentVocabularyRevisionBinding((LinearLayout) rootView, binding_games,
          gamesTitle, binding_goFurther, helpContainer, masteredWordsText, newWordsText,
          revisionBack, revisionTitle, seeWordsButton, statisticsLayout, studiedWordsText,
          todayWords, wordsContainer, wordsToReviseText);
    }
    // Only a break lands here, with id still holding the failed lookup; getResourceName turns it
    // into a full name of the form package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
