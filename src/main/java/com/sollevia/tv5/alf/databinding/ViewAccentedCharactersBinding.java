/*
 * Wraps the view_accented_characters layout, whose root is a HorizontalScrollView holding a
 * LinearLayout container. Binding looks up only that container; the scroll view field is the root
 * itself.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class ViewAccentedCharactersBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout charactersContainer;

  @NonNull
  public final HorizontalScrollView charactersScrollView;

  private ViewAccentedCharactersBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout charactersContainer,
      @NonNull HorizontalScrollView charactersScrollView) {
    this.rootView = rootView;
    this.charactersContainer = charactersContainer;
    this.charactersScrollView = charactersScrollView;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccentedCharactersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccentedCharactersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is required when attachToParent is true, since it is added to explicitly.
    View root = inflater.inflate(R.layout.view_accented_characters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccentedCharactersBinding bind(@NonNull View rootView) {
    int id;
    // charactersContainer is the only lookup, so it is the only id that can be reported.
    missingId: {
      id = R.id.charactersContainer;
      LinearLayout charactersContainer = ViewBindings.findChildViewById(rootView, id);
      if (charactersContainer == null) {
        break missingId;
      }

      // The scroll view is the root cast, not a lookup, so this step cannot fail.
      HorizontalScrollView charactersScrollView = (HorizontalScrollView) rootView;

      // The same root object fills both rootView and charactersScrollView, so the two always refer
      // to one view.
      return new ViewAccentedCharactersBinding((HorizontalScrollView) rootView, charactersContainer,
          charactersScrollView);
    }
    // Reached only when charactersContainer is not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
