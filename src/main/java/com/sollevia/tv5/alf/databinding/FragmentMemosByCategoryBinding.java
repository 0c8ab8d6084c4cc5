/*
 * Binds the fragment_memos_by_category layout, whose root is a FrameLayout, to typed fields. The
 * inflate overloads build the tree and pass its root to bind. bind finds each child by id in field
 * order, binds the included toolbar through LayoutToolbarBinding and passes everything to the
 * private constructor, throwing at the first child it cannot find. The root itself fills two
 * slots: the private root behind getRoot and the public layoutRoot field.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.sollevia.tv5.alf.R;

public final class FragmentMemosByCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final ProgressBar memoByCategItemImagePb;

  @NonNull
  public final TextView memosCountLabelTv;

  @NonNull
  public final ImageView memosCoverIv;

  @NonNull
  public final TextView memosCoverTitelIv;

  @NonNull
  public final ProgressBar memosListPb;

  @NonNull
  public final RecyclerView memosListRv;

  /**
   * Nested binding for the included toolbar, built in bind from the child with R.id.toolbar.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Private, so each instance comes from bind after every lookup has passed.
   */
  private FragmentMemosByCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FrameLayout layoutRoot, @NonNull ProgressBar memoByCategItemImagePb,
      @NonNull TextView memosCountLabelTv, @NonNull ImageView memosCoverIv,
      @NonNull TextView memosCoverTitelIv, @NonNull ProgressBar memosListPb,
      @NonNull RecyclerView memosListRv, @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.layoutRoot = layoutRoot;
    this.memoByCategItemImagePb = memoByCategItemImagePb;
    this.memosCountLabelTv = memosCountLabelTv;
    this.memosCoverIv = memosCoverIv;
    this.memosCoverTitelIv = memosCoverTitelIv;
    this.memosListPb = memosListPb;
    this.memosListRv = memosListRv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemosByCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemosByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and the root is added by hand below, so bind always receives the
    // inflated root. Inflating with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_memos_by_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemosByCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      // Each miss leaves the block with id naming that view. If appbar and collapsing_toolbar are
      // found but memo_by_categ_item_image_pb is not, the exception names
      // memo_by_categ_item_image_pb, and no later view is looked up.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // Taken from the root without an id lookup, so it can never be missing. The cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.memo_by_categ_item_image_pb;
      ProgressBar memoByCategItemImagePb = ViewBindings.findChildViewById(rootView, id);
      if (memoByCategItemImagePb == null) {
        break missingId;
      }

      id = R.id.memosCountLabelTv;
      TextView memosCountLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (memosCountLabelTv == null) {
        break missingId;
      }

      id = R.id.memosCoverIv;
      ImageView memosCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (memosCoverIv == null) {
        break missingId;
      }

      id = R.id.memosCoverTitelIv;
      TextView memosCoverTitelIv = ViewBindings.findChildViewById(rootView, id);
      if (memosCoverTitelIv == null) {
        break missingId;
      }

      id = R.id.memosListPb;
      ProgressBar memosListPb = ViewBindings.findChildViewById(rootView, id);
      if (memosListPb == null) {
        break missingId;
      }

      id = R.id.memosListRv;
      RecyclerView memosListRv = ViewBindings.findChildViewById(rootView, id);
      if (memosListRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Bound only after the null check, so LayoutToolbarBinding.bind always gets a real view.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // layoutRoot is passed twice, once as the root and once as the public field, so both fields
      // hold one reference.
      return new FragmentMemosByCategoryBinding(layoutRoot, appbar, collapsingToolbar,
          layoutRoot, memoByCategItemImagePb, memosCountLabelTv, memosCoverIv,
          memosCoverTitelIv, memosListPb, memosListRv, binding_toolbar);
    }
    // Reached only by a break. getResourceName maps the id to its name for the message and throws
    // Resources.NotFoundException if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
