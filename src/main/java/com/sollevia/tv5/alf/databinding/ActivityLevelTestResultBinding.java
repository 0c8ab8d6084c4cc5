/*
 * Binds the activity_level_test_result layout: eight direct views plus an included toolbar, which
 * is wrapped in its own LayoutToolbarBinding. Both inflate methods inflate the layout and pass the
 * root to bind; bind checks each required child in field order and throws for the first one
 * missing. Only after all nine lookups succeed does the private constructor store them in final
 * fields, with the root returned by getRoot as a RelativeLayout. Callers read the two
 * ExerciseObjectView fields and the toolbar binding just like the plain views.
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
import com.sollevia.tv5.alf.exercise.render.ExerciseObjectView;

public final class ActivityLevelTestResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView levelTestResultButton;

  @NonNull
  public final ImageView levelTestResultFaq;

  @NonNull
  public final TextView levelTestResultH1;

  @NonNull
  public final TextView levelTestResultH2;

  @NonNull
  public final ImageView levelTestResultImage;

  @NonNull
  public final ExerciseObjectView levelTestResultText1;

  @NonNull
  public final ExerciseObjectView levelTestResultText2;

  @NonNull
  public final TextView levelTestResultTitle;

  /**
   * A nested binding, not a view: bind finds the toolbar_layout child and wraps it, so toolbar
   * children are reached through this object.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  private ActivityLevelTestResultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView levelTestResultButton, @NonNull ImageView levelTestResultFaq,
      @NonNull TextView levelTestResultH1, @NonNull TextView levelTestResultH2,
      @NonNull ImageView levelTestResultImage, @NonNull ExerciseObjectView levelTestResultText1,
      @NonNull ExerciseObjectView levelTestResultText2, @NonNull TextView levelTestResultTitle,
      @NonNull LayoutToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.levelTestResultButton = levelTestResultButton;
    this.levelTestResultFaq = levelTestResultFaq;
    this.levelTestResultH1 = levelTestResultH1;
    this.levelTestResultH2 = levelTestResultH2;
    this.levelTestResultImage = levelTestResultImage;
    this.levelTestResultText1 = levelTestResultText1;
    this.levelTestResultText2 = levelTestResultText2;
    this.levelTestResultTitle = levelTestResultTitle;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the view is added by hand below so bind gets the layout's own
    // root. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_level_test_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevelTestResultBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, and id keeps the failing id for the message. For
    // example, if levelTestResultH2 is missing, the first three lookups pass and id stays at
    // R.id.levelTestResultH2.
    missingId: {
      id = R.id.levelTestResultButton;
      TextView levelTestResultButton = ViewBindings.findChildViewById(rootView, id);
      if (levelTestResultButton == null) {
        break missingId;
      }

      id = R.id.levelTestResultFaq;
      ImageView levelTestResultFaq = ViewBindings.findChildViewById(rootView, id);
      if (levelTestResultFaq == null) {
        break missingId;
      }

      id = R.id.levelTestResultH1;
      TextView levelTestResultH1 = ViewBindings.findChildViewById(rootView, id);
      if (levelTestResultH1 == null) {
        break missingId;
      }

      id = R.id.levelTestResultH2;
      TextView levelTestResultH2 = ViewBindings.findChildViewById(rootView, id);
      if (levelTestResultH2 == null) {
        break missingId;
      }

      id = R.id.levelTestResultImage;
      ImageView levelTestResultImage = ViewBindings.findChildViewById(rootView, id);
      if (levelTestResultImage == null) {
        break missingId;
      }

      id = R.id.levelTestResultText1;
      ExerciseObjectView levelTestResultText1 = ViewBindings.findChildViewById(rootView, id);
      if (levelTestResultText1 == null) {
        break missingId;
      }

      id = R.id.levelTestResultText2;
      ExerciseObjectView levelTestResultText2 = ViewBindings.findChildViewById(rootView, id);
      if (levelTestResultText2 == null) {
        break missingId;
      }

      id = R.id.levelTestResultTitle;
      TextView levelTestResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (levelTestResultTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Looked up as a plain View, because the binding below, not this field's type, gives the
      // toolbar its structure.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Built from the found toolbar subtree, not from rootView, and only once that subtree is
      // known to exist.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityLevelTestResultBinding((RelativeLayout) rootView, levelTestResultButton,
          levelTestResultFaq, levelTestResultH1, levelTestResultH2, levelTestResultImage,
          levelTestResultText1, levelTestResultText2, levelTestResultTitle, binding_toolbarLayout);
    }
    // getResourceName turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
