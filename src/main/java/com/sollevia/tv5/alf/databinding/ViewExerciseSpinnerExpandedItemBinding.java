/*
 * Binds the view_exercise_spinner_expanded_item layout, a LinearLayout root holding one required
 * text view, spinnerItemText. Both inflate overloads end in bind, which throws if that view is
 * missing.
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

public final class ViewExerciseSpinnerExpandedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView spinnerItemText;

  private ViewExerciseSpinnerExpandedItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView spinnerItemText) {
    this.rootView = rootView;
    this.spinnerItemText = spinnerItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExerciseSpinnerExpandedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExerciseSpinnerExpandedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only supplies layout params; it is added to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_exercise_spinner_expanded_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExerciseSpinnerExpandedItemBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break always leaves id at R.id.spinnerItemText, and the error
    // names that id.
    missingId: {
      id = R.id.spinnerItemText;
      // Searches below the root only, so the text view must be a child, not the root.
      TextView spinnerItemText = ViewBindings.findChildViewById(rootView, id);
      if (spinnerItemText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ViewExerciseSpinnerExpandedItemBinding((LinearLayout) rootView, spinnerItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
