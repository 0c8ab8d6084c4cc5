/*
 * Binds the fragment_level_info layout, whose LinearLayout root holds a close button, an icon, and
 * name and description texts. inflate builds the tree and passes its root to bind. bind finds the
 * four views by id and calls the private constructor, or throws a NullPointerException naming the
 * first id it cannot find.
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

public final class FragmentLevelInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView levelDescription;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final TextView levelName;

  private FragmentLevelInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton,
      @NonNull TextView levelDescription, @NonNull ImageView levelIcon,
      @NonNull TextView levelName) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.levelDescription = levelDescription;
    this.levelIcon = levelIcon;
    this.levelName = levelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLevelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLevelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done with addView so that bind receives
    // the inflated root, not the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_level_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLevelInfoBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its id can be reported.
    int id;
    // Ids are checked in the order closeButton, levelDescription, levelIcon, levelName. With both
    // levelIcon and levelName absent, the message names levelIcon.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.levelDescription;
      TextView levelDescription = ViewBindings.findChildViewById(rootView, id);
      if (levelDescription == null) {
        break missingId;
      }

      id = R.id.levelIcon;
      ImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.levelName;
      TextView levelName = ViewBindings.findChildViewById(rootView, id);
      if (levelName == null) {
        break missingId;
      }

      // The root is cast only after all four views were found. A root that is not a LinearLayout
      // therefore throws ClassCastException here rather than the missing-view error.
      return new FragmentLevelInfoBinding((LinearLayout) rootView, closeButton, levelDescription,
          levelIcon, levelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
