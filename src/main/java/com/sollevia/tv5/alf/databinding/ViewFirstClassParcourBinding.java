/*
 * Holds typed references to the views of the view_first_class_parcour layout: a LinearLayout root
 * with a step button, a call-to-action text, a title and a RecyclerView. Callers either inflate
 * the layout through one of the two inflate methods, which both end in bind, or pass an already
 * inflated root straight to bind. bind resolves each child once and stores it in a final field, so
 * callers reach the same view objects without repeated lookups.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class ViewFirstClassParcourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout firsClassStepButton;

  @NonNull
  public final TextView firsClassStepCta;

  @NonNull
  public final TextView firsClassStepTitle;

  @NonNull
  public final RecyclerView firsClassStepsRecyclerView;

  private ViewFirstClassParcourBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout firsClassStepButton, @NonNull TextView firsClassStepCta,
      @NonNull TextView firsClassStepTitle, @NonNull RecyclerView firsClassStepsRecyclerView) {
    this.rootView = rootView;
    this.firsClassStepButton = firsClassStepButton;
    this.firsClassStepCta = firsClassStepCta;
    this.firsClassStepTitle = firsClassStepTitle;
    this.firsClassStepsRecyclerView = firsClassStepsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFirstClassParcourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFirstClassParcourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build the root's
    // LayoutParams from it, while attaching is left to the step below.
    View root = inflater.inflate(R.layout.view_first_class_parcour, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFirstClassParcourBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the missing view's
    // id; only a complete set of views reaches the return inside it.
    missingId: {
      id = R.id.firsClassStepButton;
      LinearLayout firsClassStepButton = ViewBindings.findChildViewById(rootView, id);
      if (firsClassStepButton == null) {
        break missingId;
      }

      id = R.id.firsClassStepCta;
      TextView firsClassStepCta = ViewBindings.findChildViewById(rootView, id);
      if (firsClassStepCta == null) {
        break missingId;
      }

      id = R.id.firsClassStepTitle;
      TextView firsClassStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (firsClassStepTitle == null) {
        break missingId;
      }

      id = R.id.firsClassStepsRecyclerView;
      RecyclerView firsClassStepsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (firsClassStepsRecyclerView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException even when every child was found.
      return new ViewFirstClassParcourBinding((LinearLayout) rootView, firsClassStepButton,
          firsClassStepCta, firsClassStepTitle, firsClassStepsRecyclerView);
    }
    // Example: if firsClassStepTitle is the first view not found, id holds R.id.firsClassStepTitle
    // and the message ends in a name of the form package:id/firsClassStepTitle; views after it are
    // never checked, so only one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
