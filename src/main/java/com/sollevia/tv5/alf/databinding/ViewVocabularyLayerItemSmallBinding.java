/*
 * Binds the smaller series tile: a LinearLayout root with a CardView named smallCardVocabLayer, a
 * LinearLayout named textLayout, a favourite image, a finishedLayout, a series image with its
 * RelativeLayout, and title, size and difficulty texts. Every inflate path reaches bind. bind
 * finds nine children by id in a fixed order, reuses the root as itemLayout, and throws on the
 * first child it cannot find. Its fields and lookup order match the big tile binding, with
 * smallCardVocabLayer and textLayout added at the end.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class ViewVocabularyLayerItemSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView favImage;

  @NonNull
  public final RelativeLayout finishedLayout;

  /**
   * This holds the root view itself, not a child found by id, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final RelativeLayout relativeImage;

  @NonNull
  public final TextView seriesDifficulty;

  @NonNull
  public final ImageView seriesImage;

  @NonNull
  public final TextView seriesSize;

  @NonNull
  public final TextView seriesTitle;

  /**
   * This is a child view found by id, distinct from the LinearLayout root.
   */
  @NonNull
  public final CardView smallCardVocabLayer;

  @NonNull
  public final LinearLayout textLayout;

  private ViewVocabularyLayerItemSmallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView favImage, @NonNull RelativeLayout finishedLayout,
      @NonNull LinearLayout itemLayout, @NonNull RelativeLayout relativeImage,
      @NonNull TextView seriesDifficulty, @NonNull ImageView seriesImage,
      @NonNull TextView seriesSize, @NonNull TextView seriesTitle,
      @NonNull CardView smallCardVocabLayer, @NonNull LinearLayout textLayout) {
    this.rootView = rootView;
    this.favImage = favImage;
    this.finishedLayout = finishedLayout;
    this.itemLayout = itemLayout;
    this.relativeImage = relativeImage;
    this.seriesDifficulty = seriesDifficulty;
    this.seriesImage = seriesImage;
    this.seriesSize = seriesSize;
    this.seriesTitle = seriesTitle;
    this.smallCardVocabLayer = smallCardVocabLayer;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVocabularyLayerItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVocabularyLayerItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. The root is attached afterwards, and
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_vocabulary_layer_item_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVocabularyLayerItemSmallBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the id of the first missing view.
    int id;
    missingId: {
      id = R.id.favImage;
      ImageView favImage = ViewBindings.findChildViewById(rootView, id);
      if (favImage == null) {
        break missingId;
      }

      id = R.id.finishedLayout;
      RelativeLayout finishedLayout = ViewBindings.findChildViewById(rootView, id);
      if (finishedLayout == null) {
        break missingId;
      }

      // The root needs no lookup. This cast comes before the remaining checks, so a root of the
      // wrong type throws ClassCastException here while id still holds finishedLayout's id, which
      // is then not used.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.relativeImage;
      RelativeLayout relativeImage = ViewBindings.findChildViewById(rootView, id);
      if (relativeImage == null) {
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

      // The two views the big tile lacks are checked last. A layout missing only these two passes
      // every earlier check and then fails here or at textLayout.
      id = R.id.smallCardVocabLayer;
      CardView smallCardVocabLayer = ViewBindings.findChildViewById(rootView, id);
      if (smallCardVocabLayer == null) {
        break missingId;
      }

      id = R.id.textLayout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // The binding is built only when all nine lookups found a view; rootView and itemLayout end
      // up as the same object.
      return new ViewVocabularyLayerItemSmallBinding((LinearLayout) rootView, favImage,
          finishedLayout, itemLayout, relativeImage, seriesDifficulty, seriesImage, seriesSize,
          seriesTitle, smallCardVocabLayer, textLayout);
    }
    // This is reached by break with id still set to the view that was not found; getResourceName
    // turns that id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
