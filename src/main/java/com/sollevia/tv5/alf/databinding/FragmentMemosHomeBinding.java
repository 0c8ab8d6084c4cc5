/*
 * Exposes the views of the fragment_memos_home layout, whose root is a ConstraintLayout, as typed
 * fields. The inflate overloads build the tree and hand the root to bind. bind finds each child by
 * id in field order, wraps the menu child in MenuBadgeLayoutBinding and passes everything to the
 * private constructor, throwing at the first child it cannot find. The root fills both the private
 * root and the public memosHomeRootViewCl field.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class FragmentMemosHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView memosHomeDescriptionTv;

  @NonNull
  public final ProgressBar memosHomeLoadingPb;

  @NonNull
  public final ImageView memosHomeLogoIv;

  /**
   * Nested binding built in bind from the child with R.id.memos_home_menu.
   */
  @NonNull
  public final MenuBadgeLayoutBinding memosHomeMenu;

  /**
   * Same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout memosHomeRootViewCl;

  @NonNull
  public final RecyclerView memosHomeRv;

  @NonNull
  public final TextView memosHomeTitleTv;

  /**
   * Private, so instances come only from bind after all lookups succeed.
   */
  private FragmentMemosHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView memosHomeDescriptionTv, @NonNull ProgressBar memosHomeLoadingPb,
      @NonNull ImageView memosHomeLogoIv, @NonNull MenuBadgeLayoutBinding memosHomeMenu,
      @NonNull ConstraintLayout memosHomeRootViewCl, @NonNull RecyclerView memosHomeRv,
      @NonNull TextView memosHomeTitleTv) {
    this.rootView = rootView;
    this.memosHomeDescriptionTv = memosHomeDescriptionTv;
    this.memosHomeLoadingPb = memosHomeLoadingPb;
    this.memosHomeLogoIv = memosHomeLogoIv;
    this.memosHomeMenu = memosHomeMenu;
    this.memosHomeRootViewCl = memosHomeRootViewCl;
    this.memosHomeRv = memosHomeRv;
    this.memosHomeTitleTv = memosHomeTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemosHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is inflated without parent layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemosHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false and the root is added by hand below, so bind gets the inflated root
    // rather than the parent that inflating with attach true would return.
    View root = inflater.inflate(R.layout.fragment_memos_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemosHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.memos_home_description_tv;
      // Each miss leaves the block with id naming that view. If the description, loading and logo
      // views are found but memos_home_menu is not, the exception names memos_home_menu.
      TextView memosHomeDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (memosHomeDescriptionTv == null) {
        break missingId;
      }

      id = R.id.memos_home_loading_pb;
      ProgressBar memosHomeLoadingPb = ViewBindings.findChildViewById(rootView, id);
      if (memosHomeLoadingPb == null) {
        break missingId;
      }

      id = R.id.memos_home_logo_iv;
      ImageView memosHomeLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (memosHomeLogoIv == null) {
        break missingId;
      }

      id = R.id.memos_home_menu;
      View memosHomeMenu = ViewBindings.findChildViewById(rootView, id);
      if (memosHomeMenu == null) {
        break missingId;
      }
      MenuBadgeLayoutBinding binding_memosHomeMenu = MenuBadgeLayoutBinding.bind(memosHomeMenu);

      // Cast from the root without a lookup, so it cannot be missing. It comes after the first
      // four lookups, so a missing one of those is reported before a wrong root type raises
      // ClassCastException.
      ConstraintLayout memosHomeRootViewCl = (ConstraintLayout) rootView;

      id = R.id.memos_home_rv;
      RecyclerView memosHomeRv = ViewBindings.findChildViewById(rootView, id);
      if (memosHomeRv == null) {
        break missingId;
      }

      id = R.id.memos_home_title_tv;
      TextView memosHomeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (memosHomeTitleTv == null) {
        break missingId;
      }

      // The root is cast again here and passed alongside memosHomeRootViewCl, so both fields hold
      // the same view.
      return new FragmentMemosHomeBinding((ConstraintLayout) rootView, memosHomeDescriptionTv,
          memosHomeLoadingPb, memosHomeLogoIv, binding_memosHomeMenu, memosHomeRootViewCl,
          memosHomeRv, memosHomeTitleTv);
    }
    // Reached only by a break. getResourceName maps the id to its name for the message and throws
    // Resources.NotFoundException if it has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
