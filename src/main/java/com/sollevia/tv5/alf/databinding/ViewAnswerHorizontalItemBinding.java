/*
 * Wraps one view_answer_horizontal_item, exposing an audio button, an image, a text, a container
 * LinearLayout and two selection views named checkBox and radioButton. Inflation hands the tree to
 * bind, which looks up the six children in order and builds the holder only when all are present.
 * checkBox and radioButton are typed as plain View, so any widget class carrying those ids binds
 * without a cast.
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

public final class ViewAnswerHorizontalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView audioButton;

  @NonNull
  public final View checkBox;

  @NonNull
  public final LinearLayout containerWithBackground;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View radioButton;

  @NonNull
  public final TextView text;

  private ViewAnswerHorizontalItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView audioButton, @NonNull View checkBox,
      @NonNull LinearLayout containerWithBackground, @NonNull ImageView imageView,
      @NonNull View radioButton, @NonNull TextView text) {
    this.rootView = rootView;
    this.audioButton = audioButton;
    this.checkBox = checkBox;
    this.containerWithBackground = containerWithBackground;
    this.imageView = imageView;
    this.radioButton = radioButton;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnswerHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnswerHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it after
    // inflating with attach off.
    View root = inflater.inflate(R.layout.view_answer_horizontal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnswerHorizontalItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by resource name.
    int id;
    // Lookups go audioButton, checkBox, containerWithBackground, imageView, radioButton, text. If
    // imageView and text were both missing, the break at imageView means only imageView is
    // reported.
    missingId: {
      id = R.id.audioButton;
      ImageView audioButton = ViewBindings.findChildViewById(rootView, id);
      if (audioButton == null) {
        break missingId;
      }

      id = R.id.checkBox;
      // Assigned to View, so this lookup accepts any view type with this id.
      View checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.containerWithBackground;
      // Unlike the View-typed lookups, this one needs a LinearLayout, and a view of another type
      // with this id throws ClassCastException.
      LinearLayout containerWithBackground = ViewBindings.findChildViewById(rootView, id);
      if (containerWithBackground == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.radioButton;
      View radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ViewAnswerHorizontalItemBinding((LinearLayout) rootView, audioButton, checkBox,
          containerWithBackground, imageView, radioButton, text);
    }
    // Converts the id kept at the break into a resource name such as package:id/radioButton for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
