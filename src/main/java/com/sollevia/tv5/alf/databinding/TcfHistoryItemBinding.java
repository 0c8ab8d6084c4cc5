/*
 * Wraps one tcf_history_item row, exposing its date, level, result and title texts, calendar and
 * arrow icons, divider, and the row layout itself as typed fields. The inflate overloads create
 * the view tree and hand it to bind, which looks up each child in a fixed order and fails on the
 * first one absent. historyItemLayout is not looked up at all; it is the root view under a second
 * name.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class TcfHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout historyItemLayout;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final ImageView icCalendar;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView title;

  private TcfHistoryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull View divider, @NonNull LinearLayout historyItemLayout, @NonNull ImageView icArrow,
      @NonNull ImageView icCalendar, @NonNull TextView level, @NonNull TextView result,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.date = date;
    this.divider = divider;
    this.historyItemLayout = historyItemLayout;
    this.icArrow = icArrow;
    this.icCalendar = icCalendar;
    this.level = level;
    this.result = result;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TcfHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcfHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout parameters here; when attachToParent is true it must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.tcf_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcfHistoryItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by resource name.
    int id;
    // Lookups run date, divider, icArrow, icCalendar, level, result, title; if both level and
    // title are missing, the break happens at level, so only level is named in the exception.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The row layout is the root itself, so this step cannot fail and id is left at divider,
      // which is never reported from here because no break follows before the next lookup resets
      // it.
      LinearLayout historyItemLayout = (LinearLayout) rootView;

      id = R.id.icArrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.icCalendar;
      ImageView icCalendar = ViewBindings.findChildViewById(rootView, id);
      if (icCalendar == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and historyItemLayout, so both fields
      // always refer to one view.
      return new TcfHistoryItemBinding((LinearLayout) rootView, date, divider, historyItemLayout,
          icArrow, icCalendar, level, result, title);
    }
    // getResourceName turns the id kept at the break into a readable name such as
    // package:id/result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
