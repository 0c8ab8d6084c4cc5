/*
 * Holds typed references to the views of the activity_level_selection layout. Either inflate
 * method inflates that layout and passes the root to bind; a caller may also call bind on a view
 * it already has. bind looks up seventeen children in a fixed order, stops at the first one
 * absent, and only when all are found passes them, together with the root, to the private
 * constructor. The fields are final, so the binding stays tied to the view tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class ActivityLevelSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The a1, a2, b1 and b2 groups each hold an image, an info image and a text view, and bind
   * checks each group in that order.
   */
  @NonNull
  public final ImageView a1Image;

  @NonNull
  public final ImageView a1Info;

  @NonNull
  public final TextView a1Text;

  @NonNull
  public final ImageView a2Image;

  @NonNull
  public final ImageView a2Info;

  @NonNull
  public final TextView a2Text;

  @NonNull
  public final ImageView b1Image;

  @NonNull
  public final ImageView b1Info;

  @NonNull
  public final TextView b1Text;

  @NonNull
  public final ImageView b2Image;

  @NonNull
  public final ImageView b2Info;

  @NonNull
  public final TextView b2Text;

  @NonNull
  public final TextView beginTestButton;

  @NonNull
  public final TextView continueButton;

  /**
   * Same object as rootView: bind fills this field by casting the root itself rather than
   * searching for a child with that id.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LinearLayout levelButtons;

  @NonNull
  public final TextView pageDescription;

  @NonNull
  public final TextView pageTitle;

  private ActivityLevelSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView a1Image, @NonNull ImageView a1Info, @NonNull TextView a1Text,
      @NonNull ImageView a2Image, @NonNull ImageView a2Info, @NonNull TextView a2Text,
      @NonNull ImageView b1Image, @NonNull ImageView b1Info, @NonNull TextView b1Text,
      @NonNull ImageView b2Image, @NonNull ImageView b2Info, @NonNull TextView b2Text,
      @NonNull TextView beginTestButton, @NonNull TextView continueButton,
      @NonNull ConstraintLayout layoutRoot, @NonNull LinearLayout levelButtons,
      @NonNull TextView pageDescription, @NonNull TextView pageTitle) {
    this.rootView = rootView;
    this.a1Image = a1Image;
    this.a1Info = a1Info;
    this.a1Text = a1Text;
    this.a2Image = a2Image;
    this.a2Info = a2Info;
    this.a2Text = a2Text;
    this.b1Image = b1Image;
    this.b1Info = b1Info;
    this.b1Text = b1Text;
    this.b2Image = b2Image;
    this.b2Info = b2Info;
    this.b2Text = b2Text;
    this.beginTestButton = beginTestButton;
    this.continueButton = continueButton;
    this.layoutRoot = layoutRoot;
    this.levelButtons = levelButtons;
    this.pageDescription = pageDescription;
    this.pageTitle = pageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout parameters, since no parent is supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the root is added by hand below, so bind always
    // gets the inflated root. attachToParent set to true needs a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_level_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevelSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id on the view that was
    // missing. For example, if a2Info is absent, the lookups from a1Image through a2Image succeed,
    // the break happens with id equal to R.id.a2Info, and the message names a2Info.
    missingId: {
      id = R.id.a1Image;
      ImageView a1Image = ViewBindings.findChildViewById(rootView, id);
      if (a1Image == null) {
        break missingId;
      }

      id = R.id.a1Info;
      ImageView a1Info = ViewBindings.findChildViewById(rootView, id);
      if (a1Info == null) {
        break missingId;
      }

      id = R.id.a1Text;
      TextView a1Text = ViewBindings.findChildViewById(rootView, id);
      if (a1Text == null) {
        break missingId;
      }

      id = R.id.a2Image;
      ImageView a2Image = ViewBindings.findChildViewById(rootView, id);
      if (a2Image == null) {
        break missingId;
      }

      id = R.id.a2Info;
      ImageView a2Info = ViewBindings.findChildViewById(rootView, id);
      if (a2Info == null) {
        break missingId;
      }

      id = R.id.a2Text;
      TextView a2Text = ViewBindings.findChildViewById(rootView, id);
      if (a2Text == null) {
        break missingId;
      }

      id = R.id.b1Image;
      ImageView b1Image = ViewBindings.findChildViewById(rootView, id);
      if (b1Image == null) {
        break missingId;
      }

      id = R.id.b1Info;
      ImageView b1Info = ViewBindings.findChildViewById(rootView, id);
      if (b1Info == null) {
        break missingId;
      }

      id = R.id.b1Text;
      TextView b1Text = ViewBindings.findChildViewById(rootView, id);
      if (b1Text == null) {
        break missingId;
      }

      id = R.id.b2Image;
      ImageView b2Image = ViewBindings.findChildViewById(rootView, id);
      if (b2Image == null) {
        break missingId;
      }

      id = R.id.b2Info;
      ImageView b2Info = ViewBindings.findChildViewById(rootView, id);
      if (b2Info == null) {
        break missingId;
      }

      id = R.id.b2Text;
      TextView b2Text = ViewBindings.findChildViewById(rootView, id);
      if (b2Text == null) {
        break missingId;
      }

      id = R.id.beginTestButton;
      TextView beginTestButton = ViewBindings.findChildViewById(rootView, id);
      if (beginTestButton == null) {
        break missingId;
      }

      id = R.id.continueButton;
      TextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // This cast comes before the levelButtons, pageDescription and pageTitle lookups, so a root
      // that is not a ConstraintLayout throws ClassCastException here, even if one of those later
      // views is also missing.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.levelButtons;
      LinearLayout levelButtons = ViewBindings.findChildViewById(rootView, id);
      if (levelButtons == null) {
        break missingId;
      }

      id = R.id.pageDescription;
      TextView pageDescription = ViewBindings.findChildViewById(rootView, id);
      if (pageDescription == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as layoutRoot, so both fields point to
      // the same view.
      return new ActivityLevelSelectionBinding((ConstraintLayout) rootView, a1Image, a1Info, a1Text,
          a2Image, a2Info, a2Text, b1Image, b1Info, b1Text, b2Image, b2Info, b2Text, beginTestButton,
          continueButton, layoutRoot, levelButtons, pageDescription, pageTitle);
    }
    // Reached only by a break, so id here is always a lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
