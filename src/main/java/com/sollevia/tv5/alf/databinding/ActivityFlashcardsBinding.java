/*
 * Bundles the twelve child views of the activity_flashcards layout, under a LinearLayout root,
 * into one object. They are a back image, two RelativeLayout groups each with its own image and
 * text, two number texts, a NonSwipeableViewPager, and the revealButton and wordActionButton text
 * views. inflate builds the view tree from the layout and hands its root to bind. bind resolves
 * every id in a fixed order and stops at the first one it cannot find, so a returned binding has
 * no null field.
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

import com.sollevia.core.widget.NonSwipeableViewPager;
import com.sollevia.tv5.alf.R;

public final class ActivityFlashcardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  /**
   * This is a RelativeLayout, not a button widget. Its image and text are bound separately as
   * dontKnowImage and dontKnowText.
   */
  @NonNull
  public final RelativeLayout dontKnowButton;

  @NonNull
  public final ImageView dontKnowImage;

  @NonNull
  public final TextView dontKnowText;

  @NonNull
  public final TextView extraNumber;

  @NonNull
  public final TextView flashcardNumber;

  /**
   * bind assigns the generic lookup result to this type. A view of another class carrying this id
   * raises ClassCastException there rather than the missing-view exception.
   */
  @NonNull
  public final NonSwipeableViewPager flashcardsPager;

  /**
   * This holds the same kind of group as dontKnowButton: a RelativeLayout whose image and text are
   * the separate knowImage and knowText fields.
   */
  @NonNull
  public final RelativeLayout knowButton;

  @NonNull
  public final ImageView knowImage;

  @NonNull
  public final TextView knowText;

  @NonNull
  public final TextView revealButton;

  @NonNull
  public final TextView wordActionButton;

  /**
   * The constructor is private, so only bind can create a binding, and bind calls it only after
   * all twelve lookups succeed.
   */
  private ActivityFlashcardsBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull RelativeLayout dontKnowButton, @NonNull ImageView dontKnowImage,
      @NonNull TextView dontKnowText, @NonNull TextView extraNumber,
      @NonNull TextView flashcardNumber, @NonNull NonSwipeableViewPager flashcardsPager,
      @NonNull RelativeLayout knowButton, @NonNull ImageView knowImage, @NonNull TextView knowText,
      @NonNull TextView revealButton, @NonNull TextView wordActionButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.dontKnowButton = dontKnowButton;
    this.dontKnowImage = dontKnowImage;
    this.dontKnowText = dontKnowText;
    this.extraNumber = extraNumber;
    this.flashcardNumber = flashcardNumber;
    this.flashcardsPager = flashcardsPager;
    this.knowButton = knowButton;
    this.knowImage = knowImage;
    this.knowText = knowText;
    this.revealButton = revealButton;
    this.wordActionButton = wordActionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlashcardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlashcardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the root's layout params during inflation, but the root is added to parent
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_flashcards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlashcardsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The twelve lookups run in field order, and each null ends the block at once. For example, a
    // layout lacking both knowImage and revealButton reports knowImage, because the break happens
    // before revealButton is tried.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.dontKnowButton;
      RelativeLayout dontKnowButton = ViewBindings.findChildViewById(rootView, id);
      if (dontKnowButton == null) {
        break missingId;
      }

      id = R.id.dontKnowImage;
      ImageView dontKnowImage = ViewBindings.findChildViewById(rootView, id);
      if (dontKnowImage == null) {
        break missingId;
      }

      id = R.id.dontKnowText;
      TextView dontKnowText = ViewBindings.findChildViewById(rootView, id);
      if (dontKnowText == null) {
        break missingId;
      }

      id = R.id.extraNumber;
      TextView extraNumber = ViewBindings.findChildViewById(rootView, id);
      if (extraNumber == null) {
        break missingId;
      }

      id = R.id.flashcardNumber;
      TextView flashcardNumber = ViewBindings.findChildViewById(rootView, id);
      if (flashcardNumber == null) {
        break missingId;
      }

      id = R.id.flashcardsPager;
      NonSwipeableViewPager flashcardsPager = ViewBindings.findChildViewById(rootView, id);
      if (flashcardsPager == null) {
        break missingId;
      }

      id = R.id.knowButton;
      RelativeLayout knowButton = ViewBindings.findChildViewById(rootView, id);
      if (knowButton == null) {
        break missingId;
      }

      id = R.id.knowImage;
      ImageView knowImage = ViewBindings.findChildViewById(rootView, id);
      if (knowImage == null) {
        break missingId;
      }

      id = R.id.knowText;
      TextView knowText = ViewBindings.findChildViewById(rootView, id);
      if (knowText == null) {
        break missingId;
      }

      id = R.id.revealButton;
      TextView revealButton = ViewBindings.findChildViewById(rootView, id);
      if (revealButton == null) {
        break missingId;
      }

      id = R.id.wordActionButton;
      TextView wordActionButton = ViewBindings.findChildViewById(rootView, id);
      if (wordActionButton == null) {
        break missingId;
      }

      // This return is reached only when all twelve lookups returned views. The LinearLayout cast
      // throws ClassCastException for a root of any other type.
      return new ActivityFlashcardsBinding((LinearLayout) rootView, backButton, dontKnowButton,
          dontKnowImage, dontKnowText, extraNumber, flashcardNumber, flashcardsPager, knowButton,
          knowImage, knowText, revealButton, wordActionButton);
    }
    // getResourceName turns the numeric id kept in id into the package:type/entry form, which
    // makes the thrown message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
