/*
 * Wraps the dialog_extra_words_added layout, a RelativeLayout holding a confirmation text and an
 * exit icon, for typed access from dialog code. The inflate overloads inflate and hand the root to
 * bind, which checks confirmationButton before exitButton and throws naming whichever it reaches
 * first missing.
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

public final class DialogExtraWordsAddedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmationButton;

  /**
   * An ImageView, so a layout that gives exitButton another view class makes bind throw
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final ImageView exitButton;

  private DialogExtraWordsAddedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView confirmationButton, @NonNull ImageView exitButton) {
    this.rootView = rootView;
    this.confirmationButton = confirmationButton;
    this.exitButton = exitButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExtraWordsAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExtraWordsAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the binding receives the layout root, not the parent; attachToParent true
    // then adds it, which fails on a null parent.
    View root = inflater.inflate(R.layout.dialog_extra_words_added, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExtraWordsAddedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.confirmationButton;
      TextView confirmationButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmationButton == null) {
        break missingId;
      }

      id = R.id.exitButton;
      ImageView exitButton = ViewBindings.findChildViewById(rootView, id);
      if (exitButton == null) {
        break missingId;
      }

      return new DialogExtraWordsAddedBinding((RelativeLayout) rootView, confirmationButton,
          exitButton);
    }
    // Converts the failing id into its package:id/name form, for example ending in id/exitButton
    // when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
