/*
 * Binds the four required views of the activity_debug_exercise layout, whose root is a ScrollView,
 * to typed fields. The inflate methods create the tree and hand it to bind, which looks up each id
 * in order and throws, naming the first one that is absent.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class ActivityDebugExerciseBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout debugContainer;

  @NonNull
  public final Button testExerciseButton;

  @NonNull
  public final EditText testExerciseIdEdit;

  @NonNull
  public final EditText testSeriesIdEdit;

  private ActivityDebugExerciseBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout debugContainer, @NonNull Button testExerciseButton,
      @NonNull EditText testExerciseIdEdit, @NonNull EditText testSeriesIdEdit) {
    this.rootView = rootView;
    this.debugContainer = debugContainer;
    this.testExerciseButton = testExerciseButton;
    this.testExerciseIdEdit = testExerciseIdEdit;
    this.testSeriesIdEdit = testSeriesIdEdit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached even when a parent is given; attachToParent true requires a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_debug_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugExerciseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, starting with debugContainer. id always holds the id currently
    // being checked, so a break carries it to the error below.
    missingId: {
      id = R.id.debugContainer;
      LinearLayout debugContainer = ViewBindings.findChildViewById(rootView, id);
      if (debugContainer == null) {
        break missingId;
      }

      id = R.id.testExerciseButton;
      Button testExerciseButton = ViewBindings.findChildViewById(rootView, id);
      if (testExerciseButton == null) {
        break missingId;
      }

      id = R.id.testExerciseIdEdit;
      EditText testExerciseIdEdit = ViewBindings.findChildViewById(rootView, id);
      if (testExerciseIdEdit == null) {
        break missingId;
      }

      id = R.id.testSeriesIdEdit;
      EditText testSeriesIdEdit = ViewBindings.findChildViewById(rootView, id);
      if (testSeriesIdEdit == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast to succeed.
      return new ActivityDebugExerciseBinding((ScrollView) rootView, debugContainer,
          testExerciseButton, testExerciseIdEdit, testSeriesIdEdit);
    }
    // Builds the message from the resource name of the id that failed. For example, a missing
    // testSeriesIdEdit is reported under that name after the three earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
