/*
 * Binds the fragment_premiere_classes layout to final fields: a RecyclerView named
 * premiereClasses, a title text and an included toolbar. The FrameLayout root is reachable through
 * both getRoot and premiereclasseLayoutRoot. Callers inflate through either inflate overload or
 * call bind on an existing root. bind checks each required child in order and throws
 * NullPointerException naming the first missing ID.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class FragmentPremiereClassesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView premiereClasses;

  @NonNull
  public final FrameLayout premiereclasseLayoutRoot;

  @NonNull
  public final TextView titleText;

  /**
   * The include's ID here is toolbar_layout, not toolbar as in the series screen's binding; bind
   * wraps that view with LayoutToolbarBinding.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  private FragmentPremiereClassesBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView premiereClasses, @NonNull FrameLayout premiereclasseLayoutRoot,
      @NonNull TextView titleText, @NonNull LayoutToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.premiereClasses = premiereClasses;
    this.premiereclasseLayoutRoot = premiereclasseLayoutRoot;
    this.titleText = titleText;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPremiereClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPremiereClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches with addView only when asked, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_premiere_classes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPremiereClassesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.premiereClasses;
      RecyclerView premiereClasses = ViewBindings.findChildViewById(rootView, id);
      if (premiereClasses == null) {
        break missingId;
      }

      // The root is cast, not searched for, so nothing here can break out; a root that is not a
      // FrameLayout throws ClassCastException.
      FrameLayout premiereclasseLayoutRoot = (FrameLayout) rootView;

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      LayoutToolbarBinding bindingToolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      return new FragmentPremiereClassesBinding((FrameLayout) rootView, premiereClasses,
          premiereclasseLayoutRoot, titleText, bindingToolbarLayout);
    }
    // Reached only by a break; for example, when toolbar_layout is absent the message ends in
    // id/toolbar_layout and no binding is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
