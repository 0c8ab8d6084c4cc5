/*
 * Binds memos_details_more_helps_item, a LinearLayout card with a header title, a body title and a
 * body description. itemLayout is not a found child but the root cast to LinearLayout, so it and
 * getRoot() refer to one view. Both inflate overloads end in bind. bind resolves the three text
 * views and either returns the binding or throws, naming the first one absent.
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

public final class MemosDetailsMoreHelpsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView. bind takes it by casting the root, not by searching for a
   * child.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView otherHelpsCardBodyDesc;

  @NonNull
  public final TextView otherHelpsCardBodyTitle;

  @NonNull
  public final TextView otherHelpsCardHeaderTitle;

  private MemosDetailsMoreHelpsItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemLayout, @NonNull TextView otherHelpsCardBodyDesc,
      @NonNull TextView otherHelpsCardBodyTitle, @NonNull TextView otherHelpsCardHeaderTitle) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.otherHelpsCardBodyDesc = otherHelpsCardBodyDesc;
    this.otherHelpsCardBodyTitle = otherHelpsCardBodyTitle;
    this.otherHelpsCardHeaderTitle = otherHelpsCardHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemosDetailsMoreHelpsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemosDetailsMoreHelpsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand, only when asked, so bind always receives the root; a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.memos_details_more_helps_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemosDetailsMoreHelpsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any id is set, so a root of the wrong type throws ClassCastException
      // at once rather than reaching the missing-id message. No break comes before the first
      // assignment to id, so id needs no value yet.
      LinearLayout itemLayout = (LinearLayout) rootView;

      // The lookups run in the order body description, body title, header title. That order
      // decides which id is reported when more than one view is missing.
      id = R.id.otherHelpsCardBodyDesc;
      TextView otherHelpsCardBodyDesc = ViewBindings.findChildViewById(rootView, id);
      if (otherHelpsCardBodyDesc == null) {
        break missingId;
      }

      id = R.id.otherHelpsCardBodyTitle;
      TextView otherHelpsCardBodyTitle = ViewBindings.findChildViewById(rootView, id);
      if (otherHelpsCardBodyTitle == null) {
        break missingId;
      }

      id = R.id.otherHelpsCardHeaderTitle;
      TextView otherHelpsCardHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (otherHelpsCardHeaderTitle == null) {
        break missingId;
      }

      // Reached only after all three text views were found. The root cast repeats the one made for
      // itemLayout above, so it cannot fail here.
      return new MemosDetailsMoreHelpsItemBinding((LinearLayout) rootView, itemLayout,
          otherHelpsCardBodyDesc, otherHelpsCardBodyTitle, otherHelpsCardHeaderTitle);
    }
    // The stored int id is turned into its resource name, so the exception names, for example,
    // otherHelpsCardHeaderTitle when only the header is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
