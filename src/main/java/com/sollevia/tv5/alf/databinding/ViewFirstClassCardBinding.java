/*
 * Binds the view_first_class_card layout, a CardView root holding three required children looked
 * up by id. inflate builds the hierarchy and hands its root to bind. bind finds the children in a
 * fixed order and throws with the resource name of the first one absent. The root is exposed
 * twice: through getRoot and through itemLayout, which bind sets to the same CardView.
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

public final class ViewFirstClassCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView firstClassFinishedButton;

  @NonNull
  public final LinearLayout firstClassFinishedLayout;

  @NonNull
  public final TextView firstClassFinishedText;

  /**
   * Not looked up by id. bind assigns the root itself here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final CardView itemLayout;

  private ViewFirstClassCardBinding(@NonNull CardView rootView,
      @NonNull TextView firstClassFinishedButton,
      @NonNull LinearLayout firstClassFinishedLayout,
      @NonNull TextView firstClassFinishedText, @NonNull CardView itemLayout) {
    this.rootView = rootView;
    this.firstClassFinishedButton = firstClassFinishedButton;
    this.firstClassFinishedLayout = firstClassFinishedLayout;
    this.firstClassFinishedText = firstClassFinishedText;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFirstClassCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFirstClassCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_first_class_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFirstClassCardBinding bind(@NonNull View rootView) {
    // On the first missing child view, leaves the block with its id set.
    int id;
    missingId: {
      // Lookups go button, then layout, then text. When several are absent, the error names only
      // the first in this order.
      id = R.id.firstClassFinishedButton;
      TextView firstClassFinishedButton = ViewBindings.findChildViewById(rootView, id);
      if (firstClassFinishedButton == null) {
        break missingId;
      }

      id = R.id.firstClassFinishedLayout;
      LinearLayout firstClassFinishedLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstClassFinishedLayout == null) {
        break missingId;
      }

      id = R.id.firstClassFinishedText;
      TextView firstClassFinishedText = ViewBindings.findChildViewById(rootView, id);
      if (firstClassFinishedText == null) {
        break missingId;
      }

      // Cast after every child is found, so a root of another type fails with ClassCastException
      // only once all three ids resolve.
      CardView itemLayout = (CardView) rootView;

      return new ViewFirstClassCardBinding((CardView) rootView, firstClassFinishedButton,
          firstClassFinishedLayout, firstClassFinishedText, itemLayout);
    }
    // getResourceName gives the package:id/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
