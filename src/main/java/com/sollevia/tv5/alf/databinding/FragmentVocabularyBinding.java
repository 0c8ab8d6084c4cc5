/*
 * Binds the fragment_vocabulary layout: a CoordinatorLayout root holding layersRecycler, the image
 * vocab_home_logo_iv and an included menu layout. bind finds these in that order and wraps the
 * menu view in a MenuBadgeLayoutBinding. It records the root twice, as rootView and as
 * vocabularyRoot. A missing child stops binding with a NullPointerException that names it.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class FragmentVocabularyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView layersRecycler;

  @NonNull
  public final ImageView vocabHomeLogoIv;

  /**
   * A nested binding, not a View, built from the view with id vocab_home_menu; the menu's own
   * children are reached through it.
   */
  @NonNull
  public final MenuBadgeLayoutBinding vocabHomeMenu;

  /**
   * Same object as rootView and getRoot(); bind assigns the root directly instead of searching for
   * it.
   */
  @NonNull
  public final CoordinatorLayout vocabularyRoot;

  private FragmentVocabularyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView layersRecycler, @NonNull ImageView vocabHomeLogoIv,
      @NonNull MenuBadgeLayoutBinding vocabHomeMenu, @NonNull CoordinatorLayout vocabularyRoot) {
    this.rootView = rootView;
    this.layersRecycler = layersRecycler;
    this.vocabHomeLogoIv = vocabHomeLogoIv;
    this.vocabHomeMenu = vocabHomeMenu;
    this.vocabularyRoot = vocabularyRoot;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVocabularyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVocabularyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns this layout's root for bind; when attachToParent is true
    // the root is added to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vocabulary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVocabularyBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.layersRecycler;
      RecyclerView layersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (layersRecycler == null) {
        break missingId;
      }

      // Resource ids here are snake_case while the fields are camelCase, so renaming an id in the
      // layout means updating this lookup as well.
      id = R.id.vocab_home_logo_iv;
      ImageView vocabHomeLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (vocabHomeLogoIv == null) {
        break missingId;
      }

      id = R.id.vocab_home_menu;
      View vocabHomeMenu = ViewBindings.findChildViewById(rootView, id);
      if (vocabHomeMenu == null) {
        break missingId;
      }
      // The menu's children are found by MenuBadgeLayoutBinding.bind inside the included view, not
      // by this method.
      MenuBadgeLayoutBinding binding_vocabHomeMenu = MenuBadgeLayoutBinding.bind(vocabHomeMenu);

      // The cast throws ClassCastException if the root is not a CoordinatorLayout; it runs only
      // after all three lookups have succeeded.
      CoordinatorLayout vocabularyRoot = (CoordinatorLayout) rootView;

      return new FragmentVocabularyBinding((CoordinatorLayout) rootView, layersRecycler,
          vocabHomeLogoIv, binding_vocabHomeMenu, vocabularyRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
