/*
 * Gives typed access to the views of the activity_tcf_result layout. inflate builds the layout and
 * hands its root to bind. bind finds each required child by id and wraps the four included
 * sections in their own binding objects. The private constructor only stores what bind found.
 * Callers keep the returned object and read its final fields, and getRoot returns the LinearLayout
 * at the top.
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

public final class ActivityTcfResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the included allAnswerRecap view; it shares the TcfQuestionListBinding type with
   * wrongAnswerRecap, but each is bound from a different included view.
   */
  @NonNull
  public final TcfQuestionListBinding allAnswerRecap;

  @NonNull
  public final TextView leaveButton;

  @NonNull
  public final TextView numberOfQuestion;

  /**
   * Included section bound through TcfErrorsInfoSectionBinding, whose own bind runs inside this
   * one, so a child missing from it throws from there before this constructor is reached.
   */
  @NonNull
  public final TcfErrorsInfoSectionBinding offlineInfoSection;

  @NonNull
  public final TextView restartTestButton;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView skillTitle;

  @NonNull
  public final TcfResultSkillsBinding tcfSkills;

  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  @NonNull
  public final TcfQuestionListBinding wrongAnswerRecap;

  /**
   * Private so that instances come only from bind, which checks every view before passing it here.
   */
  private ActivityTcfResultBinding(@NonNull LinearLayout rootView,
      @NonNull TcfQuestionListBinding allAnswerRecap, @NonNull TextView leaveButton,
      @NonNull TextView numberOfQuestion, @NonNull TcfErrorsInfoSectionBinding offlineInfoSection,
      @NonNull TextView restartTestButton, @NonNull TextView resultText,
      @NonNull TextView scoreText, @NonNull TextView skillTitle,
      @NonNull TcfResultSkillsBinding tcfSkills, @NonNull LayoutToolbarBinding toolbarLayout,
      @NonNull TcfQuestionListBinding wrongAnswerRecap) {
    this.rootView = rootView;
    this.allAnswerRecap = allAnswerRecap;
    this.leaveButton = leaveButton;
    this.numberOfQuestion = numberOfQuestion;
    this.offlineInfoSection = offlineInfoSection;
    this.restartTestButton = restartTestButton;
    this.resultText = resultText;
    this.scoreText = scoreText;
    this.skillTitle = skillTitle;
    this.tcfSkills = tcfSkills;
    this.toolbarLayout = toolbarLayout;
    this.wrongAnswerRecap = wrongAnswerRecap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTcfResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTcfResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // from it, and the view is added by hand only when asked; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_tcf_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTcfResultBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup that returns null breaks out with id still holding the id just
    // searched for, so the code after the block can name exactly which view is missing.
    missingId: {
      id = R.id.allAnswerRecap;
      View allAnswerRecap = ViewBindings.findChildViewById(rootView, id);
      if (allAnswerRecap == null) {
        break missingId;
      }
      // An included layout is found as a plain View and then wrapped by its own binding, whose
      // bind throws on its own missing children.
      TcfQuestionListBinding binding_allAnswerRecap = TcfQuestionListBinding.bind(allAnswerRecap);

      id = R.id.leaveButton;
      TextView leaveButton = ViewBindings.findChildViewById(rootView, id);
      if (leaveButton == null) {
        break missingId;
      }

      id = R.id.numberOfQuestion;
      TextView numberOfQuestion = ViewBindings.findChildViewById(rootView, id);
      if (numberOfQuestion == null) {
        break missingId;
      }

      id = R.id.offlineInfoSection;
      View offlineInfoSection = ViewBindings.findChildViewById(rootView, id);
      if (offlineInfoSection == null) {
        break missingId;
      }
      TcfErrorsInfoSectionBinding binding_offlineInfoSection = TcfErrorsInfoSectionBinding.bind(offlineInfoSection);

      id = R.id.restartTestButton;
      TextView restartTestButton = ViewBindings.findChildViewById(rootView, id);
      if (restartTestButton == null) {
        break missingId;
      }

      id = R.id.resultText;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      id = R.id.scoreText;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.skillTitle;
      TextView skillTitle = ViewBindings.findChildViewById(rootView, id);
      if (skillTitle == null) {
        break missingId;
      }

      id = R.id.tcf_skills;
      View tcfSkills = ViewBindings.findChildViewById(rootView, id);
      if (tcfSkills == null) {
        break missingId;
      }
      TcfResultSkillsBinding binding_tcfSkills = TcfResultSkillsBinding.bind(tcfSkills);

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.wrongAnswerRecap;
      View wrongAnswerRecap = ViewBindings.findChildViewById(rootView, id);
      if (wrongAnswerRecap == null) {
        break missingId;
      }
      TcfQuestionListBinding binding_wrongAnswerRecap = TcfQuestionListBinding.bind(wrongAnswerRecap);

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityTcfResultBinding((LinearLayout) rootView, binding_allAnswerRecap,
          leaveButton, numberOfQuestion, binding_offlineInfoSection, restartTestButton, resultText,
          scoreText, skillTitle, binding_tcfSkills, binding_toolbarLayout,
          binding_wrongAnswerRecap);
    }
    // Reached only through a break. Example: if resultText is absent, id still equals
    // R.id.resultText, getResourceName returns a name of the form package:id/resultText, and the
    // exception message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
