/*
 * Binds the cell_collection_around layout: a progress bar, an image, title and description texts,
 * and a header LinearLayout under a LinearLayout root. inflate builds the tree and hands it to
 * bind, which checks the five ids in order. All five must be present for the object to be built,
 * and the first absent one is named in a NullPointerException. Callers then read the public fields
 * directly.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class CellCollectionAroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the underscored id around_image_pb, while the other fields here use their ids as
   * written.
   */
  @NonNull
  public final ProgressBar aroundImagePb;

  @NonNull
  public final TextView collectionDescription;

  @NonNull
  public final ImageView collectionImage;

  @NonNull
  public final TextView collectionTitle;

  /**
   * A LinearLayout found inside the root, separate from rootView even though both have the same
   * type.
   */
  @NonNull
  public final LinearLayout headerLayout;

  private CellCollectionAroundBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar aroundImagePb, @NonNull TextView collectionDescription,
      @NonNull ImageView collectionImage, @NonNull TextView collectionTitle,
      @NonNull LinearLayout headerLayout) {
    this.rootView = rootView;
    this.aroundImagePb = aroundImagePb;
    this.collectionDescription = collectionDescription;
    this.collectionImage = collectionImage;
    this.collectionTitle = collectionTitle;
    this.headerLayout = headerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCollectionAroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCollectionAroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView; otherwise the view is returned
    // unattached, with layout params taken from parent.
    View root = inflater.inflate(R.layout.cell_collection_around, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCollectionAroundBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id still set to that view's id, which the code after the
    // block turns into a resource name.
    missingId: {
      id = R.id.around_image_pb;
      ProgressBar aroundImagePb = ViewBindings.findChildViewById(rootView, id);
      if (aroundImagePb == null) {
        break missingId;
      }

      id = R.id.collectionDescription;
      TextView collectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (collectionDescription == null) {
        break missingId;
      }

      id = R.id.collectionImage;
      ImageView collectionImage = ViewBindings.findChildViewById(rootView, id);
      if (collectionImage == null) {
        break missingId;
      }

      id = R.id.collectionTitle;
      TextView collectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (collectionTitle == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new CellCollectionAroundBinding((LinearLayout) rootView, aroundImagePb,
          collectionDescription, collectionImage, collectionTitle, headerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
