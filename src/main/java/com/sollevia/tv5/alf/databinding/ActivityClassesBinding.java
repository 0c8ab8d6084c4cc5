/*
 * View binding for activity_classes. It exposes the add-class button, the classes RecyclerView,
 * the no-content message and two nested bindings, one for the homework item and one for the
 * toolbar. bind walks the ids in field order and fails on the first missing one. For the two
 * included layouts, it finds the include's root and delegates to that layout's own bind, so a
 * missing view inside an include is reported by the nested bind, not here. Both inflate variants
 * end in bind.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class ActivityClassesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addClassButton;

  @NonNull
  public final RecyclerView classesRecyclerView;

  @NonNull
  public final ViewHomeworkItemBinding homeworkView;

  @NonNull
  public final TextView noContentMessage;

  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  private ActivityClassesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addClassButton, @NonNull RecyclerView classesRecyclerView,
      @NonNull ViewHomeworkItemBinding homeworkView, @NonNull TextView noContentMessage,
      @NonNull LayoutToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.addClassButton = addClassButton;
    this.classesRecyclerView = classesRecyclerView;
    this.homeworkView = homeworkView;
    this.noContentMessage = noContentMessage;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that attaching, when requested, happens once through
    // addView below; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_classes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassesBinding bind(@NonNull View rootView) {
    // Records the id being checked before each lookup, so the exception after the block names the
    // view whose lookup returned null.
    int missingId;
    missingId: {
      missingId = R.id.addClassButton;
      TextView addClassButton = ViewBindings.findChildViewById(rootView, R.id.addClassButton);
      if (addClassButton == null) {
        break missingId;
      }
      missingId = R.id.classesRecyclerView;
      RecyclerView classesRecyclerView = ViewBindings.findChildViewById(rootView, R.id.classesRecyclerView);
      if (classesRecyclerView == null) {
        break missingId;
      }
      // The homework include is found by the include's own id. Its inner views are bound at once,
      // before the later ids are checked, so a fault inside the include is thrown even when views
      // further down are also missing.
      missingId = R.id.homework_view;
      View homeworkView = ViewBindings.findChildViewById(rootView, R.id.homework_view);
      if (homeworkView == null) {
        break missingId;
      }
      ViewHomeworkItemBinding homeworkViewBinding = ViewHomeworkItemBinding.bind(homeworkView);
      missingId = R.id.noContentMessage;
      TextView noContentMessage = ViewBindings.findChildViewById(rootView, R.id.noContentMessage);
      if (noContentMessage == null) {
        break missingId;
      }
      // Same pattern as the homework include: the outer id is checked here, then
      // LayoutToolbarBinding.bind checks its own children before the binding is built.
      missingId = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, R.id.toolbar_layout);
      if (toolbarLayout == null) {
        break missingId;
      }
      LayoutToolbarBinding toolbarLayoutBinding = LayoutToolbarBinding.bind(toolbarLayout);
      return new ActivityClassesBinding((RelativeLayout) rootView, addClassButton,
          classesRecyclerView, homeworkViewBinding, noContentMessage, toolbarLayoutBinding);
    }
    // Only the first missing id is reported. A layout lacking both noContentMessage and
    // toolbar_layout names noContentMessage.
    String name = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
