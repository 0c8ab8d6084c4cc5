/*
 * Holds typed references to the views of the fragment_tcf_home_training layout: a see-all button,
 * a separator, three training-item sub-layouts, the training series container and an
 * offline-description sub-layout. Inflate builds the tree and passes it to bind, which checks each
 * required id in order and builds the instance only when all of them are present.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class FragmentTcfHomeTrainingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView seeAllButton;

  @NonNull
  public final View separator;

  /**
   * The first, second and third items share the TcfTrainingItemBinding type, but each is bound to
   * its own included root, found under a different id.
   */
  @NonNull
  public final TcfTrainingItemBinding trainingItemFirst;

  @NonNull
  public final TcfTrainingItemBinding trainingItemSecond;

  @NonNull
  public final TcfTrainingItemBinding trainingItemThird;

  @NonNull
  public final LinearLayoutCompat trainingSeries;

  @NonNull
  public final ViewTcfOfflineDescriptionBinding trainingSeriesOfflineDescription;

  private FragmentTcfHomeTrainingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView seeAllButton, @NonNull View separator,
      @NonNull TcfTrainingItemBinding trainingItemFirst,
      @NonNull TcfTrainingItemBinding trainingItemSecond,
      @NonNull TcfTrainingItemBinding trainingItemThird,
      @NonNull LinearLayoutCompat trainingSeries,
      @NonNull ViewTcfOfflineDescriptionBinding trainingSeriesOfflineDescription) {
    this.rootView = rootView;
    this.seeAllButton = seeAllButton;
    this.separator = separator;
    this.trainingItemFirst = trainingItemFirst;
    this.trainingItemSecond = trainingItemSecond;
    this.trainingItemThird = trainingItemThird;
    this.trainingSeries = trainingSeries;
    this.trainingSeriesOfflineDescription = trainingSeriesOfflineDescription;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTcfHomeTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTcfHomeTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root here; addView does that afterwards, so bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_tcf_home_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTcfHomeTrainingBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the error path reports the first id, in this order, that has no
    // matching view.
    int id;
    missingId: {
      id = R.id.see_all_button;
      TextView seeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllButton == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.training_item_first;
      View trainingItemFirst = ViewBindings.findChildViewById(rootView, id);
      if (trainingItemFirst == null) {
        break missingId;
      }
      // Each included item is checked for presence and then handed to its own binding before the
      // next lookup begins.
      TcfTrainingItemBinding binding_trainingItemFirst = TcfTrainingItemBinding.bind(trainingItemFirst);

      id = R.id.training_item_second;
      View trainingItemSecond = ViewBindings.findChildViewById(rootView, id);
      if (trainingItemSecond == null) {
        break missingId;
      }
      TcfTrainingItemBinding binding_trainingItemSecond = TcfTrainingItemBinding.bind(trainingItemSecond);

      id = R.id.training_item_third;
      View trainingItemThird = ViewBindings.findChildViewById(rootView, id);
      if (trainingItemThird == null) {
        break missingId;
      }
      TcfTrainingItemBinding binding_trainingItemThird = TcfTrainingItemBinding.bind(trainingItemThird);

      // Looked up as a LinearLayoutCompat, whereas separator is looked up as a plain View, so
      // separator may be a view of any type.
      id = R.id.trainingSeries;
      LinearLayoutCompat trainingSeries = ViewBindings.findChildViewById(rootView, id);
      if (trainingSeries == null) {
        break missingId;
      }

      id = R.id.trainingSeriesOfflineDescription;
      View trainingSeriesOfflineDescription = ViewBindings.findChildViewById(rootView, id);
      if (trainingSeriesOfflineDescription == null) {
        break missingId;
      }
      ViewTcfOfflineDescriptionBinding binding_trainingSeriesOfflineDescription = ViewTcfOfflineDescriptionBinding.bind(trainingSeriesOfflineDescription);

      // The cast requires the layout root to be a LinearLayoutCompat; any other root type fails
      // here even though every child was found.
      return new FragmentTcfHomeTrainingBinding((LinearLayoutCompat) rootView, seeAllButton,
          separator, binding_trainingItemFirst, binding_trainingItemSecond, binding_trainingItemThird,
          trainingSeries, binding_trainingSeriesOfflineDescription);
    }
    // Reached only through a break; the message carries the resource name of the id being looked
    // up when the search failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
