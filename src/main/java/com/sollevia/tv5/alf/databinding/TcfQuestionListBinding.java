/*
 * Wraps the tcf_question_list layout, exposing a section name text, a RecyclerView and a
 * LinearLayout named congratulationImage. The inflate overloads build the tree and call bind,
 * which resolves the three children in order and returns the holder or throws naming the first
 * missing id.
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

public final class TcfQuestionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout congratulationImage;

  @NonNull
  public final RecyclerView questionRecyclerView;

  @NonNull
  public final TextView sectionName;

  private TcfQuestionListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout congratulationImage, @NonNull RecyclerView questionRecyclerView,
      @NonNull TextView sectionName) {
    this.rootView = rootView;
    this.congratulationImage = congratulationImage;
    this.questionRecyclerView = questionRecyclerView;
    this.sectionName = sectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TcfQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcfQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.tcf_question_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcfQuestionListBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by resource name.
    int id;
    // Lookups run congratulationImage, questionRecyclerView, sectionName, and the first null exits
    // with id still set to that view's id.
    missingId: {
      id = R.id.congratulationImage;
      LinearLayout congratulationImage = ViewBindings.findChildViewById(rootView, id);
      if (congratulationImage == null) {
        break missingId;
      }

      id = R.id.questionRecyclerView;
      // The found view is assigned to a RecyclerView variable, so a view with this id of another
      // type fails with ClassCastException rather than the missing-view message.
      RecyclerView questionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (questionRecyclerView == null) {
        break missingId;
      }

      id = R.id.sectionName;
      TextView sectionName = ViewBindings.findChildViewById(rootView, id);
      if (sectionName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout and stored separately from the three children.
      return new TcfQuestionListBinding((LinearLayout) rootView, congratulationImage,
          questionRecyclerView, sectionName);
    }
    // A missing sectionName, for example, produces a message ending in package:id/sectionName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
