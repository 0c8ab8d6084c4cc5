/*
 * Inflates or wraps the vocabulary layer revision layout and keeps typed references to its root
 * and its two text views. Both inflate overloads end in bind, which looks up each required child
 * before building an instance, so a binding never holds a missing view.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class ViewVocabularyLayerRevisionBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView revisionDescription;

  public final RelativeLayout revisionLayout;

  public final TextView revisionTitle;

  /**
   * Private, so instances come only from bind, after every required child has been found.
   */
  private ViewVocabularyLayerRevisionBinding(RelativeLayout rootView,
      TextView revisionDescription, RelativeLayout revisionLayout,
      TextView revisionTitle) {
    this.rootView = rootView;
    this.revisionDescription = revisionDescription;
    this.revisionLayout = revisionLayout;
    this.revisionTitle = revisionTitle;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters are not resolved against any container, and the
   * view is left unattached.
   */
  public static ViewVocabularyLayerRevisionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewVocabularyLayerRevisionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the parent only supplies layout parameters; the attaching is
    // done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_vocabulary_layer_revision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewVocabularyLayerRevisionBinding bind(View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.revisionDescription;
      TextView revisionDescription = ViewBindings.findChildViewById(rootView, id);
      if (revisionDescription == null) {
        break missingId;
      }

      // Not looked up: revisionLayout is the root itself, so it and getRoot() return the same
      // object, and a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout revisionLayout = (RelativeLayout) rootView;

      id = R.id.revisionTitle;
      TextView revisionTitle = ViewBindings.findChildViewById(rootView, id);
      if (revisionTitle == null) {
        break missingId;
      }

      return new ViewVocabularyLayerRevisionBinding((RelativeLayout) rootView, revisionDescription,
          revisionLayout, revisionTitle);
    }
    // With both children absent, the name reported is revisionDescription, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
