/*
 * Binds a dashboard section laid out as a LinearLayout with a title, a description and a
 * RecyclerView for the section's items. Callers inflate through either inflate overload or bind an
 * existing view. bind looks up the three children in the order description, recycler, title. It
 * builds the binding only if all three are found; otherwise it throws with the resource name of
 * the first missing one.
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

public final class ViewVocabularyDashboardLayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView layerDescription;

  /**
   * The recycler is exposed directly; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView layerRecycler;

  @NonNull
  public final TextView layerTitle;

  private ViewVocabularyDashboardLayerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView layerDescription, @NonNull RecyclerView layerRecycler,
      @NonNull TextView layerTitle) {
    this.rootView = rootView;
    this.layerDescription = layerDescription;
    this.layerRecycler = layerRecycler;
    this.layerTitle = layerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVocabularyDashboardLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVocabularyDashboardLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the LinearLayout root for bind; when attachToParent is true the
    // root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.view_vocabulary_dashboard_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVocabularyDashboardLayerBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the id of the first missing view.
    int id;
    missingId: {
      // The check order decides which id the exception reports: if both layerTitle and
      // layerRecycler are missing, layerRecycler is named.
      id = R.id.layerDescription;
      TextView layerDescription = ViewBindings.findChildViewById(rootView, id);
      if (layerDescription == null) {
        break missingId;
      }

      id = R.id.layerRecycler;
      RecyclerView layerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (layerRecycler == null) {
        break missingId;
      }

      id = R.id.layerTitle;
      TextView layerTitle = ViewBindings.findChildViewById(rootView, id);
      if (layerTitle == null) {
        break missingId;
      }

      return new ViewVocabularyDashboardLayerBinding((LinearLayout) rootView, layerDescription,
          layerRecycler, layerTitle);
    }
    // This line is reached only via break, after id was set to the view whose lookup came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
