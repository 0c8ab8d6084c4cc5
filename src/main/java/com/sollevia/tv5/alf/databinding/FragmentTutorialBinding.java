/*
 * Binds the four required views of the fragment_tutorial layout, whose root is a ConstraintLayout.
 * inflate builds the tree and passes it to bind. bind finds continueButton, tutorialPageImage,
 * tutorialPageText and tutorialPageTitle in that order and builds the instance only if all four
 * exist. Otherwise it throws a NullPointerException naming the first id not found.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class FragmentTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a TextView, not a Button; any click listener is set on this view.
   */
  @NonNull
  public final TextView continueButton;

  @NonNull
  public final ImageView tutorialPageImage;

  @NonNull
  public final TextView tutorialPageText;

  @NonNull
  public final TextView tutorialPageTitle;

  /**
   * Called only from bind, once every lookup has returned non-null.
   */
  private FragmentTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView continueButton, @NonNull ImageView tutorialPageImage,
      @NonNull TextView tutorialPageText, @NonNull TextView tutorialPageTitle) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.tutorialPageImage = tutorialPageImage;
    this.tutorialPageText = tutorialPageText;
    this.tutorialPageTitle = tutorialPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns this layout's root, which bind needs, rather than parent;
    // parent only supplies layout parameters. With attachToParent true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error below can name the missing view.
    int id;
    // A failed lookup breaks out of this block to the throw below with id still set to the missing
    // view. For example, a layout without tutorialPageText reports that name and never checks
    // tutorialPageTitle.
    missingId: {
      id = R.id.continueButton;
      TextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.tutorialPageImage;
      ImageView tutorialPageImage = ViewBindings.findChildViewById(rootView, id);
      if (tutorialPageImage == null) {
        break missingId;
      }

      id = R.id.tutorialPageText;
      TextView tutorialPageText = ViewBindings.findChildViewById(rootView, id);
      if (tutorialPageText == null) {
        break missingId;
      }

      id = R.id.tutorialPageTitle;
      TextView tutorialPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tutorialPageTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a ConstraintLayout.
      return new FragmentTutorialBinding((ConstraintLayout) rootView, continueButton,
          tutorialPageImage, tutorialPageText, tutorialPageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
