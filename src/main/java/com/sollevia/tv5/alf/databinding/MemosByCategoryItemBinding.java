/*
 * Binds the memos_by_category_item layout: a LinearLayout root holding two TextViews,
 * memosByCategTitle and memosByCategDescription. Both inflate overloads pass the new root to bind.
 * bind looks up the two children in order and then either returns the binding or throws with the
 * name of the first missing id.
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

public final class MemosByCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView memosByCategDescription;

  @NonNull
  public final TextView memosByCategTitle;

  private MemosByCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView memosByCategDescription, @NonNull TextView memosByCategTitle) {
    this.rootView = rootView;
    this.memosByCategDescription = memosByCategDescription;
    this.memosByCategTitle = memosByCategTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemosByCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemosByCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to parent only when asked. If attachToParent is true and
    // parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.memos_by_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemosByCategoryItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The description is checked before the title, so when both are absent the message names
    // memosByCategDescription.
    missingId: {
      id = R.id.memosByCategDescription;
      TextView memosByCategDescription = ViewBindings.findChildViewById(rootView, id);
      if (memosByCategDescription == null) {
        break missingId;
      }

      id = R.id.memosByCategTitle;
      TextView memosByCategTitle = ViewBindings.findChildViewById(rootView, id);
      if (memosByCategTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a root of the wrong
      // type throws ClassCastException only when both children exist.
      return new MemosByCategoryItemBinding((LinearLayout) rootView, memosByCategDescription,
          memosByCategTitle);
    }
    // id holds the last value assigned before the break. For example, if the description was found
    // but the title was not, id is R.id.memosByCategTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
