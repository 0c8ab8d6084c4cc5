/*
 * Holds typed references to the views of the fragment_tcf_training_details layout: three skill
 * items bound as TcfTrainingItemBinding, a start button, an included toolbar bound as
 * LayoutToolbarBinding, and a title. Inflate creates the tree and delegates to bind. Bind resolves
 * each id in order and constructs the instance only when none is missing; otherwise it throws with
 * the missing id's name.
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

public final class FragmentTcfTrainingDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TcfTrainingItemBinding skillItemFirst;

  @NonNull
  public final TcfTrainingItemBinding skillItemSecond;

  @NonNull
  public final TcfTrainingItemBinding skillItemThird;

  @NonNull
  public final TextView tcfTrainingStartButton;

  /**
   * Nested binding for the included toolbar layout, so the toolbar's inner views are reached
   * through this field rather than directly.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  @NonNull
  public final TextView trainingTitle;

  private FragmentTcfTrainingDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TcfTrainingItemBinding skillItemFirst,
      @NonNull TcfTrainingItemBinding skillItemSecond,
      @NonNull TcfTrainingItemBinding skillItemThird, @NonNull TextView tcfTrainingStartButton,
      @NonNull LayoutToolbarBinding toolbarLayout, @NonNull TextView trainingTitle) {
    this.rootView = rootView;
    this.skillItemFirst = skillItemFirst;
    this.skillItemSecond = skillItemSecond;
    this.skillItemThird = skillItemThird;
    this.tcfTrainingStartButton = tcfTrainingStartButton;
    this.toolbarLayout = toolbarLayout;
    this.trainingTitle = trainingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTcfTrainingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTcfTrainingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true; the explicit addView afterwards
    // keeps bind working on the layout's root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_tcf_training_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTcfTrainingDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here to the error path with id still set. For example, a tree
    // that holds all three skill items and the start button but lacks toolbar_layout fails with
    // R.id.toolbar_layout's name.
    missingId: {
      id = R.id.skill_item_first;
      View skillItemFirst = ViewBindings.findChildViewById(rootView, id);
      if (skillItemFirst == null) {
        break missingId;
      }
      TcfTrainingItemBinding binding_skillItemFirst = TcfTrainingItemBinding.bind(skillItemFirst);

      id = R.id.skill_item_second;
      View skillItemSecond = ViewBindings.findChildViewById(rootView, id);
      if (skillItemSecond == null) {
        break missingId;
      }
      TcfTrainingItemBinding binding_skillItemSecond = TcfTrainingItemBinding.bind(skillItemSecond);

      id = R.id.skill_item_third;
      View skillItemThird = ViewBindings.findChildViewById(rootView, id);
      if (skillItemThird == null) {
        break missingId;
      }
      TcfTrainingItemBinding binding_skillItemThird = TcfTrainingItemBinding.bind(skillItemThird);

      id = R.id.tcf_training_start_button;
      TextView tcfTrainingStartButton = ViewBindings.findChildViewById(rootView, id);
      if (tcfTrainingStartButton == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar include is located by id and null-checked, then its root is passed to
      // LayoutToolbarBinding.bind.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.training_title;
      TextView trainingTitle = ViewBindings.findChildViewById(rootView, id);
      if (trainingTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout limits bind to trees whose root has that type; a different root
      // type throws ClassCastException here.
      return new FragmentTcfTrainingDetailsBinding((LinearLayout) rootView, binding_skillItemFirst,
          binding_skillItemSecond, binding_skillItemThird, tcfTrainingStartButton, binding_toolbarLayout,
          trainingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
