/*
 * Wraps the view_games layout, whose root is a GridLayout holding four LinearLayout children:
 * detailsCorrect, detailsFlashcards, detailsListen and detailsQuiz. Both inflate methods go
 * through bind, which looks each child up once and keeps it in a final field. The binding then
 * hands out the same view objects for as long as it is held.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class ViewGamesBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final LinearLayout detailsCorrect;

  @NonNull
  public final LinearLayout detailsFlashcards;

  @NonNull
  public final LinearLayout detailsListen;

  @NonNull
  public final LinearLayout detailsQuiz;

  private ViewGamesBinding(@NonNull GridLayout rootView,
      @NonNull LinearLayout detailsCorrect, @NonNull LinearLayout detailsFlashcards,
      @NonNull LinearLayout detailsListen, @NonNull LinearLayout detailsQuiz) {
    this.rootView = rootView;
    this.detailsCorrect = detailsCorrect;
    this.detailsFlashcards = detailsFlashcards;
    this.detailsListen = detailsListen;
    this.detailsQuiz = detailsQuiz;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; addView below does the attaching, and a null
    // parent with attachToParent true fails on that call.
    View root = inflater.inflate(R.layout.view_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGamesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in field order: detailsCorrect, detailsFlashcards, detailsListen, then
    // detailsQuiz; the first null result leaves the block, and that id is the one reported.
    missingId: {
      id = R.id.detailsCorrect;
      LinearLayout detailsCorrect = ViewBindings.findChildViewById(rootView, id);
      if (detailsCorrect == null) {
        break missingId;
      }

      id = R.id.detailsFlashcards;
      LinearLayout detailsFlashcards = ViewBindings.findChildViewById(rootView, id);
      if (detailsFlashcards == null) {
        break missingId;
      }

      id = R.id.detailsListen;
      LinearLayout detailsListen = ViewBindings.findChildViewById(rootView, id);
      if (detailsListen == null) {
        break missingId;
      }

      id = R.id.detailsQuiz;
      LinearLayout detailsQuiz = ViewBindings.findChildViewById(rootView, id);
      if (detailsQuiz == null) {
        break missingId;
      }

      // The cast to GridLayout is unchecked; a root of another type throws ClassCastException here
      // after all four children were found.
      return new ViewGamesBinding((GridLayout) rootView, detailsCorrect, detailsFlashcards,
          detailsListen, detailsQuiz);
    }
    // For instance, a layout lacking detailsListen but holding the other three passes two lookups,
    // fails on the third and throws with a message ending in id/detailsListen.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
