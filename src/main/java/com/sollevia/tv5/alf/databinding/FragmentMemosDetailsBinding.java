/*
 * Maps the fragment_memos_details layout, whose root is a LinearLayout, to typed fields. Either
 * inflate overload builds the tree and hands the root to bind. bind casts the root, finds each
 * child by id in field order, wraps the two included layouts in their binding classes and passes
 * all of it to the private constructor. bind throws at the first child it cannot find, so no
 * instance has an unset field.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class FragmentMemosDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object that getRoot returns, because bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout mainRoot;

  @NonNull
  public final ProgressBar otherHelpProgress;

  @NonNull
  public final RecyclerView otherHelpRecyclerView;

  @NonNull
  public final LinearLayout otherHelpSection;

  @NonNull
  public final ProgressBar practiseExercisesProgress;

  @NonNull
  public final RecyclerView practiseExercisesRecyclerView;

  @NonNull
  public final LinearLayout practiseExercisesSection;

  /**
   * Nested bindings for the two included layouts, this one and webViewSection, built in bind from
   * the children with R.id.toolbar and R.id.webViewSection.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final LayoutHelpWebviewBinding webViewSection;

  /**
   * Private, so only bind creates instances, once every child has been found.
   */
  private FragmentMemosDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainRoot, @NonNull ProgressBar otherHelpProgress,
      @NonNull RecyclerView otherHelpRecyclerView, @NonNull LinearLayout otherHelpSection,
      @NonNull ProgressBar practiseExercisesProgress,
      @NonNull RecyclerView practiseExercisesRecyclerView,
      @NonNull LinearLayout practiseExercisesSection, @NonNull LayoutToolbarBinding toolbar,
      @NonNull LayoutHelpWebviewBinding webViewSection) {
    this.rootView = rootView;
    this.mainRoot = mainRoot;
    this.otherHelpProgress = otherHelpProgress;
    this.otherHelpRecyclerView = otherHelpRecyclerView;
    this.otherHelpSection = otherHelpSection;
    this.practiseExercisesProgress = practiseExercisesProgress;
    this.practiseExercisesRecyclerView = practiseExercisesRecyclerView;
    this.practiseExercisesSection = practiseExercisesSection;
    this.toolbar = toolbar;
    this.webViewSection = webViewSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemosDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no parent layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemosDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false and the root is added by hand below. Inflating with attach true
    // would return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_memos_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemosDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException even when a child is also missing.
      LinearLayout mainRoot = (LinearLayout) rootView;

      id = R.id.otherHelpProgress;
      // Each miss leaves the block with id naming that view. If otherHelpProgress is found but
      // otherHelpRecyclerView is not, the exception names otherHelpRecyclerView and the remaining
      // lookups are skipped.
      ProgressBar otherHelpProgress = ViewBindings.findChildViewById(rootView, id);
      if (otherHelpProgress == null) {
        break missingId;
      }

      id = R.id.otherHelpRecyclerView;
      RecyclerView otherHelpRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (otherHelpRecyclerView == null) {
        break missingId;
      }

      id = R.id.otherHelpSection;
      LinearLayout otherHelpSection = ViewBindings.findChildViewById(rootView, id);
      if (otherHelpSection == null) {
        break missingId;
      }

      id = R.id.practiseExercisesProgress;
      ProgressBar practiseExercisesProgress = ViewBindings.findChildViewById(rootView, id);
      if (practiseExercisesProgress == null) {
        break missingId;
      }

      id = R.id.practiseExercisesRecyclerView;
      RecyclerView practiseExercisesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (practiseExercisesRecyclerView == null) {
        break missingId;
      }

      id = R.id.practiseExercisesSection;
      LinearLayout practiseExercisesSection = ViewBindings.findChildViewById(rootView, id);
      if (practiseExercisesSection == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Bound only after the null check, so LayoutToolbarBinding.bind always receives a real view.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.webViewSection;
      View webViewSection = ViewBindings.findChildViewById(rootView, id);
      if (webViewSection == null) {
        break missingId;
      }
      // Same order for the web view section: find the child, check it, then wrap it in
      // LayoutHelpWebviewBinding.
      LayoutHelpWebviewBinding binding_webViewSection = LayoutHelpWebviewBinding.bind(webViewSection);

      // Casting rootView again yields the same object as mainRoot, so getRoot and mainRoot return
      // one view.
      return new FragmentMemosDetailsBinding((LinearLayout) rootView, mainRoot, otherHelpProgress,
          otherHelpRecyclerView, otherHelpSection, practiseExercisesProgress,
          practiseExercisesRecyclerView, practiseExercisesSection, binding_toolbar,
          binding_webViewSection);
    }
    // Reached only by a break. getResourceName maps the id to its name for the message and throws
    // Resources.NotFoundException if it has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
