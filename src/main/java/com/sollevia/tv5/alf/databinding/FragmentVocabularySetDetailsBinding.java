/*
 * Binds the views of the fragment_vocabulary_set_details layout to typed fields. Both inflate
 * overloads inflate the layout and hand its root to bind. bind looks up seven child ids under that
 * root in order and builds the instance only if all are found; otherwise it throws a
 * NullPointerException naming the first id that is missing. The toolbar child is kept as a
 * LayoutToolbarBinding built from that view, not as the view itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class FragmentVocabularySetDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailsDifficulty;

  @NonNull
  public final ImageView detailsFavImage;

  @NonNull
  public final ImageView detailsImage;

  @NonNull
  public final TextView detailsTitle;

  @NonNull
  public final TextView detailsWordsSize;

  /**
   * Filled from the view whose id is toolbar_layout, not toolbarLayout, so the field name and the
   * layout id differ.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  @NonNull
  public final RelativeLayout worsListContainer;

  /**
   * Private, so instances come only from bind once every lookup has succeeded.
   */
  private FragmentVocabularySetDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailsDifficulty, @NonNull ImageView detailsFavImage,
      @NonNull ImageView detailsImage, @NonNull TextView detailsTitle,
      @NonNull TextView detailsWordsSize, @NonNull LayoutToolbarBinding toolbarLayout,
      @NonNull RelativeLayout worsListContainer) {
    this.rootView = rootView;
    this.detailsDifficulty = detailsDifficulty;
    this.detailsFavImage = detailsFavImage;
    this.detailsImage = detailsImage;
    this.detailsTitle = detailsTitle;
    this.detailsWordsSize = detailsWordsSize;
    this.toolbarLayout = toolbarLayout;
    this.worsListContainer = worsListContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVocabularySetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVocabularySetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build the root's layout parameters. Attaching
    // is left to addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_vocabulary_set_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVocabularySetDetailsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // The first missing id in this order is the one reported: with both detailsImage and
    // worsListContainer absent, the message names detailsImage.
    missingId: {
      id = R.id.detailsDifficulty;
      TextView detailsDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (detailsDifficulty == null) {
        break missingId;
      }

      id = R.id.detailsFavImage;
      ImageView detailsFavImage = ViewBindings.findChildViewById(rootView, id);
      if (detailsFavImage == null) {
        break missingId;
      }

      id = R.id.detailsImage;
      ImageView detailsImage = ViewBindings.findChildViewById(rootView, id);
      if (detailsImage == null) {
        break missingId;
      }

      id = R.id.detailsTitle;
      TextView detailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailsTitle == null) {
        break missingId;
      }

      id = R.id.detailsWordsSize;
      TextView detailsWordsSize = ViewBindings.findChildViewById(rootView, id);
      if (detailsWordsSize == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar view is wrapped at once, so anything thrown by LayoutToolbarBinding.bind stops
      // bind before worsListContainer is looked up.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.worsListContainer;
      RelativeLayout worsListContainer = ViewBindings.findChildViewById(rootView, id);
      if (worsListContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups, so a root of another type
      // with every id present fails with a ClassCastException rather than the missing-view error.
      return new FragmentVocabularySetDetailsBinding((LinearLayout) rootView, detailsDifficulty,
          detailsFavImage, detailsImage, detailsTitle, detailsWordsSize, binding_toolbarLayout,
          worsListContainer);
    }
    // id still holds the failed lookup; getResourceName gives its full name, such as
    // package:id/detailsTitle, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
