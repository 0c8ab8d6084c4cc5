/*
 * Binds the activity_exercise_phone layout, rooted in a RelativeLayout, to three required views: a
 * MediaRouteButton, the RelativeLayout under exercideFragmentContainer, and a TextView. Both
 * inflate methods end in bind, which resolves the ids in that order and throws, naming the first
 * missing one. As a result, a successful binding holds no null fields.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class ActivityExercisePhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * MediaRouteButton from androidx.mediarouter; the lookup requires that type or a subclass under
   * this id.
   */
  @NonNull
  public final MediaRouteButton baseMediaRouteButton;

  @NonNull
  public final RelativeLayout exercideFragmentContainer;

  @NonNull
  public final TextView exerciseAndSeriesIdText;

  private ActivityExercisePhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull MediaRouteButton baseMediaRouteButton,
      @NonNull RelativeLayout exercideFragmentContainer,
      @NonNull TextView exerciseAndSeriesIdText) {
    this.rootView = rootView;
    this.baseMediaRouteButton = baseMediaRouteButton;
    this.exercideFragmentContainer = exercideFragmentContainer;
    this.exerciseAndSeriesIdText = exerciseAndSeriesIdText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExercisePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExercisePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs inflation here; attachToParent true requires it to be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.activity_exercise_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExercisePhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break exits this block with id still naming the
    // failed lookup. For example, it names exerciseAndSeriesIdText if the first two views were
    // found.
    missingId: {
      id = R.id.baseMediaRouteButton;
      MediaRouteButton baseMediaRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (baseMediaRouteButton == null) {
        break missingId;
      }

      id = R.id.exercideFragmentContainer;
      RelativeLayout exercideFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (exercideFragmentContainer == null) {
        break missingId;
      }

      id = R.id.exerciseAndSeriesIdText;
      TextView exerciseAndSeriesIdText = ViewBindings.findChildViewById(rootView, id);
      if (exerciseAndSeriesIdText == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new ActivityExercisePhoneBinding((RelativeLayout) rootView, baseMediaRouteButton,
          exercideFragmentContainer, exerciseAndSeriesIdText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
