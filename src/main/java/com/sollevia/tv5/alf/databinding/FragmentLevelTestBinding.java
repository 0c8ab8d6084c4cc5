/*
 * Gives typed access to the views of the fragment_level_test layout. Either inflate overload
 * builds the view tree from that layout and passes its root to bind. bind finds each required
 * child by id, wraps the two header children in their own binding classes and hands everything to
 * the private constructor. bind throws at the first child it cannot find, so a returned object has
 * every field set, and the root must be a LinearLayout because bind casts it to one.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class FragmentLevelTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a nested binding rather than a raw view: bind finds the header child and passes it to
   * LayoutExerciseHeaderBinding.bind.
   */
  @NonNull
  public final LayoutExerciseHeaderBinding header;

  @NonNull
  public final LayoutExerciseMediaHeaderBinding mediaHeaderLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout nextButton;

  @NonNull
  public final ImageView nextButtonImage;

  @NonNull
  public final TextView nextButtonText;

  @NonNull
  public final RecyclerView questionResponsesRecyclerView;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private FragmentLevelTestBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutExerciseHeaderBinding header,
      @NonNull LayoutExerciseMediaHeaderBinding mediaHeaderLayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout nextButton,
      @NonNull ImageView nextButtonImage, @NonNull TextView nextButtonText,
      @NonNull RecyclerView questionResponsesRecyclerView) {
    this.rootView = rootView;
    this.header = header;
    this.mediaHeaderLayout = mediaHeaderLayout;
    this.nestedScrollView = nestedScrollView;
    this.nextButton = nextButton;
    this.nextButtonImage = nextButtonImage;
    this.nextButtonText = nextButtonText;
    this.questionResponsesRecyclerView = questionResponsesRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLevelTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is inflated without parent layout params and left
    // detached, so the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLevelTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand below, because inflating
    // with attach true returns the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_level_test, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLevelTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.header;
      // Lookups run in field order and stop at the first miss. If header is found but
      // media_header_layout is not, id still holds R.id.media_header_layout when the block is
      // left, and that name goes into the exception.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutExerciseHeaderBinding binding_header = LayoutExerciseHeaderBinding.bind(header);

      id = R.id.media_header_layout;
      View mediaHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaHeaderLayout == null) {
        break missingId;
      }
      LayoutExerciseMediaHeaderBinding binding_mediaHeaderLayout = LayoutExerciseMediaHeaderBinding.bind(mediaHeaderLayout);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      LinearLayout nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.nextButtonImage;
      ImageView nextButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonImage == null) {
        break missingId;
      }

      id = R.id.nextButtonText;
      TextView nextButtonText = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonText == null) {
        break missingId;
      }

      id = R.id.questionResponsesRecyclerView;
      RecyclerView questionResponsesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (questionResponsesRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new FragmentLevelTestBinding((LinearLayout) rootView, binding_header,
          binding_mediaHeaderLayout, nestedScrollView, nextButton, nextButtonImage, nextButtonText,
          questionResponsesRecyclerView);
    }
    // Reached only by a break. getResourceName turns the numeric id into its resource name for the
    // message, and throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
