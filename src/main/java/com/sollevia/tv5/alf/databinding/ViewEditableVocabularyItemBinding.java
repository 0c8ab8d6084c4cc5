/*
 * Binds the view_editable_vocabulary_item layout, a LinearLayout root with three image views and
 * three text views, to typed fields. inflate builds the tree from the resource and hands the root
 * to bind. bind resolves the six child ids in a fixed order and throws a NullPointerException
 * naming the first it cannot find. The root is exposed twice, as getRoot() and as itemLayout.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class ViewEditableVocabularyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView favImage;

  /**
   * Not a child view: bind assigns the root here, so anything set on it covers the whole row.
   */
  @NonNull
  public final LinearLayout itemLayout;

  /**
   * Typed as ImageView, not a CompoundButton, so it has no checked state of its own.
   */
  @NonNull
  public final ImageView myFavouriteCheckbox;

  @NonNull
  public final TextView seriesDifficulty;

  @NonNull
  public final ImageView seriesImage;

  @NonNull
  public final TextView seriesSize;

  @NonNull
  public final TextView seriesTitle;

  private ViewEditableVocabularyItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView favImage, @NonNull LinearLayout itemLayout,
      @NonNull ImageView myFavouriteCheckbox, @NonNull TextView seriesDifficulty,
      @NonNull ImageView seriesImage, @NonNull TextView seriesSize, @NonNull TextView seriesTitle) {
    this.rootView = rootView;
    this.favImage = favImage;
    this.itemLayout = itemLayout;
    this.myFavouriteCheckbox = myFavouriteCheckbox;
    this.seriesDifficulty = seriesDifficulty;
    this.seriesImage = seriesImage;
    this.seriesSize = seriesSize;
    this.seriesTitle = seriesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditableVocabularyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditableVocabularyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from the parent; attaching is done by addView below, and only when
    // asked.
    View root = inflater.inflate(R.layout.view_editable_vocabulary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditableVocabularyItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // Lookup order is favImage, myFavouriteCheckbox, seriesDifficulty, seriesImage, seriesSize,
    // seriesTitle. With both seriesImage and seriesTitle missing, the error reports seriesImage.
    missingId: {
      id = R.id.favImage;
      ImageView favImage = ViewBindings.findChildViewById(rootView, id);
      if (favImage == null) {
        break missingId;
      }

      // The root cast happens after favImage is found; a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-id error.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.myFavouriteCheckbox;
      ImageView myFavouriteCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (myFavouriteCheckbox == null) {
        break missingId;
      }

      id = R.id.seriesDifficulty;
      TextView seriesDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (seriesDifficulty == null) {
        break missingId;
      }

      id = R.id.seriesImage;
      ImageView seriesImage = ViewBindings.findChildViewById(rootView, id);
      if (seriesImage == null) {
        break missingId;
      }

      id = R.id.seriesSize;
      TextView seriesSize = ViewBindings.findChildViewById(rootView, id);
      if (seriesSize == null) {
        break missingId;
      }

      id = R.id.seriesTitle;
      TextView seriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (seriesTitle == null) {
        break missingId;
      }

      return new ViewEditableVocabularyItemBinding((LinearLayout) rootView, favImage, itemLayout,
          myFavouriteCheckbox, seriesDifficulty, seriesImage, seriesSize, seriesTitle);
    }
    // The entry name in the message is that of the last id assigned before the break, i.e. the
    // first child found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
