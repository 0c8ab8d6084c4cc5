/*
 * Binds the cell_chips layout, a LinearLayout root with one TextView. bind looks up chip_textview
 * and either wraps the root and text view in a new object or throws a NullPointerException naming
 * the missing id. inflate creates the tree and passes it to bind.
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

public final class CellChipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chipTextview;

  private CellChipsBinding(@NonNull LinearLayout rootView, @NonNull TextView chipTextview) {
    this.rootView = rootView;
    this.chipTextview = chipTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellChipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params but not attached here; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.cell_chips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellChipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chip_textview;
      TextView chipTextview = ViewBindings.findChildViewById(rootView, id);
      if (chipTextview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new CellChipsBinding((LinearLayout) rootView, chipTextview);
    }
    // With only one lookup, id can only be R.id.chip_textview here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
