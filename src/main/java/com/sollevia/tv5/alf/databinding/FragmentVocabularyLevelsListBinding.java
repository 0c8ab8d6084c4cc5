/*
 * Binds fragment_vocabulary_levels_list: a LinearLayout root with levelContainer, levelsRecycler
 * and an included toolbar_layout. bind finds them in that order and wraps the toolbar view in a
 * LayoutToolbarBinding. It throws a NullPointerException naming the first missing id. inflate only
 * creates the tree and delegates to bind.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class FragmentVocabularyLevelsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a RelativeLayout; if this container's type changes in the layout, the field type must
   * change with it or a ClassCastException follows at the lookup.
   */
  @NonNull
  public final RelativeLayout levelContainer;

  @NonNull
  public final RecyclerView levelsRecycler;

  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  private FragmentVocabularyLevelsListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout levelContainer, @NonNull RecyclerView levelsRecycler,
      @NonNull LayoutToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.levelContainer = levelContainer;
    this.levelsRecycler = levelsRecycler;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVocabularyLevelsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVocabularyLevelsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns this layout's root for bind; attaching happens below only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vocabulary_levels_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVocabularyLevelsListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error below can name the missing view.
    int id;
    // A null lookup breaks out to the throw with id still naming that view; a layout missing
    // levelsRecycler is reported under that id.
    missingId: {
      id = R.id.levelContainer;
      RelativeLayout levelContainer = ViewBindings.findChildViewById(rootView, id);
      if (levelContainer == null) {
        break missingId;
      }

      id = R.id.levelsRecycler;
      RecyclerView levelsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (levelsRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar's own children are looked up inside the included view by
      // LayoutToolbarBinding.bind, not here.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentVocabularyLevelsListBinding((LinearLayout) rootView, levelContainer,
          levelsRecycler, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
