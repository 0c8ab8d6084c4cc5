/*
 * Binds the views of the fragment_collection_about layout: a LinearLayout root holding eight
 * required children, each exposed as a public final field. Callers either inflate the layout
 * through one of the inflate overloads or hand an existing root to bind. Both routes end in bind,
 * which checks that every child is present before any instance is built. An instance therefore
 * always holds a full set of views, and it stays tied to the one view tree it was bound to.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class FragmentCollectionAboutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to LinearLayout, so a layout whose root is some
   * other type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout collectionAboutAroundLl;

  @NonNull
  public final TextView collectionAboutAroundTitle;

  @NonNull
  public final LinearLayout collectionAboutTabPartners;

  @NonNull
  public final LinearLayout collectionAboutTabPartnersLl;

  @NonNull
  public final TextView collectionAboutTabPartnersTitle;

  @NonNull
  public final LinearLayout collectionAboutTabPlus;

  @NonNull
  public final TextView collectionAboutTabPlusDesc;

  @NonNull
  public final TextView collectionAboutTabPlusTitle;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all eight
   * lookups have found a view.
   */
  private FragmentCollectionAboutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout collectionAboutAroundLl, @NonNull TextView collectionAboutAroundTitle,
      @NonNull LinearLayout collectionAboutTabPartners,
      @NonNull LinearLayout collectionAboutTabPartnersLl,
      @NonNull TextView collectionAboutTabPartnersTitle,
      @NonNull LinearLayout collectionAboutTabPlus, @NonNull TextView collectionAboutTabPlusDesc,
      @NonNull TextView collectionAboutTabPlusTitle) {
    this.rootView = rootView;
    this.collectionAboutAroundLl = collectionAboutAroundLl;
    this.collectionAboutAroundTitle = collectionAboutAroundTitle;
    this.collectionAboutTabPartners = collectionAboutTabPartners;
    this.collectionAboutTabPartnersLl = collectionAboutTabPartnersLl;
    this.collectionAboutTabPartnersTitle = collectionAboutTabPartnersTitle;
    this.collectionAboutTabPlus = collectionAboutTabPlus;
    this.collectionAboutTabPlusDesc = collectionAboutTabPlusDesc;
    this.collectionAboutTabPlusTitle = collectionAboutTabPlusTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until someone
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it; attaching is
    // always false here and is done by hand below.
    View root = inflater.inflate(R.layout.fragment_collection_about, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionAboutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Any break leaves this block with id still set to the child that was not found, and control
    // falls through to the throw below.
    missingId: {
      // id is assigned before each lookup so that it always names the view being searched for when
      // a break happens.
      id = R.id.collection_about_around_ll;
      // The search covers the views below rootView, not rootView itself. A view with the right id
      // but another type fails with a ClassCastException on assignment rather than with the
      // missing-view message.
      LinearLayout collectionAboutAroundLl = ViewBindings.findChildViewById(rootView, R.id.collection_about_around_ll);
      if (collectionAboutAroundLl == null) {
        break missingId;
      }

      id = R.id.collection_about_around_title;
      TextView collectionAboutAroundTitle = ViewBindings.findChildViewById(rootView, R.id.collection_about_around_title);
      if (collectionAboutAroundTitle == null) {
        break missingId;
      }

      id = R.id.collection_about_tab_partners;
      LinearLayout collectionAboutTabPartners = ViewBindings.findChildViewById(rootView, R.id.collection_about_tab_partners);
      if (collectionAboutTabPartners == null) {
        break missingId;
      }

      id = R.id.collection_about_tab_partners_ll;
      LinearLayout collectionAboutTabPartnersLl = ViewBindings.findChildViewById(rootView, R.id.collection_about_tab_partners_ll);
      if (collectionAboutTabPartnersLl == null) {
        break missingId;
      }

      id = R.id.collection_about_tab_partners_title;
      TextView collectionAboutTabPartnersTitle = ViewBindings.findChildViewById(rootView, R.id.collection_about_tab_partners_title);
      if (collectionAboutTabPartnersTitle == null) {
        break missingId;
      }

      id = R.id.collection_about_tab_plus;
      LinearLayout collectionAboutTabPlus = ViewBindings.findChildViewById(rootView, R.id.collection_about_tab_plus);
      if (collectionAboutTabPlus == null) {
        break missingId;
      }

      id = R.id.collection_about_tab_plus_desc;
      TextView collectionAboutTabPlusDesc = ViewBindings.findChildViewById(rootView, R.id.collection_about_tab_plus_desc);
      if (collectionAboutTabPlusDesc == null) {
        break missingId;
      }

      id = R.id.collection_about_tab_plus_title;
      TextView collectionAboutTabPlusTitle = ViewBindings.findChildViewById(rootView, R.id.collection_about_tab_plus_title);
      if (collectionAboutTabPlusTitle == null) {
        break missingId;
      }

      // The root cast happens only after every child has been found, so a missing child is
      // reported before a wrong root type is.
      return new FragmentCollectionAboutBinding((LinearLayout) rootView, collectionAboutAroundLl,
          collectionAboutAroundTitle, collectionAboutTabPartners, collectionAboutTabPartnersLl,
          collectionAboutTabPartnersTitle, collectionAboutTabPlus, collectionAboutTabPlusDesc,
          collectionAboutTabPlusTitle);
    }
    // Turns the numeric id into its full resource name, in package:id/entry form, so the message
    // names the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
