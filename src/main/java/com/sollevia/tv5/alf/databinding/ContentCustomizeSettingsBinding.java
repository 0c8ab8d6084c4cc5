/*
 * Wraps the view tree of the content_customize_settings layout so callers reach each required
 * child through a typed public field instead of looking it up by id. Both inflate methods inflate
 * the layout and end in bind, while bind alone serves a tree the caller already holds. bind
 * resolves every child in a fixed order and constructs the object only after all lookups succeed,
 * so no field of a finished instance is null. The root of the tree has to be a ConstraintLayout,
 * and getRoot hands that same root back for display.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.sollevia.tv5.alf.R;

public final class ContentCustomizeSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its ConstraintLayout type comes from the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup interestsChipGroup;

  @NonNull
  public final LinearLayout interestsLayout;

  @NonNull
  public final ProgressBar interestsProgress;

  @NonNull
  public final TextView interestsTv;

  @NonNull
  public final RelativeLayout premiereClasseSection;

  /**
   * One of six ToggleButton fields, each resolved by its own id, so removing any one of them from
   * the layout makes bind throw rather than produce a binding with a switch missing.
   */
  @NonNull
  public final ToggleButton settingsFavoritesExercisesSwitches;

  @NonNull
  public final ToggleButton settingsFinishedExercisesSwitches;

  @NonNull
  public final ToggleButton settingsHomeworkSwitches;

  @NonNull
  public final LinearLayout settingsLayout;

  @NonNull
  public final ToggleButton settingsOngoingExercisesSwitches;

  @NonNull
  public final ToggleButton settingsPremiereClasseSwitches;

  @NonNull
  public final TextView settingsTv;

  @NonNull
  public final ToggleButton settingsVocabSwitches;

  @NonNull
  public final ChipGroup skillsChipGroup;

  @NonNull
  public final LinearLayout skillsLayout;

  @NonNull
  public final ProgressBar skillsProgress;

  @NonNull
  public final TextView skillsTv;

  /**
   * Private, so instances come only from bind after every argument was checked against null; the
   * constructor stores the references without checks of its own.
   */
  private ContentCustomizeSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup interestsChipGroup, @NonNull LinearLayout interestsLayout,
      @NonNull ProgressBar interestsProgress, @NonNull TextView interestsTv,
      @NonNull RelativeLayout premiereClasseSection,
      @NonNull ToggleButton settingsFavoritesExercisesSwitches,
      @NonNull ToggleButton settingsFinishedExercisesSwitches,
      @NonNull ToggleButton settingsHomeworkSwitches, @NonNull LinearLayout settingsLayout,
      @NonNull ToggleButton settingsOngoingExercisesSwitches,
      @NonNull ToggleButton settingsPremiereClasseSwitches, @NonNull TextView settingsTv,
      @NonNull ToggleButton settingsVocabSwitches, @NonNull ChipGroup skillsChipGroup,
      @NonNull LinearLayout skillsLayout, @NonNull ProgressBar skillsProgress,
      @NonNull TextView skillsTv) {
    this.rootView = rootView;
    this.interestsChipGroup = interestsChipGroup;
    this.interestsLayout = interestsLayout;
    this.interestsProgress = interestsProgress;
    this.interestsTv = interestsTv;
    this.premiereClasseSection = premiereClasseSection;
    this.settingsFavoritesExercisesSwitches = settingsFavoritesExercisesSwitches;
    this.settingsFinishedExercisesSwitches = settingsFinishedExercisesSwitches;
    this.settingsHomeworkSwitches = settingsHomeworkSwitches;
    this.settingsLayout = settingsLayout;
    this.settingsOngoingExercisesSwitches = settingsOngoingExercisesSwitches;
    this.settingsPremiereClasseSwitches = settingsPremiereClasseSwitches;
    this.settingsTv = settingsTv;
    this.settingsVocabSwitches = settingsVocabSwitches;
    this.skillsChipGroup = skillsChipGroup;
    this.skillsLayout = skillsLayout;
    this.skillsProgress = skillsProgress;
    this.skillsTv = skillsTv;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout parameters from a container and is attached
   * nowhere; the caller must add the returned root to a view hierarchy itself.
   */
  @NonNull
  public static ContentCustomizeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCustomizeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the layout's own root rather than the parent, which bind
    // requires; a non-null parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.content_customize_settings, parent, false);
    // attachToParent true with a null parent fails here on addView; the view is added before bind
    // runs, so it stays in the parent if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCustomizeSettingsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    // Before each lookup id is set to the view being sought, so after a break it names the first
    // absent child in this order; with interestsChipGroup present but interestsLayout absent, the
    // message names interestsLayout and no later id is tried.
    missingId: {
      id = R.id.interestsChipGroup;
      // findChildViewById returns null when no view with the id sits under rootView; a view with
      // the id but of another class fails the assignment with ClassCastException, not the
      // missing-view exception.
      ChipGroup interestsChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (interestsChipGroup == null) {
        break missingId;
      }

      id = R.id.interestsLayout;
      LinearLayout interestsLayout = ViewBindings.findChildViewById(rootView, id);
      if (interestsLayout == null) {
        break missingId;
      }

      id = R.id.interestsProgress;
      ProgressBar interestsProgress = ViewBindings.findChildViewById(rootView, id);
      if (interestsProgress == null) {
        break missingId;
      }

      id = R.id.interestsTv;
      TextView interestsTv = ViewBindings.findChildViewById(rootView, id);
      if (interestsTv == null) {
        break missingId;
      }

      id = R.id.premiereClasseSection;
      RelativeLayout premiereClasseSection = ViewBindings.findChildViewById(rootView, id);
      if (premiereClasseSection == null) {
        break missingId;
      }

      id = R.id.settingsFavoritesExercisesSwitches;
      ToggleButton settingsFavoritesExercisesSwitches = ViewBindings.findChildViewById(rootView, id);
      if (settingsFavoritesExercisesSwitches == null) {
        break missingId;
      }

      id = R.id.settingsFinishedExercisesSwitches;
      ToggleButton settingsFinishedExercisesSwitches = ViewBindings.findChildViewById(rootView, id);
      if (settingsFinishedExercisesSwitches == null) {
        break missingId;
      }

      id = R.id.settingsHomeworkSwitches;
      ToggleButton settingsHomeworkSwitches = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomeworkSwitches == null) {
        break missingId;
      }

      id = R.id.settingsLayout;
      LinearLayout settingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLayout == null) {
        break missingId;
      }

      id = R.id.settingsOngoingExercisesSwitches;
      ToggleButton settingsOngoingExercisesSwitches = ViewBindings.findChildViewById(rootView, id);
      if (settingsOngoingExercisesSwitches == null) {
        break missingId;
      }

      id = R.id.settingsPremiereClasseSwitches;
      ToggleButton settingsPremiereClasseSwitches = ViewBindings.findChildViewById(rootView, id);
      if (settingsPremiereClasseSwitches == null) {
        break missingId;
      }

      id = R.id.settingsTv;
      TextView settingsTv = ViewBindings.findChildViewById(rootView, id);
      if (settingsTv == null) {
        break missingId;
      }

      id = R.id.settingsVocabSwitches;
      ToggleButton settingsVocabSwitches = ViewBindings.findChildViewById(rootView, id);
      if (settingsVocabSwitches == null) {
        break missingId;
      }

      id = R.id.skillsChipGroup;
      ChipGroup skillsChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (skillsChipGroup == null) {
        break missingId;
      }

      id = R.id.skillsLayout;
      LinearLayout skillsLayout = ViewBindings.findChildViewById(rootView, id);
      if (skillsLayout == null) {
        break missingId;
      }

      id = R.id.skillsProgress;
      ProgressBar skillsProgress = ViewBindings.findChildViewById(rootView, id);
      if (skillsProgress == null) {
        break missingId;
      }

      id = R.id.skillsTv;
      TextView skillsTv = ViewBindings.findChildViewById(rootView, id);
      if (skillsTv == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view; the cast throws ClassCastException
      // if the root passed to bind is not a ConstraintLayout.
      return new ContentCustomizeSettingsBinding((ConstraintLayout) rootView, interestsChipGroup,
          interestsLayout, interestsProgress, interestsTv, premiereClasseSection,
          settingsFavoritesExercisesSwitches, settingsFinishedExercisesSwitches,
          settingsHomeworkSwitches, settingsLayout, settingsOngoingExercisesSwitches,
          settingsPremiereClasseSwitches, settingsTv, settingsVocabSwitches, skillsChipGroup,
          skillsLayout, skillsProgress, skillsTv);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so a missing
    // skillsTv is reported with id/skillsTv at the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
