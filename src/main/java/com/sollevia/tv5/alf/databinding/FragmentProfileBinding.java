/*
 * Binds the views of the fragment_profile layout to typed, non-null fields, so callers reach them
 * without their own lookups. Both inflate overloads build the view tree from
 * R.layout.fragment_profile and pass its root to bind. bind finds each of eighteen children by id,
 * stops at the first one that is absent, and only then calls the private constructor. A binding
 * therefore either holds every view or is never created. It keeps no other state, and getRoot
 * returns the same FrameLayout the children were found under.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

/**
 * Implements ViewBinding so generic code can ask any binding for its root; all fields are final,
 * so a binding stays tied to the one tree it was built from.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it as a FrameLayout rather than a
   * plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView beginTestButton;

  @NonNull
  public final Spinner languageSelectionSpinner;

  @NonNull
  public final Spinner levelSelectionSpinner;

  @NonNull
  public final CardView loginBox;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View logoutButtonSeparator;

  @NonNull
  public final TextView profileConsent;

  @NonNull
  public final ImageView profileEditButton;

  @NonNull
  public final TextView profileFAQ;

  @NonNull
  public final TextView profileHistorical;

  @NonNull
  public final TextView profileHomework;

  @NonNull
  public final TextView profileLegalNotice;

  @NonNull
  public final TextView profileLoginButton;

  @NonNull
  public final TextView profileLogoutButton;

  @NonNull
  public final TextView profileMyDownloads;

  @NonNull
  public final TextView profileMyFavourites;

  @NonNull
  public final TextView profileNotifications;

  @NonNull
  public final TextView profileTutorial;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so bind is the only way in, and bind calls it only after every lookup has returned a
   * view; each argument is stored in the field of the same name.
   */
  private FragmentProfileBinding(@NonNull FrameLayout rootView, @NonNull TextView beginTestButton,
      @NonNull Spinner languageSelectionSpinner, @NonNull Spinner levelSelectionSpinner,
      @NonNull CardView loginBox, @NonNull View logoutButtonSeparator,
      @NonNull TextView profileConsent, @NonNull ImageView profileEditButton,
      @NonNull TextView profileFAQ, @NonNull TextView profileHistorical,
      @NonNull TextView profileHomework, @NonNull TextView profileLegalNotice,
      @NonNull TextView profileLoginButton, @NonNull TextView profileLogoutButton,
      @NonNull TextView profileMyDownloads, @NonNull TextView profileMyFavourites,
      @NonNull TextView profileNotifications, @NonNull TextView profileTutorial,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.beginTestButton = beginTestButton;
    this.languageSelectionSpinner = languageSelectionSpinner;
    this.levelSelectionSpinner = levelSelectionSpinner;
    this.loginBox = loginBox;
    this.logoutButtonSeparator = logoutButtonSeparator;
    this.profileConsent = profileConsent;
    this.profileEditButton = profileEditButton;
    this.profileFAQ = profileFAQ;
    this.profileHistorical = profileHistorical;
    this.profileHomework = profileHomework;
    this.profileLegalNotice = profileLegalNotice;
    this.profileLoginButton = profileLoginButton;
    this.profileLogoutButton = profileLogoutButton;
    this.profileMyDownloads = profileMyDownloads;
    this.profileMyFavourites = profileMyFavourites;
    this.profileNotifications = profileNotifications;
    this.profileTutorial = profileTutorial;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still lets the parent build layout params for the
    // root, while the actual add stays a separate step below.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // When attachToParent is true, the parent must be non-null or addView throws
    // NullPointerException; the view is added before bind runs, so a failure in bind leaves it
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // The labelled block lets each failed lookup jump past the constructor call; id always holds
    // the id of the lookup last tried, so code after the block knows which view was missing.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss: if both beginTestButton and
      // titleText are absent, only beginTestButton is reported.
      id = R.id.beginTestButton;
      // The lookup's generic result is cast to the variable's type, so a view with this id that is
      // not a TextView throws ClassCastException here instead of being reported as missing.
      TextView beginTestButton = ViewBindings.findChildViewById(rootView, id);
      if (beginTestButton == null) {
        break missingId;
      }

      id = R.id.languageSelectionSpinner;
      Spinner languageSelectionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (languageSelectionSpinner == null) {
        break missingId;
      }

      id = R.id.levelSelectionSpinner;
      Spinner levelSelectionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (levelSelectionSpinner == null) {
        break missingId;
      }

      id = R.id.loginBox;
      CardView loginBox = ViewBindings.findChildViewById(rootView, id);
      if (loginBox == null) {
        break missingId;
      }

      id = R.id.logoutButtonSeparator;
      View logoutButtonSeparator = ViewBindings.findChildViewById(rootView, id);
      if (logoutButtonSeparator == null) {
        break missingId;
      }

      id = R.id.profileConsent;
      TextView profileConsent = ViewBindings.findChildViewById(rootView, id);
      if (profileConsent == null) {
        break missingId;
      }

      id = R.id.profileEditButton;
      ImageView profileEditButton = ViewBindings.findChildViewById(rootView, id);
      if (profileEditButton == null) {
        break missingId;
      }

      id = R.id.profileFAQ;
      TextView profileFAQ = ViewBindings.findChildViewById(rootView, id);
      if (profileFAQ == null) {
        break missingId;
      }

      id = R.id.profileHistorical;
      TextView profileHistorical = ViewBindings.findChildViewById(rootView, id);
      if (profileHistorical == null) {
        break missingId;
      }

      id = R.id.profileHomework;
      TextView profileHomework = ViewBindings.findChildViewById(rootView, id);
      if (profileHomework == null) {
        break missingId;
      }

      id = R.id.profileLegalNotice;
      TextView profileLegalNotice = ViewBindings.findChildViewById(rootView, id);
      if (profileLegalNotice == null) {
        break missingId;
      }

      id = R.id.profileLoginButton;
      TextView profileLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (profileLoginButton == null) {
        break missingId;
      }

      id = R.id.profileLogoutButton;
      TextView profileLogoutButton = ViewBindings.findChildViewById(rootView, id);
      if (profileLogoutButton == null) {
        break missingId;
      }

      id = R.id.profileMyDownloads;
      TextView profileMyDownloads = ViewBindings.findChildViewById(rootView, id);
      if (profileMyDownloads == null) {
        break missingId;
      }

      id = R.id.profileMyFavourites;
      TextView profileMyFavourites = ViewBindings.findChildViewById(rootView, id);
      if (profileMyFavourites == null) {
        break missingId;
      }

      id = R.id.profileNotifications;
      TextView profileNotifications = ViewBindings.findChildViewById(rootView, id);
      if (profileNotifications == null) {
        break missingId;
      }

      id = R.id.profileTutorial;
      TextView profileTutorial = ViewBindings.findChildViewById(rootView, id);
      if (profileTutorial == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new FragmentProfileBinding((FrameLayout) rootView, beginTestButton,
          languageSelectionSpinner, levelSelectionSpinner, loginBox, logoutButtonSeparator,
          profileConsent, profileEditButton, profileFAQ, profileHistorical, profileHomework,
          profileLegalNotice, profileLoginButton, profileLogoutButton, profileMyDownloads,
          profileMyFavourites, profileNotifications, profileTutorial, titleText);
    }
    // Reached only by a break; getResourceName turns the int into its full package:type/entry
    // name, ending for example in :id/titleText, and throws Resources.NotFoundException if the id
    // is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A required view that is absent is signalled as a NullPointerException whose message is the
    // fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
