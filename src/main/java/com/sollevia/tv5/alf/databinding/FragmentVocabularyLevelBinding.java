/*
 * Binds the fragment_vocabulary_level layout: a LinearLayout root with two text views, a
 * RecyclerView and an included toolbar. bind looks up levelSubtitle, levelTitle,
 * levelWordsRecycler and toolbar_layout in that order. It wraps the toolbar in a
 * LayoutToolbarBinding and only then constructs the instance. The first id not found is reported
 * in a NullPointerException.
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

public final class FragmentVocabularyLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView levelSubtitle;

  @NonNull
  public final TextView levelTitle;

  @NonNull
  public final RecyclerView levelWordsRecycler;

  /**
   * A nested LayoutToolbarBinding rather than a View; its root is found under id toolbar_layout,
   * not toolbar as in the theme series binding.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  private FragmentVocabularyLevelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView levelSubtitle, @NonNull TextView levelTitle,
      @NonNull RecyclerView levelWordsRecycler, @NonNull LayoutToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.levelSubtitle = levelSubtitle;
    this.levelTitle = levelTitle;
    this.levelWordsRecycler = levelWordsRecycler;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVocabularyLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVocabularyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns this layout's root, which bind needs. The root is added
    // to parent separately below when attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vocabulary_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVocabularyLevelBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error below can name the missing view.
    int id;
    // Any null lookup breaks to the throw with id left on the missing view; levelSubtitle is
    // checked first, so a layout missing all four reports levelSubtitle.
    missingId: {
      id = R.id.levelSubtitle;
      TextView levelSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (levelSubtitle == null) {
        break missingId;
      }

      id = R.id.levelTitle;
      TextView levelTitle = ViewBindings.findChildViewById(rootView, id);
      if (levelTitle == null) {
        break missingId;
      }

      id = R.id.levelWordsRecycler;
      RecyclerView levelWordsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (levelWordsRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Fetched as a plain View because its children belong to the included toolbar layout and are
      // bound by LayoutToolbarBinding.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new FragmentVocabularyLevelBinding((LinearLayout) rootView, levelSubtitle, levelTitle,
          levelWordsRecycler, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
