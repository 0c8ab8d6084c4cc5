/*
 * Binds the activity_login layout: two CustomTextInputEditText fields, three text views, a loading
 * overlay and spinner, and an included toolbar wrapped in LayoutToolbarBinding. Both inflate
 * methods inflate the layout and end in bind, and bind can also take an existing root. bind checks
 * each child in turn and throws for the first one missing. Only when all eight are found does the
 * private constructor fill the final fields.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;
import com.sollevia.tv5.alf.exercise.view.CustomTextInputEditText;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView createAccount;

  @NonNull
  public final TextView loginButton;

  /**
   * Typed as plain View, so any view class with this id passes the lookup.
   */
  @NonNull
  public final View loginLoadingOverlay;

  @NonNull
  public final ProgressBar loginLoadingSpinner;

  @NonNull
  public final CustomTextInputEditText password;

  @NonNull
  public final TextView remindPassword;

  /**
   * A nested binding over the included toolbar view rather than the view itself.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  @NonNull
  public final CustomTextInputEditText username;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView createAccount,
      @NonNull TextView loginButton, @NonNull View loginLoadingOverlay,
      @NonNull ProgressBar loginLoadingSpinner, @NonNull CustomTextInputEditText password,
      @NonNull TextView remindPassword, @NonNull LayoutToolbarBinding toolbarLayout,
      @NonNull CustomTextInputEditText username) {
    this.rootView = rootView;
    this.createAccount = createAccount;
    this.loginButton = loginButton;
    this.loginLoadingOverlay = loginLoadingOverlay;
    this.loginLoadingSpinner = loginLoadingSpinner;
    this.password = password;
    this.remindPassword = remindPassword;
    this.toolbarLayout = toolbarLayout;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the next lines add the root by hand, and a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out here, and id names the first missing view, so if remindPassword is
    // absent the message names remindPassword even though the later username is never checked.
    missingId: {
      id = R.id.createAccount;
      TextView createAccount = ViewBindings.findChildViewById(rootView, id);
      if (createAccount == null) {
        break missingId;
      }

      id = R.id.loginButton;
      TextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginLoadingOverlay;
      View loginLoadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loginLoadingOverlay == null) {
        break missingId;
      }

      id = R.id.loginLoadingSpinner;
      ProgressBar loginLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loginLoadingSpinner == null) {
        break missingId;
      }

      id = R.id.password;
      CustomTextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.remindPassword;
      TextView remindPassword = ViewBindings.findChildViewById(rootView, id);
      if (remindPassword == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar binding is built before username is checked, so a missing username throws
      // after this binding already exists, and the binding is then dropped.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.username;
      CustomTextInputEditText username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, createAccount, loginButton,
          loginLoadingOverlay, loginLoadingSpinner, password, remindPassword, binding_toolbarLayout,
          username);
    }
    // Reached only by a break, so id is a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
