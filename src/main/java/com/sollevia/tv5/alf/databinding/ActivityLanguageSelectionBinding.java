/*
 * Holds typed references to the views of the activity_language_selection layout, so callers need
 * no repeated id lookups. Both inflate methods end in bind, and bind can also take a root view
 * that already exists. bind finds the five required children and calls the private constructor
 * only when all are present. Every field is final and set once, so a binding belongs to the one
 * view tree it was built from.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class ActivityLanguageSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView continueButton;

  @NonNull
  public final Spinner langSelectionSpinner;

  @NonNull
  public final TextView languageSelectionPageTitle;

  @NonNull
  public final ImageView pageImage;

  private ActivityLanguageSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView continueButton,
      @NonNull Spinner langSelectionSpinner, @NonNull TextView languageSelectionPageTitle,
      @NonNull ImageView pageImage) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.continueButton = continueButton;
    this.langSelectionSpinner = langSelectionSpinner;
    this.languageSelectionPageTitle = languageSelectionPageTitle;
    this.pageImage = pageImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching; the next lines attach by hand, so bind still
    // receives the inflated root itself. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_language_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageSelectionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the error path. id still holds the last
    // id tried, so the message names the first missing view in lookup order.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.continueButton;
      TextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.langSelectionSpinner;
      Spinner langSelectionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (langSelectionSpinner == null) {
        break missingId;
      }

      id = R.id.languageSelectionPageTitle;
      TextView languageSelectionPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (languageSelectionPageTitle == null) {
        break missingId;
      }

      id = R.id.pageImage;
      ImageView pageImage = ViewBindings.findChildViewById(rootView, id);
      if (pageImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new ActivityLanguageSelectionBinding((ConstraintLayout) rootView, contentLayout,
          continueButton, langSelectionSpinner, languageSelectionPageTitle, pageImage);
    }
    // getResourceName turns the numeric id into its full resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
