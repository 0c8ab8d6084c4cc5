/*
 * Binds the views of the fragment_vocabulary_summary layout, whose root is a RelativeLayout, to
 * typed fields. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * twenty-nine child ids under the root in a fixed order, wraps the toolbar view in a
 * LayoutToolbarBinding, and only then builds the instance. The first id that is not found ends the
 * lookups, and bind throws a NullPointerException naming it. A caller therefore gets either an
 * instance with every field set or an exception, never a partial binding.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class FragmentVocabularySummaryBinding implements ViewBinding {
  /**
   * bind casts its root to RelativeLayout, so this layout's root must be a RelativeLayout and not
   * a LinearLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ProgressContainer and ProgressIndicator keep the capital first letter of their ids as field
   * names, so code refers to them exactly as binding.ProgressContainer and
   * binding.ProgressIndicator.
   */
  @NonNull
  public final RelativeLayout ProgressContainer;

  /**
   * Typed as plain View, like delimiterMastered and delimiterRevision, so callers get only View
   * methods unless they cast it.
   */
  @NonNull
  public final View ProgressIndicator;

  /**
   * bind only finds this view, as it does the other three RecyclerView fields; nothing in this
   * class sets an adapter or a layout manager on any of them.
   */
  @NonNull
  public final RecyclerView correctRecycler;

  @NonNull
  public final LinearLayout correctSection;

  @NonNull
  public final View delimiterMastered;

  @NonNull
  public final View delimiterRevision;

  @NonNull
  public final RecyclerView difficultiesRecycler;

  @NonNull
  public final LinearLayout difficultiesSection;

  @NonNull
  public final RecyclerView excludedRecycler;

  @NonNull
  public final LinearLayout excludedSection;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout masteredContainer;

  @NonNull
  public final TextView masteredCountLabel;

  @NonNull
  public final TextView masteredText;

  @NonNull
  public final LinearLayout newContainer;

  @NonNull
  public final TextView newCountLabel;

  @NonNull
  public final TextView newText;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final LinearLayout resultsLayout;

  @NonNull
  public final LinearLayout revisionContainer;

  @NonNull
  public final TextView revisionCountLabel;

  @NonNull
  public final TextView revisionText;

  @NonNull
  public final RelativeLayout saveFailedBackButton;

  @NonNull
  public final ImageView saveFailedBackImage;

  @NonNull
  public final TextView saveFailedRefreshButton;

  @NonNull
  public final TextView suggestionsHeader;

  @NonNull
  public final RecyclerView suggestionsRecycler;

  @NonNull
  public final LinearLayout syncFailedDialog;

  /**
   * Filled from the view with id toolbar_layout; it is the only field here that holds a nested
   * binding instead of a view.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  /**
   * With thirty arguments, many of the same type, swapping two TextView arguments would still
   * compile, so the order here must stay identical to the call at the end of bind.
   */
  private FragmentVocabularySummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout ProgressContainer, @NonNull View ProgressIndicator,
      @NonNull RecyclerView correctRecycler, @NonNull LinearLayout correctSection,
      @NonNull View delimiterMastered, @NonNull View delimiterRevision,
      @NonNull RecyclerView difficultiesRecycler, @NonNull LinearLayout difficultiesSection,
      @NonNull RecyclerView excludedRecycler, @NonNull LinearLayout excludedSection,
      @NonNull RelativeLayout header, @NonNull LinearLayout masteredContainer,
      @NonNull TextView masteredCountLabel, @NonNull TextView masteredText,
      @NonNull LinearLayout newContainer, @NonNull TextView newCountLabel,
      @NonNull TextView newText, @NonNull TextView progressText,
      @NonNull LinearLayout resultsLayout, @NonNull LinearLayout revisionContainer,
      @NonNull TextView revisionCountLabel, @NonNull TextView revisionText,
      @NonNull RelativeLayout saveFailedBackButton, @NonNull ImageView saveFailedBackImage,
      @NonNull TextView saveFailedRefreshButton, @NonNull TextView suggestionsHeader,
      @NonNull RecyclerView suggestionsRecycler, @NonNull LinearLayout syncFailedDialog,
      @NonNull LayoutToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.ProgressContainer = ProgressContainer;
    this.ProgressIndicator = ProgressIndicator;
    this.correctRecycler = correctRecycler;
    this.correctSection = correctSection;
    this.delimiterMastered = delimiterMastered;
    this.delimiterRevision = delimiterRevision;
    this.difficultiesRecycler = difficultiesRecycler;
    this.difficultiesSection = difficultiesSection;
    this.excludedRecycler = excludedRecycler;
    this.excludedSection = excludedSection;
    this.header = header;
    this.masteredContainer = masteredContainer;
    this.masteredCountLabel = masteredCountLabel;
    this.masteredText = masteredText;
    this.newContainer = newContainer;
    this.newCountLabel = newCountLabel;
    this.newText = newText;
    this.progressText = progressText;
    this.resultsLayout = resultsLayout;
    this.revisionContainer = revisionContainer;
    this.revisionCountLabel = revisionCountLabel;
    this.revisionText = revisionText;
    this.saveFailedBackButton = saveFailedBackButton;
    this.saveFailedBackImage = saveFailedBackImage;
    this.saveFailedRefreshButton = saveFailedRefreshButton;
    this.suggestionsHeader = suggestionsHeader;
    this.suggestionsRecycler = suggestionsRecycler;
    this.syncFailedDialog = syncFailedDialog;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVocabularySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's container layout attributes are not turned into layout
    // parameters, and the root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVocabularySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters; attachment happens through addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_vocabulary_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end here, so an inflated root is checked exactly like a root passed to bind
    // directly.
    return bind(root);
  }

  @NonNull
  public static FragmentVocabularySummaryBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups stop at the first failure: with both header and syncFailedDialog absent, the message
    // names header, and the ids after it are never looked up.
    missingId: {
      id = R.id.ProgressContainer;
      RelativeLayout ProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (ProgressContainer == null) {
        break missingId;
      }

      id = R.id.ProgressIndicator;
      View ProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ProgressIndicator == null) {
        break missingId;
      }

      id = R.id.correctRecycler;
      // The generic lookup casts to the declared type at this assignment, so if the view with this
      // id is not a RecyclerView, this line throws a ClassCastException instead of the
      // missing-view error.
      RecyclerView correctRecycler = ViewBindings.findChildViewById(rootView, id);
      if (correctRecycler == null) {
        break missingId;
      }

      id = R.id.correctSection;
      LinearLayout correctSection = ViewBindings.findChildViewById(rootView, id);
      if (correctSection == null) {
        break missingId;
      }

      id = R.id.delimiterMastered;
      View delimiterMastered = ViewBindings.findChildViewById(rootView, id);
      if (delimiterMastered == null) {
        break missingId;
      }

      id = R.id.delimiterRevision;
      View delimiterRevision = ViewBindings.findChildViewById(rootView, id);
      if (delimiterRevision == null) {
        break missingId;
      }

      id = R.id.difficultiesRecycler;
      RecyclerView difficultiesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (difficultiesRecycler == null) {
        break missingId;
      }

      id = R.id.difficultiesSection;
      LinearLayout difficultiesSection = ViewBindings.findChildViewById(rootView, id);
      if (difficultiesSection == null) {
        break missingId;
      }

      id = R.id.excludedRecycler;
      RecyclerView excludedRecycler = ViewBindings.findChildViewById(rootView, id);
      if (excludedRecycler == null) {
        break missingId;
      }

      id = R.id.excludedSection;
      LinearLayout excludedSection = ViewBindings.findChildViewById(rootView, id);
      if (excludedSection == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.masteredContainer;
      LinearLayout masteredContainer = ViewBindings.findChildViewById(rootView, id);
      if (masteredContainer == null) {
        break missingId;
      }

      id = R.id.masteredCountLabel;
      TextView masteredCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (masteredCountLabel == null) {
        break missingId;
      }

      id = R.id.masteredText;
      TextView masteredText = ViewBindings.findChildViewById(rootView, id);
      if (masteredText == null) {
        break missingId;
      }

      id = R.id.newContainer;
      LinearLayout newContainer = ViewBindings.findChildViewById(rootView, id);
      if (newContainer == null) {
        break missingId;
      }

      id = R.id.newCountLabel;
      TextView newCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (newCountLabel == null) {
        break missingId;
      }

      id = R.id.newText;
      TextView newText = ViewBindings.findChildViewById(rootView, id);
      if (newText == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.resultsLayout;
      LinearLayout resultsLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultsLayout == null) {
        break missingId;
      }

      id = R.id.revisionContainer;
      LinearLayout revisionContainer = ViewBindings.findChildViewById(rootView, id);
      if (revisionContainer == null) {
        break missingId;
      }

      id = R.id.revisionCountLabel;
      TextView revisionCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (revisionCountLabel == null) {
        break missingId;
      }

      id = R.id.revisionText;
      TextView revisionText = ViewBindings.findChildViewById(rootView, id);
      if (revisionText == null) {
        break missingId;
      }

      // The three saveFailed views are looked up separately from the root, so each may sit
      // anywhere below it, and any one of them missing fails bind.
      id = R.id.saveFailedBackButton;
      RelativeLayout saveFailedBackButton = ViewBindings.findChildViewById(rootView, id);
      if (saveFailedBackButton == null) {
        break missingId;
      }

      id = R.id.saveFailedBackImage;
      ImageView saveFailedBackImage = ViewBindings.findChildViewById(rootView, id);
      if (saveFailedBackImage == null) {
        break missingId;
      }

      id = R.id.saveFailedRefreshButton;
      TextView saveFailedRefreshButton = ViewBindings.findChildViewById(rootView, id);
      if (saveFailedRefreshButton == null) {
        break missingId;
      }

      id = R.id.suggestionsHeader;
      TextView suggestionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsHeader == null) {
        break missingId;
      }

      id = R.id.suggestionsRecycler;
      RecyclerView suggestionsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsRecycler == null) {
        break missingId;
      }

      id = R.id.syncFailedDialog;
      LinearLayout syncFailedDialog = ViewBindings.findChildViewById(rootView, id);
      if (syncFailedDialog == null) {
        break missingId;
      }

      // The toolbar is looked up last, so a missing toolbar_layout is reported only when every
      // earlier id is present.
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Anything thrown by LayoutToolbarBinding.bind propagates out of bind before the constructor
      // runs.
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      // Reached only after all twenty-nine lookups succeed; the RelativeLayout cast on the root
      // happens here, after every lookup.
      return new FragmentVocabularySummaryBinding((RelativeLayout) rootView, ProgressContainer,
          ProgressIndicator, correctRecycler, correctSection, delimiterMastered, delimiterRevision,
          difficultiesRecycler, difficultiesSection, excludedRecycler, excludedSection, header,
          masteredContainer, masteredCountLabel, masteredText, newContainer, newCountLabel, newText,
          progressText, resultsLayout, revisionContainer, revisionCountLabel, revisionText,
          saveFailedBackButton, saveFailedBackImage, saveFailedRefreshButton, suggestionsHeader,
          suggestionsRecycler, syncFailedDialog, binding_toolbarLayout);
    }
    // Only a break reaches this, with id holding the lookup that failed; getResourceName gives its
    // full name, of the form package:id/name, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
