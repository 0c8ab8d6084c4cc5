/*
 * Binds the view_chip_tag layout, a FrameLayout root holding an image view and a text view, to
 * typed fields. inflate builds the tree and passes its root to bind, which resolves both children
 * by id and throws a NullPointerException naming the first id it cannot find.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class ViewChipTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView chipLevelImage;

  @NonNull
  public final TextView chipText;

  private ViewChipTagBinding(@NonNull FrameLayout rootView, @NonNull ImageView chipLevelImage,
      @NonNull TextView chipText) {
    this.rootView = rootView;
    this.chipLevelImage = chipLevelImage;
    this.chipText = chipText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChipTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChipTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below; the parent is used only to derive layout
    // params for the root.
    View root = inflater.inflate(R.layout.view_chip_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChipTagBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // chip_level_image is looked up before chip_text, so if both are absent the error names
    // chip_level_image.
    missingId: {
      id = R.id.chip_level_image;
      ImageView chipLevelImage = ViewBindings.findChildViewById(rootView, id);
      if (chipLevelImage == null) {
        break missingId;
      }

      id = R.id.chip_text;
      TextView chipText = ViewBindings.findChildViewById(rootView, id);
      if (chipText == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails at this cast even though both
      // children were found.
      return new ViewChipTagBinding((FrameLayout) rootView, chipLevelImage, chipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
