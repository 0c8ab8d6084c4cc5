/*
 * Binds menu_badge_layout, whose whole tree is one RecyclerView, so the only view field,
 * homeChipsRv, is the root itself and bind does no searching.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sollevia.tv5.alf.R;

public final class MenuBadgeLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView homeChipsRv;

  private MenuBadgeLayoutBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView homeChipsRv) {
    this.rootView = rootView;
    this.homeChipsRv = homeChipsRv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_badge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBadgeLayoutBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so this check is the only thing that stops a null root from
    // being stored as both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RecyclerView. After it, homeChipsRv and
    // getRoot() are the same object.
    RecyclerView homeChipsRv = (RecyclerView) rootView;

    return new MenuBadgeLayoutBinding((RecyclerView) rootView, homeChipsRv);
  }
}
