/*
 * Provides typed access to the view_homework_item layout, a CardView root carrying a homework
 * button and its title, a class name, a due-task text and a task list container. It also holds
 * texts for the no-class-available case and layouts for the no-tasks, unlogged and login cases.
 * bind looks up twelve children in a fixed order and fails on the first one missing, while the
 * root itself doubles as itemLayout. Each field is final and non-null once the binding exists.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class ViewHomeworkItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dueTask;

  @NonNull
  public final LinearLayout homeworkBtn;

  @NonNull
  public final TextView homeworkBtnTitle;

  @NonNull
  public final TextView homeworkClassName;

  @NonNull
  public final TextView homeworkNoClassAvailableSubtitle;

  @NonNull
  public final TextView homeworkNoClassAvailableTitle;

  @NonNull
  public final LinearLayout homeworkNoTasksLayout;

  @NonNull
  public final TextView homeworkNoTasksText;

  @NonNull
  public final LinearLayout homeworkTasksList;

  @NonNull
  public final LinearLayout homeworkUnloggedLayout;

  @NonNull
  public final TextView homeworkUnloggedTitle;

  @NonNull
  public final LinearLayout homeworkloginLayout;

  /**
   * Same CardView as rootView, set from the root in bind rather than found by id.
   */
  @NonNull
  public final CardView itemLayout;

  private ViewHomeworkItemBinding(@NonNull CardView rootView, @NonNull TextView dueTask,
      @NonNull LinearLayout homeworkBtn, @NonNull TextView homeworkBtnTitle,
      @NonNull TextView homeworkClassName, @NonNull TextView homeworkNoClassAvailableSubtitle,
      @NonNull TextView homeworkNoClassAvailableTitle, @NonNull LinearLayout homeworkNoTasksLayout,
      @NonNull TextView homeworkNoTasksText, @NonNull LinearLayout homeworkTasksList,
      @NonNull LinearLayout homeworkUnloggedLayout, @NonNull TextView homeworkUnloggedTitle,
      @NonNull LinearLayout homeworkloginLayout, @NonNull CardView itemLayout) {
    this.rootView = rootView;
    this.dueTask = dueTask;
    this.homeworkBtn = homeworkBtn;
    this.homeworkBtnTitle = homeworkBtnTitle;
    this.homeworkClassName = homeworkClassName;
    this.homeworkNoClassAvailableSubtitle = homeworkNoClassAvailableSubtitle;
    this.homeworkNoClassAvailableTitle = homeworkNoClassAvailableTitle;
    this.homeworkNoTasksLayout = homeworkNoTasksLayout;
    this.homeworkNoTasksText = homeworkNoTasksText;
    this.homeworkTasksList = homeworkTasksList;
    this.homeworkUnloggedLayout = homeworkUnloggedLayout;
    this.homeworkUnloggedTitle = homeworkUnloggedTitle;
    this.homeworkloginLayout = homeworkloginLayout;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeworkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams for the card; the card is attached solely
    // through the addView call below.
    View root = inflater.inflate(R.layout.view_homework_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeworkItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // All twelve lookups happen before the root is cast, so a missing child is reported by name
    // even when the root is also of the wrong type.
    missingId: {
      id = R.id.dueTask;
      TextView dueTask = ViewBindings.findChildViewById(rootView, id);
      if (dueTask == null) {
        break missingId;
      }

      id = R.id.homeworkBtn;
      LinearLayout homeworkBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeworkBtn == null) {
        break missingId;
      }

      id = R.id.homeworkBtnTitle;
      TextView homeworkBtnTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeworkBtnTitle == null) {
        break missingId;
      }

      id = R.id.homeworkClassName;
      TextView homeworkClassName = ViewBindings.findChildViewById(rootView, id);
      if (homeworkClassName == null) {
        break missingId;
      }

      id = R.id.homeworkNoClassAvailableSubtitle;
      TextView homeworkNoClassAvailableSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (homeworkNoClassAvailableSubtitle == null) {
        break missingId;
      }

      id = R.id.homeworkNoClassAvailableTitle;
      TextView homeworkNoClassAvailableTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeworkNoClassAvailableTitle == null) {
        break missingId;
      }

      id = R.id.homeworkNoTasksLayout;
      LinearLayout homeworkNoTasksLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeworkNoTasksLayout == null) {
        break missingId;
      }

      id = R.id.homeworkNoTasksText;
      TextView homeworkNoTasksText = ViewBindings.findChildViewById(rootView, id);
      if (homeworkNoTasksText == null) {
        break missingId;
      }

      id = R.id.homeworkTasksList;
      LinearLayout homeworkTasksList = ViewBindings.findChildViewById(rootView, id);
      if (homeworkTasksList == null) {
        break missingId;
      }

      id = R.id.homeworkUnloggedLayout;
      LinearLayout homeworkUnloggedLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeworkUnloggedLayout == null) {
        break missingId;
      }

      id = R.id.homeworkUnloggedTitle;
      TextView homeworkUnloggedTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeworkUnloggedTitle == null) {
        break missingId;
      }

      id = R.id.homeworkloginLayout;
      LinearLayout homeworkloginLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeworkloginLayout == null) {
        break missingId;
      }

      // Unlike the other fields, itemLayout comes from casting the root, which throws
      // ClassCastException if the layout root is not a CardView; the constructor call below casts
      // the same view again.
      CardView itemLayout = (CardView) rootView;

      return new ViewHomeworkItemBinding((CardView) rootView, dueTask, homeworkBtn,
          homeworkBtnTitle, homeworkClassName, homeworkNoClassAvailableSubtitle,
          homeworkNoClassAvailableTitle, homeworkNoTasksLayout, homeworkNoTasksText,
          homeworkTasksList, homeworkUnloggedLayout, homeworkUnloggedTitle, homeworkloginLayout,
          itemLayout);
    }
    // Example: if homeworkUnloggedTitle is the first missing view, ten lookups have succeeded, id
    // holds R.id.homeworkUnloggedTitle, and the exception text ends in id/homeworkUnloggedTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
