/*
 * Binds the views of the activity_customize_settings layout to typed fields so callers reach them
 * without repeated lookups. Callers get an instance from one of the inflate methods, or from bind
 * on a root that is already inflated; both inflate paths end in bind. bind looks up each required
 * id under the root in a fixed order. It either builds the binding or throws, naming the first id
 * it could not find. Two entries, settingsLayout and toolbar, are held as nested bindings instead
 * of plain views.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sollevia.tv5.alf.R;

/**
 * Every field is final and set once by the private constructor, so a binding keeps the references
 * that existed when bind ran.
 */
public final class ActivityCustomizeSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView exerciseTitleTextTv;

  @NonNull
  public final LinearLayout homepageCustomizeSaveButton;

  @NonNull
  public final TextView homepageCustomizeSaveButtonText;

  @NonNull
  public final TextView memosHomeDescriptionTv;

  /**
   * Nested binding built from the view found under R.id.settingsLayout, not the raw view itself.
   */
  @NonNull
  public final ContentCustomizeSettingsBinding settingsLayout;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  private ActivityCustomizeSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextView exerciseTitleTextTv, @NonNull LinearLayout homepageCustomizeSaveButton,
      @NonNull TextView homepageCustomizeSaveButtonText, @NonNull TextView memosHomeDescriptionTv,
      @NonNull ContentCustomizeSettingsBinding settingsLayout,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.exerciseTitleTextTv = exerciseTitleTextTv;
    this.homepageCustomizeSaveButton = homepageCustomizeSaveButton;
    this.homepageCustomizeSaveButtonText = homepageCustomizeSaveButtonText;
    this.memosHomeDescriptionTv = memosHomeDescriptionTv;
    this.settingsLayout = settingsLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomizeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomizeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout parameters and always inflates detached. Attachment, if
    // asked for, is done by the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_customize_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomizeSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id set
    // to the first missing view. For example, if appbar is found but collapsing_toolbar is not,
    // the thrown message names collapsing_toolbar.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.exercise_title_text_tv;
      TextView exerciseTitleTextTv = ViewBindings.findChildViewById(rootView, id);
      if (exerciseTitleTextTv == null) {
        break missingId;
      }

      id = R.id.homepageCustomizeSaveButton;
      LinearLayout homepageCustomizeSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (homepageCustomizeSaveButton == null) {
        break missingId;
      }

      id = R.id.homepageCustomizeSaveButtonText;
      TextView homepageCustomizeSaveButtonText = ViewBindings.findChildViewById(rootView, id);
      if (homepageCustomizeSaveButtonText == null) {
        break missingId;
      }

      id = R.id.memos_home_description_tv;
      TextView memosHomeDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (memosHomeDescriptionTv == null) {
        break missingId;
      }

      id = R.id.settingsLayout;
      View settingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLayout == null) {
        break missingId;
      }
      // Reached only after the null check above, so the nested bind always receives a non-null
      // view.
      ContentCustomizeSettingsBinding binding_settingsLayout = ContentCustomizeSettingsBinding.bind(settingsLayout);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // The cast requires the inflated root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityCustomizeSettingsBinding((LinearLayout) rootView, appbar,
          collapsingToolbar, exerciseTitleTextTv, homepageCustomizeSaveButton,
          homepageCustomizeSaveButtonText, memosHomeDescriptionTv, binding_settingsLayout,
          binding_toolbar);
    }
    // Reached only through a break; getResourceName turns the int id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
