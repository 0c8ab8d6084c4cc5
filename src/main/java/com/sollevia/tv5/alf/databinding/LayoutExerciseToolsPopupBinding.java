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

public final class LayoutExerciseToolsPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView copyrightText;

  /**
   * Typed as TextView, so the layout element under this id must be a TextView or a subclass,
   * whatever its name suggests.
   */
  @NonNull
  public final TextView reportButton;

  @NonNull
  public final LinearLayout reportSection;

  @NonNull
  public final TextView transcriptionButton;

  @NonNull
  public final LinearLayout transcriptionSection;

  private LayoutExerciseToolsPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView authorText, @NonNull TextView copyrightText,
      @NonNull TextView reportButton, @NonNull LinearLayout reportSection,
      @NonNull TextView transcriptionButton, @NonNull LinearLayout transcriptionSection) {
    this.rootView = rootView;
    this.authorText = authorText;
    this.copyrightText = copyrightText;
    this.reportButton = reportButton;
    this.reportSection = reportSection;
    this.transcriptionButton = transcriptionButton;
    this.transcriptionSection = transcriptionSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExerciseToolsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExerciseToolsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params here. Attaching requires attachToParent true
    // and a non-null parent.
    View root = inflater.inflate(R.layout.layout_exercise_tools_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExerciseToolsPopupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id tracks the one being searched, so the exception below
    // names the first of the six that is absent.
    missingId: {
      id = R.id.authorText;
      TextView authorText = ViewBindings.findChildViewById(rootView, id);
      if (authorText == null) {
        break missingId;
      }

      id = R.id.copyrightText;
      TextView copyrightText = ViewBindings.findChildViewById(rootView, id);
      if (copyrightText == null) {
        break missingId;
      }

      id = R.id.reportButton;
      TextView reportButton = ViewBindings.findChildViewById(rootView, id);
      if (reportButton == null) {
        break missingId;
      }

      id = R.id.reportSection;
      LinearLayout reportSection = ViewBindings.findChildViewById(rootView, id);
      if (reportSection == null) {
        break missingId;
      }

      id = R.id.transcriptionButton;
      TextView transcriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (transcriptionButton == null) {
        break missingId;
      }

      id = R.id.transcriptionSection;
      LinearLayout transcriptionSection = ViewBindings.findChildViewById(rootView, id);
      if (transcriptionSection == null) {
        break missingId;
      }

      // The cast succeeds only if the popup's root element is a LinearLayout.
      return new LayoutExerciseToolsPopupBinding((LinearLayout) rootView, authorText, copyrightText,
          reportButton, reportSection, transcriptionButton, transcriptionSection);
    }
    // For example, a layout lacking transcriptionSection passes the first five lookups and throws
    // "Missing required view with ID: <package>:id/transcriptionSection".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
