/*
 * Binds the dashboard panel of the home screen, with its FAQ, partnership, podcast and preparation
 * views, the seeHistoryButton text view and a further-info container. bind resolves sixteen ids
 * under a LinearLayout root in a fixed order. It also wraps two separate includes of the same
 * offline-description layout, each in its own ViewTcfOfflineDescriptionBinding.
 * FragmentTcfHomeBinding calls this bind on its included dashboard view, so any view missing here
 * aborts the binding of the whole home screen.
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

public final class FragmentTcfHomeDashboardBinding implements ViewBinding {
  /**
   * The top-level view that getRoot returns; unlike the home and list bindings, this one has no
   * separate public rootView field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView faqImage;

  @NonNull
  public final LinearLayout faqLayout;

  @NonNull
  public final TextView faqTextView;

  @NonNull
  public final LinearLayout furtherInfoContainer;

  /**
   * One of two fields of type ViewTcfOfflineDescriptionBinding; each wraps the view found under
   * its own id, so the two hold separate view trees.
   */
  @NonNull
  public final ViewTcfOfflineDescriptionBinding furtherInfoOfflineDescription;

  @NonNull
  public final ImageView partnershipArrow;

  @NonNull
  public final LinearLayout partnershipLayout;

  @NonNull
  public final ViewTcfOfflineDescriptionBinding partnershipOfflineDescription;

  @NonNull
  public final TextView partnershipText;

  @NonNull
  public final ImageView podcastImage;

  @NonNull
  public final LinearLayout podcastLayout;

  @NonNull
  public final TextView podcastText;

  @NonNull
  public final ImageView prepareImage;

  @NonNull
  public final LinearLayout prepareLayout;

  @NonNull
  public final TextView prepareText;

  /**
   * Declared as TextView, so the element with this id must be a TextView or a subclass; otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView seeHistoryButton;

  /**
   * Private; only bind builds instances, and only after every argument has been found.
   */
  private FragmentTcfHomeDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView faqImage, @NonNull LinearLayout faqLayout, @NonNull TextView faqTextView,
      @NonNull LinearLayout furtherInfoContainer,
      @NonNull ViewTcfOfflineDescriptionBinding furtherInfoOfflineDescription,
      @NonNull ImageView partnershipArrow, @NonNull LinearLayout partnershipLayout,
      @NonNull ViewTcfOfflineDescriptionBinding partnershipOfflineDescription,
      @NonNull TextView partnershipText, @NonNull ImageView podcastImage,
      @NonNull LinearLayout podcastLayout, @NonNull TextView podcastText,
      @NonNull ImageView prepareImage, @NonNull LinearLayout prepareLayout,
      @NonNull TextView prepareText, @NonNull TextView seeHistoryButton) {
    this.rootView = rootView;
    this.faqImage = faqImage;
    this.faqLayout = faqLayout;
    this.faqTextView = faqTextView;
    this.furtherInfoContainer = furtherInfoContainer;
    this.furtherInfoOfflineDescription = furtherInfoOfflineDescription;
    this.partnershipArrow = partnershipArrow;
    this.partnershipLayout = partnershipLayout;
    this.partnershipOfflineDescription = partnershipOfflineDescription;
    this.partnershipText = partnershipText;
    this.podcastImage = podcastImage;
    this.podcastLayout = podcastLayout;
    this.podcastText = podcastText;
    this.prepareImage = prepareImage;
    this.prepareLayout = prepareLayout;
    this.prepareText = prepareText;
    this.seeHistoryButton = seeHistoryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTcfHomeDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTcfHomeDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added to parent by hand only when attachToParent is
    // true; parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_tcf_home_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTcfHomeDashboardBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.faqImage;
      // Lookups follow the order of the constructor's parameters, so the first absent id in that
      // order is the one named in the error.
      ImageView faqImage = ViewBindings.findChildViewById(rootView, id);
      if (faqImage == null) {
        break missingId;
      }

      id = R.id.faqLayout;
      LinearLayout faqLayout = ViewBindings.findChildViewById(rootView, id);
      if (faqLayout == null) {
        break missingId;
      }

      id = R.id.faqTextView;
      TextView faqTextView = ViewBindings.findChildViewById(rootView, id);
      if (faqTextView == null) {
        break missingId;
      }

      id = R.id.furtherInfoContainer;
      LinearLayout furtherInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (furtherInfoContainer == null) {
        break missingId;
      }

      id = R.id.furtherInfoOfflineDescription;
      // Fetched as a plain View because it is the top of an included layout; the typed access
      // comes from the binding built from it.
      View furtherInfoOfflineDescription = ViewBindings.findChildViewById(rootView, id);
      if (furtherInfoOfflineDescription == null) {
        break missingId;
      }
      // Wrapped right away, before the next lookup continues.
      ViewTcfOfflineDescriptionBinding binding_furtherInfoOfflineDescription = ViewTcfOfflineDescriptionBinding.bind(furtherInfoOfflineDescription);

      id = R.id.partnershipArrow;
      ImageView partnershipArrow = ViewBindings.findChildViewById(rootView, id);
      if (partnershipArrow == null) {
        break missingId;
      }

      id = R.id.partnershipLayout;
      LinearLayout partnershipLayout = ViewBindings.findChildViewById(rootView, id);
      if (partnershipLayout == null) {
        break missingId;
      }

      id = R.id.partnershipOfflineDescription;
      View partnershipOfflineDescription = ViewBindings.findChildViewById(rootView, id);
      if (partnershipOfflineDescription == null) {
        break missingId;
      }
      // A second, independent binding of the same included layout, built from the view under
      // partnershipOfflineDescription rather than reusing the first one.
      ViewTcfOfflineDescriptionBinding binding_partnershipOfflineDescription = ViewTcfOfflineDescriptionBinding.bind(partnershipOfflineDescription);

      id = R.id.partnershipText;
      TextView partnershipText = ViewBindings.findChildViewById(rootView, id);
      if (partnershipText == null) {
        break missingId;
      }

      id = R.id.podcastImage;
      ImageView podcastImage = ViewBindings.findChildViewById(rootView, id);
      if (podcastImage == null) {
        break missingId;
      }

      id = R.id.podcastLayout;
      LinearLayout podcastLayout = ViewBindings.findChildViewById(rootView, id);
      if (podcastLayout == null) {
        break missingId;
      }

      id = R.id.podcastText;
      TextView podcastText = ViewBindings.findChildViewById(rootView, id);
      if (podcastText == null) {
        break missingId;
      }

      id = R.id.prepareImage;
      ImageView prepareImage = ViewBindings.findChildViewById(rootView, id);
      if (prepareImage == null) {
        break missingId;
      }

      id = R.id.prepareLayout;
      LinearLayout prepareLayout = ViewBindings.findChildViewById(rootView, id);
      if (prepareLayout == null) {
        break missingId;
      }

      id = R.id.prepareText;
      TextView prepareText = ViewBindings.findChildViewById(rootView, id);
      if (prepareText == null) {
        break missingId;
      }

      id = R.id.seeHistoryButton;
      TextView seeHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (seeHistoryButton == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root and runs only after all sixteen lookups have succeeded.
      return new FragmentTcfHomeDashboardBinding((LinearLayout) rootView, faqImage, faqLayout,
          faqTextView, furtherInfoContainer, binding_furtherInfoOfflineDescription, partnershipArrow,
          partnershipLayout, binding_partnershipOfflineDescription, partnershipText, podcastImage,
          podcastLayout, podcastText, prepareImage, prepareLayout, prepareText, seeHistoryButton);
    }
    // The error path shared by every lookup above. For example, a layout without seeHistoryButton
    // passes each earlier check and arrives here with id set to R.id.seeHistoryButton.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, for example one ending in id/seeHistoryButton,
    // naming the view the layout must provide.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
