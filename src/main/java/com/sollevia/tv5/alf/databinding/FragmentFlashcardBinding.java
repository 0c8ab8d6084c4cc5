/*
 * Binds the views of the flashcard fragment layout to typed fields, so callers reach them without
 * looking up ids themselves. Both inflate methods inflate the layout and pass its root to bind,
 * and callers holding an already inflated view can call bind directly. bind looks up fifteen child
 * views in a fixed order and builds the binding only when all are found. The first missing view
 * stops the lookups and raises an exception naming its resource. The result holds final references
 * to those views and to the root RelativeLayout returned by getRoot.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class FragmentFlashcardBinding implements ViewBinding {
  /**
   * Comes from casting the view given to bind, so the layout's root must be a RelativeLayout or
   * bind throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout answersContainer;

  @NonNull
  public final FrameLayout audioButtonContainer;

  @NonNull
  public final ProgressBar audioLoadingSpinner;

  @NonNull
  public final TextView contextTranslation;

  @NonNull
  public final ImageView questionMarks;

  @NonNull
  public final TextView titleTranslation;

  @NonNull
  public final LinearLayout translatedContextContainer;

  @NonNull
  public final ImageView wordAudioButton;

  @NonNull
  public final TextView wordContext;

  @NonNull
  public final ProgressBar wordContextLoading;

  @NonNull
  public final FrameLayout wordContextWrapper;

  @NonNull
  public final ImageView wordDefinitionImage;

  @NonNull
  public final TextView wordDefinitionText;

  @NonNull
  public final TextView wordTitle;

  @NonNull
  public final TextView wordType;

  /**
   * Private, and called only by bind after every lookup has returned non-null, which is what makes
   * the NonNull markings on the fields hold.
   */
  private FragmentFlashcardBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout answersContainer, @NonNull FrameLayout audioButtonContainer,
      @NonNull ProgressBar audioLoadingSpinner, @NonNull TextView contextTranslation,
      @NonNull ImageView questionMarks, @NonNull TextView titleTranslation,
      @NonNull LinearLayout translatedContextContainer, @NonNull ImageView wordAudioButton,
      @NonNull TextView wordContext, @NonNull ProgressBar wordContextLoading,
      @NonNull FrameLayout wordContextWrapper, @NonNull ImageView wordDefinitionImage,
      @NonNull TextView wordDefinitionText, @NonNull TextView wordTitle, @NonNull TextView wordType) {
    this.rootView = rootView;
    this.answersContainer = answersContainer;
    this.audioButtonContainer = audioButtonContainer;
    this.audioLoadingSpinner = audioLoadingSpinner;
    this.contextTranslation = contextTranslation;
    this.questionMarks = questionMarks;
    this.titleTranslation = titleTranslation;
    this.translatedContextContainer = translatedContextContainer;
    this.wordAudioButton = wordAudioButton;
    this.wordContext = wordContext;
    this.wordContextLoading = wordContextLoading;
    this.wordContextWrapper = wordContextWrapper;
    this.wordDefinitionImage = wordDefinitionImage;
    this.wordDefinitionText = wordDefinitionText;
    this.wordTitle = wordTitle;
    this.wordType = wordType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlashcardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the inflated root gets no layout params from a container;
    // the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlashcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. Passing
    // parent still lets the inflater build layout params suited to it. If attachToParent is true
    // while parent is null, addView is called on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_flashcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root, not on parent, so lookups stay inside this layout even after
    // it has been added to a larger tree.
    return bind(root);
  }

  @NonNull
  public static FragmentFlashcardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the failed view's
    // id. Success returns from inside the block, so the code after it runs only on failure. For
    // example, if wordContext is absent, id equals R.id.wordContext, and the five lookups after it
    // never run.
    missingId: {
      id = R.id.answersContainer;
      LinearLayout answersContainer = ViewBindings.findChildViewById(rootView, id);
      if (answersContainer == null) {
        break missingId;
      }

      id = R.id.audioButtonContainer;
      FrameLayout audioButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioButtonContainer == null) {
        break missingId;
      }

      id = R.id.audioLoadingSpinner;
      ProgressBar audioLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (audioLoadingSpinner == null) {
        break missingId;
      }

      id = R.id.contextTranslation;
      TextView contextTranslation = ViewBindings.findChildViewById(rootView, id);
      if (contextTranslation == null) {
        break missingId;
      }

      id = R.id.questionMarks;
      ImageView questionMarks = ViewBindings.findChildViewById(rootView, id);
      if (questionMarks == null) {
        break missingId;
      }

      id = R.id.titleTranslation;
      TextView titleTranslation = ViewBindings.findChildViewById(rootView, id);
      if (titleTranslation == null) {
        break missingId;
      }

      id = R.id.translatedContextContainer;
      LinearLayout translatedContextContainer = ViewBindings.findChildViewById(rootView, id);
      if (translatedContextContainer == null) {
        break missingId;
      }

      id = R.id.wordAudioButton;
      ImageView wordAudioButton = ViewBindings.findChildViewById(rootView, id);
      if (wordAudioButton == null) {
        break missingId;
      }

      id = R.id.wordContext;
      TextView wordContext = ViewBindings.findChildViewById(rootView, id);
      if (wordContext == null) {
        break missingId;
      }

      id = R.id.wordContextLoading;
      ProgressBar wordContextLoading = ViewBindings.findChildViewById(rootView, id);
      if (wordContextLoading == null) {
        break missingId;
      }

      id = R.id.wordContextWrapper;
      FrameLayout wordContextWrapper = ViewBindings.findChildViewById(rootView, id);
      if (wordContextWrapper == null) {
        break missingId;
      }

      id = R.id.wordDefinitionImage;
      ImageView wordDefinitionImage = ViewBindings.findChildViewById(rootView, id);
      if (wordDefinitionImage == null) {
        break missingId;
      }

      id = R.id.wordDefinitionText;
      TextView wordDefinitionText = ViewBindings.findChildViewById(rootView, id);
      if (wordDefinitionText == null) {
        break missingId;
      }

      id = R.id.wordTitle;
      TextView wordTitle = ViewBindings.findChildViewById(rootView, id);
      if (wordTitle == null) {
        break missingId;
      }

      id = R.id.wordType;
      TextView wordType = ViewBindings.findChildViewById(rootView, id);
      if (wordType == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast here is where a
      // non-RelativeLayout root fails.
      return new FragmentFlashcardBinding((RelativeLayout) rootView, answersContainer,
          audioButtonContainer, audioLoadingSpinner, contextTranslation, questionMarks,
          titleTranslation, translatedContextContainer, wordAudioButton, wordContext,
          wordContextLoading, wordContextWrapper, wordDefinitionImage, wordDefinitionText, wordTitle,
          wordType);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // so the message names the view that was missing. If the id is unknown to these resources,
    // this call throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
