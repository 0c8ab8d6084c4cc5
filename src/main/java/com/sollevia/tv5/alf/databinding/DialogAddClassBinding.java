/*
 * Wraps the dialog_add_class layout, a RelativeLayout holding a confirm text, a class-code input
 * and a close icon, behind typed fields. The inflate methods inflate the layout and pass its root
 * to bind, which looks the three children up in turn and throws naming the first one it cannot
 * find.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;
import com.sollevia.tv5.alf.exercise.view.CustomTextInputEditText;

public final class DialogAddClassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addClassConfirmButton;

  /**
   * Typed as the app's own CustomTextInputEditText, so the layout must declare that class under
   * classCodeInput; any other view type there makes bind fail with ClassCastException.
   */
  @NonNull
  public final CustomTextInputEditText classCodeInput;

  @NonNull
  public final ImageView closeButton;

  private DialogAddClassBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addClassConfirmButton, @NonNull CustomTextInputEditText classCodeInput,
      @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.addClassConfirmButton = addClassConfirmButton;
    this.classCodeInput = classCodeInput;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the returned view; when attachToParent is true the
    // parent must be non-null because the root is added to it directly.
    View root = inflater.inflate(R.layout.dialog_add_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddClassBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.addClassConfirmButton;
      TextView addClassConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (addClassConfirmButton == null) {
        break missingId;
      }

      id = R.id.classCodeInput;
      CustomTextInputEditText classCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (classCodeInput == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Built only after all three lookups succeed; the root must be a RelativeLayout or the cast
      // throws.
      return new DialogAddClassBinding((RelativeLayout) rootView, addClassConfirmButton,
          classCodeInput, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
