/*
 * Binds the activity_registration layout. inflate builds the view tree, and bind resolves, in a
 * fixed order, the input fields, buttons, alert and validation views, the toolbar and alamakota
 * beneath the RelativeLayout root. Every field is final and set only through the private
 * constructor, so an instance exists only when every view was found. The first id not found makes
 * bind throw a NullPointerException naming it, and the views after it are never looked up. The
 * toolbar is kept as a nested LayoutToolbarBinding rather than as a raw view.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.sollevia.tv5.alf.R;
import com.sollevia.tv5.alf.exercise.view.CustomTextInputEditText;

public final class ActivityRegistrationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by id like the other views; this binding does not link it to any of the edit fields.
   */
  @NonNull
  public final TextInputLayout alamakota;

  /**
   * Typed as CustomTextInputEditText, so the view at this id must be of that class. Otherwise the
   * assignment in bind throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final CustomTextInputEditText confirmPassword;

  @NonNull
  public final TextView createAccountButton;

  @NonNull
  public final CustomTextInputEditText email;

  @NonNull
  public final TextView invaildEmailView;

  @NonNull
  public final TextView invaildUsernameView;

  @NonNull
  public final TextView noContentMessage;

  @NonNull
  public final TextView notSamePasswordsView;

  @NonNull
  public final TextView passLengthAlert;

  @NonNull
  public final TextView passLowerCaseAlert;

  @NonNull
  public final TextView passNumberAlert;

  @NonNull
  public final TextView passSpecialCharacterAlert;

  @NonNull
  public final TextView passUpperCaseAlert;

  @NonNull
  public final LinearLayout passValidationBox;

  @NonNull
  public final CustomTextInputEditText password;

  @NonNull
  public final TextView signinButton;

  /**
   * Nested binding for the toolbar; its inner views are reached through its fields, not directly
   * from this class.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  @NonNull
  public final CustomTextInputEditText username;

  /**
   * Takes the views in the order bind resolves them; the root is passed separately because it is
   * never looked up.
   */
  private ActivityRegistrationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout alamakota, @NonNull CustomTextInputEditText confirmPassword,
      @NonNull TextView createAccountButton, @NonNull CustomTextInputEditText email,
      @NonNull TextView invaildEmailView, @NonNull TextView invaildUsernameView,
      @NonNull TextView noContentMessage, @NonNull TextView notSamePasswordsView,
      @NonNull TextView passLengthAlert, @NonNull TextView passLowerCaseAlert,
      @NonNull TextView passNumberAlert, @NonNull TextView passSpecialCharacterAlert,
      @NonNull TextView passUpperCaseAlert, @NonNull LinearLayout passValidationBox,
      @NonNull CustomTextInputEditText password, @NonNull TextView signinButton,
      @NonNull LayoutToolbarBinding toolbarLayout, @NonNull CustomTextInputEditText username) {
    this.rootView = rootView;
    this.alamakota = alamakota;
    this.confirmPassword = confirmPassword;
    this.createAccountButton = createAccountButton;
    this.email = email;
    this.invaildEmailView = invaildEmailView;
    this.invaildUsernameView = invaildUsernameView;
    this.noContentMessage = noContentMessage;
    this.notSamePasswordsView = notSamePasswordsView;
    this.passLengthAlert = passLengthAlert;
    this.passLowerCaseAlert = passLowerCaseAlert;
    this.passNumberAlert = passNumberAlert;
    this.passSpecialCharacterAlert = passSpecialCharacterAlert;
    this.passUpperCaseAlert = passUpperCaseAlert;
    this.passValidationBox = passValidationBox;
    this.password = password;
    this.signinButton = signinButton;
    this.toolbarLayout = toolbarLayout;
    this.username = username;
  }

  /**
   * Returns the RelativeLayout root that holds every field's view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only shapes layout params; the root is attached by
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches only below rootView, so each required id must sit on a descendant,
   * not on the root.
   */
  @NonNull
  public static ActivityRegistrationBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup so the label break leaves it at the failing id. For example,
      // if passNumberAlert were absent, the lookups before it succeed, id stays at
      // R.id.passNumberAlert, and the message ends with that id's resource name.
      id = R.id.alamakota;
      TextInputLayout alamakota = ViewBindings.findChildViewById(rootView, id);
      if (alamakota == null) {
        break missingId;
      }

      id = R.id.confirmPassword;
      // The generic lookup returns the found view as the declared type, so a view of another class
      // at this id fails here with ClassCastException.
      CustomTextInputEditText confirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.createAccountButton;
      TextView createAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountButton == null) {
        break missingId;
      }

      id = R.id.email;
      CustomTextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.invaildEmailView;
      TextView invaildEmailView = ViewBindings.findChildViewById(rootView, id);
      if (invaildEmailView == null) {
        break missingId;
      }

      id = R.id.invaildUsernameView;
      TextView invaildUsernameView = ViewBindings.findChildViewById(rootView, id);
      if (invaildUsernameView == null) {
        break missingId;
      }

      id = R.id.noContentMessage;
      TextView noContentMessage = ViewBindings.findChildViewById(rootView, id);
      if (noContentMessage == null) {
        break missingId;
      }

      id = R.id.notSamePasswordsView;
      TextView notSamePasswordsView = ViewBindings.findChildViewById(rootView, id);
      if (notSamePasswordsView == null) {
        break missingId;
      }

      id = R.id.passLengthAlert;
      TextView passLengthAlert = ViewBindings.findChildViewById(rootView, id);
      if (passLengthAlert == null) {
        break missingId;
      }

      id = R.id.passLowerCaseAlert;
      TextView passLowerCaseAlert = ViewBindings.findChildViewById(rootView, id);
      if (passLowerCaseAlert == null) {
        break missingId;
      }

      id = R.id.passNumberAlert;
      TextView passNumberAlert = ViewBindings.findChildViewById(rootView, id);
      if (passNumberAlert == null) {
        break missingId;
      }

      id = R.id.passSpecialCharacterAlert;
      TextView passSpecialCharacterAlert = ViewBindings.findChildViewById(rootView, id);
      if (passSpecialCharacterAlert == null) {
        break missingId;
      }

      id = R.id.passUpperCaseAlert;
      TextView passUpperCaseAlert = ViewBindings.findChildViewById(rootView, id);
      if (passUpperCaseAlert == null) {
        break missingId;
      }

      id = R.id.passValidationBox;
      LinearLayout passValidationBox = ViewBindings.findChildViewById(rootView, id);
      if (passValidationBox == null) {
        break missingId;
      }

      id = R.id.password;
      CustomTextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.signinButton;
      TextView signinButton = ViewBindings.findChildViewById(rootView, id);
      if (signinButton == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Only the toolbar's root is checked here; a view missing inside the toolbar is reported by
      // LayoutToolbarBinding.bind.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.username;
      CustomTextInputEditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds, so a wrong root type throws
      // ClassCastException rather than the missing-view error.
      return new ActivityRegistrationBinding((RelativeLayout) rootView, alamakota, confirmPassword,
          createAccountButton, email, invaildEmailView, invaildUsernameView, noContentMessage,
          notSamePasswordsView, passLengthAlert, passLowerCaseAlert, passNumberAlert,
          passSpecialCharacterAlert, passUpperCaseAlert, passValidationBox, password, signinButton,
          binding_toolbarLayout, username);
    }
    // Converts the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
