/*
 * Wraps the tcf_result_skills layout, which holds three pairs of a LinearLayout and a result
 * TextView: ce, co and sl. Inflation creates the tree and bind looks up all six views in order,
 * building the holder only when each is found. Callers then set the result texts or toggle the
 * layouts through the typed fields.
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

public final class TcfResultSkillsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ceLayout;

  @NonNull
  public final TextView ceResult;

  @NonNull
  public final LinearLayout coLayout;

  @NonNull
  public final TextView coResult;

  @NonNull
  public final LinearLayout slLayout;

  @NonNull
  public final TextView slResult;

  private TcfResultSkillsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ceLayout,
      @NonNull TextView ceResult, @NonNull LinearLayout coLayout, @NonNull TextView coResult,
      @NonNull LinearLayout slLayout, @NonNull TextView slResult) {
    this.rootView = rootView;
    this.ceLayout = ceLayout;
    this.ceResult = ceResult;
    this.coLayout = coLayout;
    this.coResult = coResult;
    this.slLayout = slLayout;
    this.slResult = slResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TcfResultSkillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcfResultSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it after
    // inflating with attach off.
    View root = inflater.inflate(R.layout.tcf_result_skills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcfResultSkillsBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by resource name.
    int id;
    // Lookups go ce_layout, ce_result, co_layout, co_result, sl_layout, sl_result; the first
    // missing one breaks out with id still holding its value. If co_result and sl_layout were both
    // absent, only co_result would be reported.
    missingId: {
      id = R.id.ce_layout;
      // Ids in this layout use underscores, while the fields use camel case, so ce_layout becomes
      // ceLayout.
      LinearLayout ceLayout = ViewBindings.findChildViewById(rootView, id);
      if (ceLayout == null) {
        break missingId;
      }

      id = R.id.ce_result;
      TextView ceResult = ViewBindings.findChildViewById(rootView, id);
      if (ceResult == null) {
        break missingId;
      }

      id = R.id.co_layout;
      LinearLayout coLayout = ViewBindings.findChildViewById(rootView, id);
      if (coLayout == null) {
        break missingId;
      }

      id = R.id.co_result;
      TextView coResult = ViewBindings.findChildViewById(rootView, id);
      if (coResult == null) {
        break missingId;
      }

      id = R.id.sl_layout;
      LinearLayout slLayout = ViewBindings.findChildViewById(rootView, id);
      if (slLayout == null) {
        break missingId;
      }

      id = R.id.sl_result;
      TextView slResult = ViewBindings.findChildViewById(rootView, id);
      if (slResult == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new TcfResultSkillsBinding((LinearLayout) rootView, ceLayout, ceResult, coLayout,
          coResult, slLayout, slResult);
    }
    // getResourceName turns the kept id into a name such as package:id/sl_result for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
