/*
 * Binds the fragment_filters layout: a LinearLayout root holding four Spinner dropdowns, four
 * LinearLayout sections, a search field with its button, a scroll view, an image, a title, a
 * show-all text and a return row. Both inflate overloads feed bind, which resolves all fifteen
 * children in alphabetical order by field name. It builds the object only when none is missing.
 * The first absent id stops the lookups and is reported by name in a NullPointerException, so
 * later ids are never checked.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class FragmentFiltersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each dropdown here has a section field with the same prefix, and both are required: removing
   * either from the layout makes bind throw.
   */
  @NonNull
  public final Spinner collectionDropdown;

  @NonNull
  public final LinearLayout collectionSection;

  @NonNull
  public final ImageView filtersImage;

  @NonNull
  public final Spinner parcourDropdown;

  @NonNull
  public final LinearLayout parcourSection;

  @NonNull
  public final LinearLayout returnToExercises;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView searchButton;

  /**
   * An AppCompatEditText: the generic lookup makes bind throw ClassCastException if the view under
   * this id is not one.
   */
  @NonNull
  public final AppCompatEditText searchField;

  @NonNull
  public final TextView showAllButton;

  @NonNull
  public final Spinner skillDropdown;

  @NonNull
  public final LinearLayout skillSection;

  @NonNull
  public final Spinner subjectDropdown;

  @NonNull
  public final LinearLayout subjectSection;

  @NonNull
  public final TextView titleText;

  /**
   * Private constructor, reached only from bind, after all fifteen lookups have returned non-null
   * views.
   */
  private FragmentFiltersBinding(@NonNull LinearLayout rootView, @NonNull Spinner collectionDropdown,
      @NonNull LinearLayout collectionSection, @NonNull ImageView filtersImage,
      @NonNull Spinner parcourDropdown, @NonNull LinearLayout parcourSection,
      @NonNull LinearLayout returnToExercises, @NonNull ScrollView scrollView,
      @NonNull ImageView searchButton, @NonNull AppCompatEditText searchField,
      @NonNull TextView showAllButton, @NonNull Spinner skillDropdown,
      @NonNull LinearLayout skillSection, @NonNull Spinner subjectDropdown,
      @NonNull LinearLayout subjectSection, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.collectionDropdown = collectionDropdown;
    this.collectionSection = collectionSection;
    this.filtersImage = filtersImage;
    this.parcourDropdown = parcourDropdown;
    this.parcourSection = parcourSection;
    this.returnToExercises = returnToExercises;
    this.scrollView = scrollView;
    this.searchButton = searchButton;
    this.searchField = searchField;
    this.showAllButton = showAllButton;
    this.skillDropdown = skillDropdown;
    this.skillSection = skillSection;
    this.subjectDropdown = subjectDropdown;
    this.subjectSection = subjectSection;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root; attaching goes through
    // addView below.
    View root = inflater.inflate(R.layout.fragment_filters, parent, false);
    // A true attachToParent needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFiltersBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, and each null check breaks out of the labeled block with id set
    // to the failing id.
    missingId: {
      id = R.id.collectionDropdown;
      Spinner collectionDropdown = ViewBindings.findChildViewById(rootView, id);
      if (collectionDropdown == null) {
        break missingId;
      }

      id = R.id.collectionSection;
      LinearLayout collectionSection = ViewBindings.findChildViewById(rootView, id);
      if (collectionSection == null) {
        break missingId;
      }

      id = R.id.filtersImage;
      ImageView filtersImage = ViewBindings.findChildViewById(rootView, id);
      if (filtersImage == null) {
        break missingId;
      }

      id = R.id.parcourDropdown;
      Spinner parcourDropdown = ViewBindings.findChildViewById(rootView, id);
      if (parcourDropdown == null) {
        break missingId;
      }

      id = R.id.parcourSection;
      LinearLayout parcourSection = ViewBindings.findChildViewById(rootView, id);
      if (parcourSection == null) {
        break missingId;
      }

      id = R.id.returnToExercises;
      LinearLayout returnToExercises = ViewBindings.findChildViewById(rootView, id);
      if (returnToExercises == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // A framework ScrollView: the view under this id must be one, or this assignment throws
      // ClassCastException.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.searchButton;
      ImageView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.searchField;
      AppCompatEditText searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.showAllButton;
      TextView showAllButton = ViewBindings.findChildViewById(rootView, id);
      if (showAllButton == null) {
        break missingId;
      }

      id = R.id.skillDropdown;
      Spinner skillDropdown = ViewBindings.findChildViewById(rootView, id);
      if (skillDropdown == null) {
        break missingId;
      }

      id = R.id.skillSection;
      LinearLayout skillSection = ViewBindings.findChildViewById(rootView, id);
      if (skillSection == null) {
        break missingId;
      }

      id = R.id.subjectDropdown;
      Spinner subjectDropdown = ViewBindings.findChildViewById(rootView, id);
      if (subjectDropdown == null) {
        break missingId;
      }

      id = R.id.subjectSection;
      LinearLayout subjectSection = ViewBindings.findChildViewById(rootView, id);
      if (subjectSection == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes rootView is a LinearLayout. A root that is not a ViewGroup fails the
      // first lookup and throws the missing-id error instead.
      return new FragmentFiltersBinding((LinearLayout) rootView, collectionDropdown,
          collectionSection, filtersImage, parcourDropdown, parcourSection, returnToExercises,
          scrollView, searchButton, searchField, showAllButton, skillDropdown, skillSection,
          subjectDropdown, subjectSection, titleText);
    }
    // Example: a layout missing only searchField passes the eight lookups before it and leaves id
    // at R.id.searchField. The six lookups after it are skipped, and the message ends in
    // id/searchField.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
