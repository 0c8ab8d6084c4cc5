/*
 * Binds memos_item, a CardView root holding an image, a progress bar and a title. The layout's
 * snake_case ids, such as memo_item_image_iv, are stored in camelCase fields, such as
 * memoItemImageIv. bind finds all three children before it casts the root to CardView, and then
 * either returns the binding or throws with the first missing id.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class MemosItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView memoItemImageIv;

  @NonNull
  public final ProgressBar memoItemImagePb;

  @NonNull
  public final TextView memoItemTitleTv;

  private MemosItemBinding(@NonNull CardView rootView, @NonNull ImageView memoItemImageIv,
      @NonNull ProgressBar memoItemImagePb, @NonNull TextView memoItemTitleTv) {
    this.rootView = rootView;
    this.memoItemImageIv = memoItemImageIv;
    this.memoItemImagePb = memoItemImagePb;
    this.memoItemTitleTv = memoItemTitleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MemosItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that layout params still come from parent, and adds the view only when
    // attachToParent is true; parent must then be non-null.
    View root = inflater.inflate(R.layout.memos_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemosItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order is image, then progress bar, then title. If the image and the title are both
      // absent, the message names memo_item_image_iv.
      id = R.id.memo_item_image_iv;
      ImageView memoItemImageIv = ViewBindings.findChildViewById(rootView, id);
      if (memoItemImageIv == null) {
        break missingId;
      }

      id = R.id.memo_item_image_pb;
      ProgressBar memoItemImagePb = ViewBindings.findChildViewById(rootView, id);
      if (memoItemImagePb == null) {
        break missingId;
      }

      id = R.id.memo_item_title_tv;
      TextView memoItemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (memoItemTitleTv == null) {
        break missingId;
      }

      // The CardView cast runs last, so a missing child is reported before a root of the wrong
      // type could throw ClassCastException.
      return new MemosItemBinding((CardView) rootView, memoItemImageIv, memoItemImagePb,
          memoItemTitleTv);
    }
    // getResourceName turns the int back into the layout's id name. If only the title is missing,
    // the message ends with the package-qualified name of memo_item_title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
