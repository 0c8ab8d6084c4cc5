/*
 * Binds the views of the fragment_menu_exercise layout to typed final fields, so callers reach
 * them without repeated ID lookups. A caller either uses one of the inflate overloads, which end
 * in bind, or calls bind on a root that is already inflated. bind looks up every required child by
 * ID, stops at the first one that is absent and throws with that ID's resource name, so any
 * instance it returns has every field set. Seven content sections (collection, favourites, last
 * publications, news, popular, resume exercises, theme) each get a ProgressBar, a RecyclerView and
 * a LinearLayout container. Beside them sit title and message texts, a premiere-class card with
 * its image, and a nested binding for an included badge menu.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

/**
 * Instances never change after construction: every field is final and is set once by the private
 * constructor, which only bind calls.
 */
public final class FragmentMenuExerciseBinding implements ViewBinding {
  /**
   * Same object as layoutRoot: bind casts the one root view into both, and getRoot returns this
   * one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each section's progress bar, list and container are found separately, and bind fails if any
   * one of the three is absent.
   */
  @NonNull
  public final ProgressBar collectionProgress;

  @NonNull
  public final RecyclerView collectionRecyclerView;

  @NonNull
  public final LinearLayout collectionSection;

  @NonNull
  public final TextView connectionInterruptedMessage;

  /**
   * This is a nested binding, not a view: bind builds it from the child at R.id.exercise_menu, and
   * it exposes the included layout's own children.
   */
  @NonNull
  public final MenuBadgeLayoutBinding exerciseMenu;

  @NonNull
  public final TextView exerciseTitleTextTv;

  @NonNull
  public final ProgressBar favouritesProgress;

  @NonNull
  public final RecyclerView favouritesRecyclerView;

  @NonNull
  public final LinearLayout favouritesSection;

  @NonNull
  public final ImageView ivPremiereClass;

  @NonNull
  public final ProgressBar lastPublicationsProgress;

  @NonNull
  public final RecyclerView lastPublicationsRecyclerView;

  @NonNull
  public final LinearLayout lastPublicationsSection;

  /**
   * Not found by ID: it is the root view itself, so it points to the same FrameLayout that getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final TextView memosHomeDescriptionTv;

  @NonNull
  public final ProgressBar newsProgress;

  @NonNull
  public final RecyclerView newsRecyclerView;

  @NonNull
  public final LinearLayout newsSection;

  @NonNull
  public final ProgressBar popularProgress;

  @NonNull
  public final RecyclerView popularRecyclerView;

  @NonNull
  public final LinearLayout popularSection;

  /**
   * The card container and ivPremiereClass are separate lookups, and bind requires both of them.
   */
  @NonNull
  public final CardView premiereClassLayout;

  @NonNull
  public final ProgressBar resumeExercisesProgress;

  @NonNull
  public final RecyclerView resumeExercisesRecyclerView;

  @NonNull
  public final LinearLayout resumeExercisesSection;

  @NonNull
  public final ProgressBar themeProgress;

  @NonNull
  public final RecyclerView themeRecyclerView;

  @NonNull
  public final LinearLayout themeSection;

  /**
   * Private, so the only way to get an instance is bind, which passes every argument only after
   * each lookup has succeeded.
   */
  private FragmentMenuExerciseBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar collectionProgress, @NonNull RecyclerView collectionRecyclerView,
      @NonNull LinearLayout collectionSection, @NonNull TextView connectionInterruptedMessage,
      @NonNull MenuBadgeLayoutBinding exerciseMenu, @NonNull TextView exerciseTitleTextTv,
      @NonNull ProgressBar favouritesProgress, @NonNull RecyclerView favouritesRecyclerView,
      @NonNull LinearLayout favouritesSection, @NonNull ImageView ivPremiereClass,
      @NonNull ProgressBar lastPublicationsProgress,
      @NonNull RecyclerView lastPublicationsRecyclerView,
      @NonNull LinearLayout lastPublicationsSection, @NonNull FrameLayout layoutRoot,
      @NonNull TextView memosHomeDescriptionTv, @NonNull ProgressBar newsProgress,
      @NonNull RecyclerView newsRecyclerView, @NonNull LinearLayout newsSection,
      @NonNull ProgressBar popularProgress, @NonNull RecyclerView popularRecyclerView,
      @NonNull LinearLayout popularSection, @NonNull CardView premiereClassLayout,
      @NonNull ProgressBar resumeExercisesProgress,
      @NonNull RecyclerView resumeExercisesRecyclerView,
      @NonNull LinearLayout resumeExercisesSection, @NonNull ProgressBar themeProgress,
      @NonNull RecyclerView themeRecyclerView, @NonNull LinearLayout themeSection) {
    this.rootView = rootView;
    this.collectionProgress = collectionProgress;
    this.collectionRecyclerView = collectionRecyclerView;
    this.collectionSection = collectionSection;
    this.connectionInterruptedMessage = connectionInterruptedMessage;
    this.exerciseMenu = exerciseMenu;
    this.exerciseTitleTextTv = exerciseTitleTextTv;
    this.favouritesProgress = favouritesProgress;
    this.favouritesRecyclerView = favouritesRecyclerView;
    this.favouritesSection = favouritesSection;
    this.ivPremiereClass = ivPremiereClass;
    this.lastPublicationsProgress = lastPublicationsProgress;
    this.lastPublicationsRecyclerView = lastPublicationsRecyclerView;
    this.lastPublicationsSection = lastPublicationsSection;
    this.layoutRoot = layoutRoot;
    this.memosHomeDescriptionTv = memosHomeDescriptionTv;
    this.newsProgress = newsProgress;
    this.newsRecyclerView = newsRecyclerView;
    this.newsSection = newsSection;
    this.popularProgress = popularProgress;
    this.popularRecyclerView = popularRecyclerView;
    this.popularSection = popularSection;
    this.premiereClassLayout = premiereClassLayout;
    this.resumeExercisesProgress = resumeExercisesProgress;
    this.resumeExercisesRecyclerView = resumeExercisesRecyclerView;
    this.resumeExercisesSection = resumeExercisesSection;
    this.themeProgress = themeProgress;
    this.themeRecyclerView = themeRecyclerView;
    this.themeSection = themeSection;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static FragmentMenuExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static FragmentMenuExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested, because with true the inflater would return
    // parent rather than the inflated view that bind needs. parent is still passed so the inflater
    // can build the root's layout params from it, and addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_menu_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required ID is missing the exception is thrown while the
    // view is already a child of parent.
    return bind(root);
  }

  /**
   * Never returns null: an absent required child ends in a NullPointerException, and a root that
   * is not a FrameLayout fails at the casts with ClassCastException.
   */
  @NonNull
  public static FragmentMenuExerciseBinding bind(@NonNull View rootView) {
    // Each step stores its ID here before looking it up, so after a break this still holds the ID
    // of the first view that was not found.
    int id;
    // A labelled block: any failed lookup breaks out to the error path after it, and full success
    // returns from inside it.
    missingId: {
      id = R.id.collectionProgress;
      // findChildViewById searches the root's descendants and yields null when nothing has the ID.
      // Example: if favouritesRecyclerView is absent, control breaks with id equal to
      // R.id.favouritesRecyclerView, and none of the later lookups run.
      ProgressBar collectionProgress = ViewBindings.findChildViewById(rootView, id);
      if (collectionProgress == null) {
        break missingId;
      }

      id = R.id.collectionRecyclerView;
      RecyclerView collectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (collectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.collectionSection;
      LinearLayout collectionSection = ViewBindings.findChildViewById(rootView, id);
      if (collectionSection == null) {
        break missingId;
      }

      id = R.id.connection_interrupted_message;
      TextView connectionInterruptedMessage = ViewBindings.findChildViewById(rootView, id);
      if (connectionInterruptedMessage == null) {
        break missingId;
      }

      id = R.id.exercise_menu;
      // Kept as a plain View because the included layout gets its own binding; the null check
      // comes first, so MenuBadgeLayoutBinding.bind is never handed null.
      View exerciseMenu = ViewBindings.findChildViewById(rootView, id);
      if (exerciseMenu == null) {
        break missingId;
      }
      // The included layout's own children are looked up by its binding class, not by this method.
      MenuBadgeLayoutBinding bindingExerciseMenu = MenuBadgeLayoutBinding.bind(exerciseMenu);

      id = R.id.exercise_title_text_tv;
      TextView exerciseTitleTextTv = ViewBindings.findChildViewById(rootView, id);
      if (exerciseTitleTextTv == null) {
        break missingId;
      }

      id = R.id.favouritesProgress;
      ProgressBar favouritesProgress = ViewBindings.findChildViewById(rootView, id);
      if (favouritesProgress == null) {
        break missingId;
      }

      id = R.id.favouritesRecyclerView;
      RecyclerView favouritesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (favouritesRecyclerView == null) {
        break missingId;
      }

      id = R.id.favouritesSection;
      LinearLayout favouritesSection = ViewBindings.findChildViewById(rootView, id);
      if (favouritesSection == null) {
        break missingId;
      }

      id = R.id.iv_premiere_class;
      ImageView ivPremiereClass = ViewBindings.findChildViewById(rootView, id);
      if (ivPremiereClass == null) {
        break missingId;
      }

      id = R.id.lastPublicationsProgress;
      ProgressBar lastPublicationsProgress = ViewBindings.findChildViewById(rootView, id);
      if (lastPublicationsProgress == null) {
        break missingId;
      }

      id = R.id.lastPublicationsRecyclerView;
      RecyclerView lastPublicationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lastPublicationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.lastPublicationsSection;
      LinearLayout lastPublicationsSection = ViewBindings.findChildViewById(rootView, id);
      if (lastPublicationsSection == null) {
        break missingId;
      }

      // Uses the root directly with no ID lookup, so this step cannot break out; the cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.memos_home_description_tv;
      TextView memosHomeDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (memosHomeDescriptionTv == null) {
        break missingId;
      }

      id = R.id.newsProgress;
      ProgressBar newsProgress = ViewBindings.findChildViewById(rootView, id);
      if (newsProgress == null) {
        break missingId;
      }

      id = R.id.newsRecyclerView;
      RecyclerView newsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newsRecyclerView == null) {
        break missingId;
      }

      id = R.id.newsSection;
      LinearLayout newsSection = ViewBindings.findChildViewById(rootView, id);
      if (newsSection == null) {
        break missingId;
      }

      id = R.id.popularProgress;
      ProgressBar popularProgress = ViewBindings.findChildViewById(rootView, id);
      if (popularProgress == null) {
        break missingId;
      }

      id = R.id.popularRecyclerView;
      RecyclerView popularRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (popularRecyclerView == null) {
        break missingId;
      }

      id = R.id.popularSection;
      LinearLayout popularSection = ViewBindings.findChildViewById(rootView, id);
      if (popularSection == null) {
        break missingId;
      }

      id = R.id.premiereClassLayout;
      CardView premiereClassLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiereClassLayout == null) {
        break missingId;
      }

      id = R.id.resumeExercisesProgress;
      ProgressBar resumeExercisesProgress = ViewBindings.findChildViewById(rootView, id);
      if (resumeExercisesProgress == null) {
        break missingId;
      }

      id = R.id.resumeExercisesRecyclerView;
      RecyclerView resumeExercisesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (resumeExercisesRecyclerView == null) {
        break missingId;
      }

      id = R.id.resumeExercisesSection;
      LinearLayout resumeExercisesSection = ViewBindings.findChildViewById(rootView, id);
      if (resumeExercisesSection == null) {
        break missingId;
      }

      id = R.id.themeProgress;
      ProgressBar themeProgress = ViewBindings.findChildViewById(rootView, id);
      if (themeProgress == null) {
        break missingId;
      }

      id = R.id.themeRecyclerView;
      RecyclerView themeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (themeRecyclerView == null) {
        break missingId;
      }

      id = R.id.themeSection;
      LinearLayout themeSection = ViewBindings.findChildViewById(rootView, id);
      if (themeSection == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view. rootView is cast again for the private
      // field, so it is the same object as layoutRoot.
      return new FragmentMenuExerciseBinding((FrameLayout) rootView, collectionProgress,
          collectionRecyclerView, collectionSection, connectionInterruptedMessage,
          bindingExerciseMenu, exerciseTitleTextTv, favouritesProgress, favouritesRecyclerView,
          favouritesSection, ivPremiereClass, lastPublicationsProgress,
          lastPublicationsRecyclerView, lastPublicationsSection, layoutRoot, memosHomeDescriptionTv,
          newsProgress, newsRecyclerView, newsSection, popularProgress, popularRecyclerView,
          popularSection, premiereClassLayout, resumeExercisesProgress,
          resumeExercisesRecyclerView, resumeExercisesSection, themeProgress, themeRecyclerView,
          themeSection);
    }
    // Turns the stored int ID into its full resource name for the message; for example, a missing
    // newsSection gives a name ending in id/newsSection.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception goes to whoever called bind or inflate, and no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
