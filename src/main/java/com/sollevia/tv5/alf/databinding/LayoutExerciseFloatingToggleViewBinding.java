/*
 * Binds the one-toggle floating layout. inflate builds the view tree and hands its root to bind,
 * which finds the single required ToggleButton and keeps it in the binding together with the
 * LinearLayout root. If the toggle is absent, bind throws with the id's resource name.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class LayoutExerciseFloatingToggleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleButton showResultsFloatingToggle;

  private LayoutExerciseFloatingToggleViewBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleButton showResultsFloatingToggle) {
    this.rootView = rootView;
    this.showResultsFloatingToggle = showResultsFloatingToggle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExerciseFloatingToggleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExerciseFloatingToggleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent still supplies layout params. Attachment, when
    // requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_exercise_floating_toggle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExerciseFloatingToggleViewBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the labelled block exits early only when showResultsFloatingToggle is
    // missing, which leaves its id set for the error message below.
    missingId: {
      id = R.id.showResultsFloatingToggle;
      ToggleButton showResultsFloatingToggle = ViewBindings.findChildViewById(rootView, id);
      if (showResultsFloatingToggle == null) {
        break missingId;
      }

      return new LayoutExerciseFloatingToggleViewBinding((LinearLayout) rootView,
          showResultsFloatingToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
