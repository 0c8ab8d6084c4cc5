/*
 * Binds premiere_class_item, a CardView root with an image and a text label. inflate builds the
 * tree detached, attaches it to parent only when asked, and passes the root to bind. bind finds
 * premiereClassImage and then premiereClassText, and either returns the binding or throws with the
 * name of the missing id.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class PremiereClassItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView premiereClassImage;

  @NonNull
  public final TextView premiereClassText;

  private PremiereClassItemBinding(@NonNull CardView rootView,
      @NonNull ImageView premiereClassImage, @NonNull TextView premiereClassText) {
    this.rootView = rootView;
    this.premiereClassImage = premiereClassImage;
    this.premiereClassText = premiereClassText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiereClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiereClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only on request; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.premiere_class_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiereClassItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The image is looked up first, so if the image and the text are both missing, only
      // premiereClassImage is named.
      id = R.id.premiereClassImage;
      ImageView premiereClassImage = ViewBindings.findChildViewById(rootView, id);
      if (premiereClassImage == null) {
        break missingId;
      }

      id = R.id.premiereClassText;
      TextView premiereClassText = ViewBindings.findChildViewById(rootView, id);
      if (premiereClassText == null) {
        break missingId;
      }

      // Both children were found by this point. The CardView cast can still throw
      // ClassCastException if the root has another type.
      return new PremiereClassItemBinding((CardView) rootView, premiereClassImage,
          premiereClassText);
    }
    // Turns the int id into its resource name, so the message names premiereClassText, for
    // example, when the image was found but the text was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
