/*
 * Holds typed references to a RelativeLayout-rooted layout with one ImageView and four TextViews.
 * Both inflate overloads end in bind, which verifies every child by ID before calling the private
 * constructor, so no instance is built with a missing view.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class DialogQuitTrainingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView continueTest;

  @NonNull
  public final TextView leaveTest;

  @NonNull
  public final TextView warningText;

  @NonNull
  public final TextView warningTitle;

  private DialogQuitTrainingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView continueTest, @NonNull TextView leaveTest,
      @NonNull TextView warningText, @NonNull TextView warningTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.continueTest = continueTest;
    this.leaveTest = leaveTest;
    this.warningText = warningText;
    this.warningTitle = warningTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuitTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuitTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding later keeps root as the layout's own top view, which bind
    // needs; attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_quit_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuitTrainingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    // Lookups run in field order and stop at the first null; id then still holds that view's ID,
    // so with leaveTest and warningTitle both missing, the exception names leaveTest.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.continueTest;
      TextView continueTest = ViewBindings.findChildViewById(rootView, id);
      if (continueTest == null) {
        break missingId;
      }

      id = R.id.leaveTest;
      TextView leaveTest = ViewBindings.findChildViewById(rootView, id);
      if (leaveTest == null) {
        break missingId;
      }

      id = R.id.warningText;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      id = R.id.warningTitle;
      TextView warningTitle = ViewBindings.findChildViewById(rootView, id);
      if (warningTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, even though
      // every child was found.
      return new DialogQuitTrainingBinding((RelativeLayout) rootView, closeButton, continueTest,
          leaveTest, warningText, warningTitle);
    }
    // The numeric ID is turned into its resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
