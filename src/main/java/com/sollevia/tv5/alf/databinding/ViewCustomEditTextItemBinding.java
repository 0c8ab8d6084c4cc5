/*
 * Binds the view_custom_edit_text_item layout: a LinearLayout root, also exposed as
 * editTextContainer, wrapping a CustomAppCompatEditText. inflate creates the tree and bind finds
 * the edit text by id, throwing a NullPointerException with the id's resource name if it is
 * absent.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;
import com.sollevia.tv5.alf.exercise.render.view.CustomAppCompatEditText;

public final class ViewCustomEditTextItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout must declare this id as a CustomAppCompatEditText; the generic lookup result is
   * cast on assignment, so a plain EditText with this id throws ClassCastException in bind.
   */
  @NonNull
  public final CustomAppCompatEditText editText;

  @NonNull
  public final LinearLayout editTextContainer;

  private ViewCustomEditTextItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomAppCompatEditText editText, @NonNull LinearLayout editTextContainer) {
    this.rootView = rootView;
    this.editText = editText;
    this.editTextContainer = editTextContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomEditTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomEditTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from the parent here; the view is attached by addView below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_custom_edit_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomEditTextItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.editText;
      CustomAppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The container is the root itself, so editText is the only child that can be missing; the
      // cast requires a LinearLayout root.
      LinearLayout editTextContainer = (LinearLayout) rootView;

      return new ViewCustomEditTextItemBinding((LinearLayout) rootView, editText,
          editTextContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
