/*
 * Holds typed references to the views of the fragment_tcf_home_simulation layout: the download
 * controls and state icons, the illustration texts, the info and start-test buttons, the training
 * title and a nested offline-description binding. Callers either use inflate, which builds the
 * view tree and hands it to bind, or call bind on an existing tree. Bind looks up every required
 * child by id in a fixed order and calls the private constructor only after all of them are found,
 * so an instance always has every field filled. All fields are final, so nothing changes after
 * construction.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class FragmentTcfHomeSimulationBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot; it is typed as LinearLayout because bind casts
   * the view it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout downloadButton;

  @NonNull
  public final ProgressBar downloadProgressBar;

  @NonNull
  public final RelativeLayout downloadProgressContainer;

  @NonNull
  public final TextView downloadSizeText;

  @NonNull
  public final ImageView downloadedIcon;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final ImageView illustration;

  @NonNull
  public final TextView illustrationDetails;

  @NonNull
  public final TextView illustrationTitle;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final ImageView readyToDownloadIcon;

  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayout simulationContent;

  /**
   * Binding for an included sub-layout rather than a single view; the views inside it are reached
   * through this object.
   */
  @NonNull
  public final ViewTcfOfflineDescriptionBinding simulationOfflineDescription;

  @NonNull
  public final TextView startTestButton;

  @NonNull
  public final TextView trainingTitle;

  /**
   * Only stores its arguments, because bind, its sole caller, has already null-checked every view
   * before calling it.
   */
  private FragmentTcfHomeSimulationBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout downloadButton, @NonNull ProgressBar downloadProgressBar,
      @NonNull RelativeLayout downloadProgressContainer, @NonNull TextView downloadSizeText,
      @NonNull ImageView downloadedIcon, @NonNull ImageView errorIcon,
      @NonNull ImageView illustration, @NonNull TextView illustrationDetails,
      @NonNull TextView illustrationTitle, @NonNull ImageView infoButton,
      @NonNull ImageView readyToDownloadIcon, @NonNull View separator,
      @NonNull LinearLayout simulationContent,
      @NonNull ViewTcfOfflineDescriptionBinding simulationOfflineDescription,
      @NonNull TextView startTestButton, @NonNull TextView trainingTitle) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.downloadProgressBar = downloadProgressBar;
    this.downloadProgressContainer = downloadProgressContainer;
    this.downloadSizeText = downloadSizeText;
    this.downloadedIcon = downloadedIcon;
    this.errorIcon = errorIcon;
    this.illustration = illustration;
    this.illustrationDetails = illustrationDetails;
    this.illustrationTitle = illustrationTitle;
    this.infoButton = infoButton;
    this.readyToDownloadIcon = readyToDownloadIcon;
    this.separator = separator;
    this.simulationContent = simulationContent;
    this.simulationOfflineDescription = simulationOfflineDescription;
    this.startTestButton = startTestButton;
    this.trainingTitle = trainingTitle;
  }

  /**
   * Narrows the ViewBinding return type so callers get a LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container and the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static FragmentTcfHomeSimulationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so a given parent only supplies layout
   * parameters. Attaching is done afterwards by an explicit addView, which keeps the view passed
   * to bind equal to the layout's own root instead of the parent.
   */
  @NonNull
  public static FragmentTcfHomeSimulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tcf_home_simulation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTcfHomeSimulationBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that when a lookup fails it still names the view that was
    // missing.
    int id;
    // Any failed lookup breaks out to the error path below, and only a run in which every view is
    // found reaches the return inside this block. For example, if download_button is found but
    // download_progress_bar is not, id is left as R.id.download_progress_bar and that name goes
    // into the exception.
    missingId: {
      id = R.id.download_button;
      RelativeLayout downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.download_progress_bar;
      ProgressBar downloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressBar == null) {
        break missingId;
      }

      id = R.id.download_progress_container;
      RelativeLayout downloadProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressContainer == null) {
        break missingId;
      }

      id = R.id.download_size_text;
      TextView downloadSizeText = ViewBindings.findChildViewById(rootView, id);
      if (downloadSizeText == null) {
        break missingId;
      }

      id = R.id.downloaded_icon;
      ImageView downloadedIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadedIcon == null) {
        break missingId;
      }

      id = R.id.error_icon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.illustration;
      ImageView illustration = ViewBindings.findChildViewById(rootView, id);
      if (illustration == null) {
        break missingId;
      }

      id = R.id.illustration_details;
      TextView illustrationDetails = ViewBindings.findChildViewById(rootView, id);
      if (illustrationDetails == null) {
        break missingId;
      }

      id = R.id.illustration_title;
      TextView illustrationTitle = ViewBindings.findChildViewById(rootView, id);
      if (illustrationTitle == null) {
        break missingId;
      }

      id = R.id.info_button;
      ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.ready_to_download_icon;
      ImageView readyToDownloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (readyToDownloadIcon == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.simulationContent;
      LinearLayout simulationContent = ViewBindings.findChildViewById(rootView, id);
      if (simulationContent == null) {
        break missingId;
      }

      id = R.id.simulationOfflineDescription;
      View simulationOfflineDescription = ViewBindings.findChildViewById(rootView, id);
      if (simulationOfflineDescription == null) {
        break missingId;
      }
      // The included layout's root is found and null-checked here first, then passed to
      // ViewTcfOfflineDescriptionBinding.bind before the next lookup begins.
      ViewTcfOfflineDescriptionBinding binding_simulationOfflineDescription = ViewTcfOfflineDescriptionBinding.bind(simulationOfflineDescription);

      id = R.id.startTestButton;
      TextView startTestButton = ViewBindings.findChildViewById(rootView, id);
      if (startTestButton == null) {
        break missingId;
      }

      id = R.id.training_title;
      TextView trainingTitle = ViewBindings.findChildViewById(rootView, id);
      if (trainingTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of any other type fails here
      // with a ClassCastException even after every lookup has succeeded.
      return new FragmentTcfHomeSimulationBinding((LinearLayout) rootView, downloadButton,
          downloadProgressBar, downloadProgressContainer, downloadSizeText, downloadedIcon,
          errorIcon, illustration, illustrationDetails, illustrationTitle, infoButton,
          readyToDownloadIcon, separator, simulationContent, binding_simulationOfflineDescription,
          startTestButton, trainingTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
