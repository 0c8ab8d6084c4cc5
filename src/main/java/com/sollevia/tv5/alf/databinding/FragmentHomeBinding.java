/*
 * Gives typed, final references to the views of the fragment_home layout, so callers can reach
 * each one without repeated id lookups. inflate builds the view tree from that layout and passes
 * its root to bind. bind looks up each required child by id, wraps the five included sub-layouts
 * in their own binding classes, and hands everything to the private constructor. bind stops at the
 * first child it cannot find and throws a NullPointerException naming that id, so a returned
 * binding has every field set. The root must be a FrameLayout, because bind casts it to one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The view given to bind. getRoot returns it, and layoutRoot points to the same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView connectionInterruptedMessage;

  @NonNull
  public final TextView exerciseTitleTextTv;

  @NonNull
  public final ProgressBar favouritesProgress;

  @NonNull
  public final RecyclerView favouritesRecyclerView;

  @NonNull
  public final LinearLayout favouritesSection;

  @NonNull
  public final ProgressBar featuredProgress;

  @NonNull
  public final RecyclerView featuredRecyclerView;

  @NonNull
  public final LinearLayout featuredSection;

  @NonNull
  public final FrameLayout firstClassLoadingOverlay;

  @NonNull
  public final ProgressBar firstClassProgress;

  @NonNull
  public final LinearLayout firstClassSection;

  /**
   * Holds a nested binding rather than a view. The included layout's root is found by bind, and
   * the views inside it are reached through this object.
   */
  @NonNull
  public final ViewFirstClassParcourBinding firstClassStepView;

  @NonNull
  public final ViewFirstClassCardBinding firstClassView;

  @NonNull
  public final MenuBadgeLayoutBinding homeMenu;

  @NonNull
  public final ProgressBar homeworkProgress;

  @NonNull
  public final RecyclerView homeworkRecyclerView;

  @NonNull
  public final LinearLayout homeworkSection;

  @NonNull
  public final ViewHomeworkItemBinding homeworkView;

  @NonNull
  public final ProgressBar lastPublicationsProgress;

  @NonNull
  public final RecyclerView lastPublicationsRecyclerView;

  @NonNull
  public final LinearLayout lastPublicationsSection;

  /**
   * Not looked up by id. bind assigns the cast root view, so this is the same FrameLayout as
   * rootView and getRoot().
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

  @NonNull
  public final ProgressBar resumeExercisesProgress;

  @NonNull
  public final RecyclerView resumeExercisesRecyclerView;

  @NonNull
  public final LinearLayout resumeExercisesSection;

  @NonNull
  public final ImageView settingsCustomizeHome;

  @NonNull
  public final LinearLayout skillsRailContainer;

  @NonNull
  public final ProgressBar skillsRailProgress;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout themesRailContainer;

  @NonNull
  public final ProgressBar themesRailProgress;

  @NonNull
  public final ProgressBar vocabularyRevisionProgress;

  @NonNull
  public final LinearLayout vocabularyRevisionSection;

  @NonNull
  public final ViewVocabularyCardBinding vocabularyView;

  /**
   * Private, so instances come only from bind, which has already checked each view for null. The
   * constructor stores every argument as given, with no further checks.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView connectionInterruptedMessage, @NonNull TextView exerciseTitleTextTv,
      @NonNull ProgressBar favouritesProgress, @NonNull RecyclerView favouritesRecyclerView,
      @NonNull LinearLayout favouritesSection, @NonNull ProgressBar featuredProgress,
      @NonNull RecyclerView featuredRecyclerView, @NonNull LinearLayout featuredSection,
      @NonNull FrameLayout firstClassLoadingOverlay, @NonNull ProgressBar firstClassProgress,
      @NonNull LinearLayout firstClassSection, @NonNull ViewFirstClassParcourBinding firstClassStepView,
      @NonNull ViewFirstClassCardBinding firstClassView, @NonNull MenuBadgeLayoutBinding homeMenu,
      @NonNull ProgressBar homeworkProgress, @NonNull RecyclerView homeworkRecyclerView,
      @NonNull LinearLayout homeworkSection, @NonNull ViewHomeworkItemBinding homeworkView,
      @NonNull ProgressBar lastPublicationsProgress,
      @NonNull RecyclerView lastPublicationsRecyclerView,
      @NonNull LinearLayout lastPublicationsSection, @NonNull FrameLayout layoutRoot,
      @NonNull TextView memosHomeDescriptionTv, @NonNull ProgressBar newsProgress,
      @NonNull RecyclerView newsRecyclerView, @NonNull LinearLayout newsSection,
      @NonNull ProgressBar popularProgress, @NonNull RecyclerView popularRecyclerView,
      @NonNull LinearLayout popularSection, @NonNull ProgressBar resumeExercisesProgress,
      @NonNull RecyclerView resumeExercisesRecyclerView,
      @NonNull LinearLayout resumeExercisesSection, @NonNull ImageView settingsCustomizeHome,
      @NonNull LinearLayout skillsRailContainer, @NonNull ProgressBar skillsRailProgress,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull LinearLayout themesRailContainer,
      @NonNull ProgressBar themesRailProgress, @NonNull ProgressBar vocabularyRevisionProgress,
      @NonNull LinearLayout vocabularyRevisionSection,
      @NonNull ViewVocabularyCardBinding vocabularyView) {
    this.rootView = rootView;
    this.connectionInterruptedMessage = connectionInterruptedMessage;
    this.exerciseTitleTextTv = exerciseTitleTextTv;
    this.favouritesProgress = favouritesProgress;
    this.favouritesRecyclerView = favouritesRecyclerView;
    this.favouritesSection = favouritesSection;
    this.featuredProgress = featuredProgress;
    this.featuredRecyclerView = featuredRecyclerView;
    this.featuredSection = featuredSection;
    this.firstClassLoadingOverlay = firstClassLoadingOverlay;
    this.firstClassProgress = firstClassProgress;
    this.firstClassSection = firstClassSection;
    this.firstClassStepView = firstClassStepView;
    this.firstClassView = firstClassView;
    this.homeMenu = homeMenu;
    this.homeworkProgress = homeworkProgress;
    this.homeworkRecyclerView = homeworkRecyclerView;
    this.homeworkSection = homeworkSection;
    this.homeworkView = homeworkView;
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
    this.resumeExercisesProgress = resumeExercisesProgress;
    this.resumeExercisesRecyclerView = resumeExercisesRecyclerView;
    this.resumeExercisesSection = resumeExercisesSection;
    this.settingsCustomizeHome = settingsCustomizeHome;
    this.skillsRailContainer = skillsRailContainer;
    this.skillsRailProgress = skillsRailProgress;
    this.swipeRefresh = swipeRefresh;
    this.themesRailContainer = themesRailContainer;
    this.themesRailProgress = themesRailProgress;
    this.vocabularyRevisionProgress = vocabularyRevisionProgress;
    this.vocabularyRevisionSection = vocabularyRevisionSection;
    this.vocabularyView = vocabularyView;
  }

  /**
   * Returns the root handed to bind. For a binding made by inflate, this is the inflated
   * fragment_home root, not the parent it may have been added to.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   * Callers that need those should use the three-argument form.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and the
    // attach flag here is fixed to false. Inflating with attach set to true would return the
    // parent instead of the new root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Adding the view by hand keeps the returned value the inflated root. Passing true with a null
    // parent fails on this call with a NullPointerException, so attaching needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required view under rootView in a fixed order and returns a binding only when
   * all are found. Only the first missing view is reported. For example, if both newsProgress and
   * popularSection were absent, the checks break at newsProgress, because it is looked up first,
   * and the message names that id alone.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its id can be reported.
    int id;
    // id is assigned before every lookup, so after a break it still holds the id that failed.
    // Control can leave this block without returning only through a break, because the success
    // path ends in a return.
    missingId: {
      // If connection_interrupted_message is missing, no other id is checked.
      id = R.id.connection_interrupted_message;
      TextView connectionInterruptedMessage = ViewBindings.findChildViewById(rootView, id);
      if (connectionInterruptedMessage == null) {
        break missingId;
      }

      id = R.id.exercise_title_text_tv;
      TextView exerciseTitleTextTv = ViewBindings.findChildViewById(rootView, id);
      if (exerciseTitleTextTv == null) {
        break missingId;
      }

      // Favourites here, and featured, homework, last publications, news, popular and resume
      // exercises below, each come as a ProgressBar, a RecyclerView and a LinearLayout section,
      // looked up in that order. Every one of them must exist for bind to succeed.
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

      id = R.id.featuredProgress;
      ProgressBar featuredProgress = ViewBindings.findChildViewById(rootView, id);
      if (featuredProgress == null) {
        break missingId;
      }

      id = R.id.featuredRecyclerView;
      RecyclerView featuredRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (featuredRecyclerView == null) {
        break missingId;
      }

      id = R.id.featuredSection;
      LinearLayout featuredSection = ViewBindings.findChildViewById(rootView, id);
      if (featuredSection == null) {
        break missingId;
      }

      id = R.id.firstClassLoadingOverlay;
      FrameLayout firstClassLoadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (firstClassLoadingOverlay == null) {
        break missingId;
      }

      id = R.id.firstClassProgress;
      ProgressBar firstClassProgress = ViewBindings.findChildViewById(rootView, id);
      if (firstClassProgress == null) {
        break missingId;
      }

      id = R.id.firstClassSection;
      LinearLayout firstClassSection = ViewBindings.findChildViewById(rootView, id);
      if (firstClassSection == null) {
        break missingId;
      }

      // An included layout is found as a plain View. The views inside it are resolved by the
      // nested binding's bind on the following step, not by the checks in this method.
      id = R.id.firstClassStepView;
      View firstClassStepView = ViewBindings.findChildViewById(rootView, id);
      if (firstClassStepView == null) {
        break missingId;
      }
      // Anything the nested bind throws surfaces from this call, before the later ids in this
      // method are checked.
      ViewFirstClassParcourBinding binding_firstClassStepView = ViewFirstClassParcourBinding.bind(firstClassStepView);

      id = R.id.firstClassView;
      View firstClassView = ViewBindings.findChildViewById(rootView, id);
      if (firstClassView == null) {
        break missingId;
      }
      ViewFirstClassCardBinding binding_firstClassView = ViewFirstClassCardBinding.bind(firstClassView);

      id = R.id.home_menu;
      View homeMenu = ViewBindings.findChildViewById(rootView, id);
      if (homeMenu == null) {
        break missingId;
      }
      MenuBadgeLayoutBinding binding_homeMenu = MenuBadgeLayoutBinding.bind(homeMenu);

      id = R.id.homeworkProgress;
      ProgressBar homeworkProgress = ViewBindings.findChildViewById(rootView, id);
      if (homeworkProgress == null) {
        break missingId;
      }

      id = R.id.homeworkRecyclerView;
      RecyclerView homeworkRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeworkRecyclerView == null) {
        break missingId;
      }

      id = R.id.homeworkSection;
      LinearLayout homeworkSection = ViewBindings.findChildViewById(rootView, id);
      if (homeworkSection == null) {
        break missingId;
      }

      id = R.id.homework_view;
      View homeworkView = ViewBindings.findChildViewById(rootView, id);
      if (homeworkView == null) {
        break missingId;
      }
      ViewHomeworkItemBinding binding_homeworkView = ViewHomeworkItemBinding.bind(homeworkView);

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

      // The root itself is used here rather than searched for. A root that is not a FrameLayout
      // throws ClassCastException at this cast, after the earlier lookups have passed but before
      // the later ones run.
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

      id = R.id.settingsCustomizeHome;
      ImageView settingsCustomizeHome = ViewBindings.findChildViewById(rootView, id);
      if (settingsCustomizeHome == null) {
        break missingId;
      }

      // The skills and themes groups each need a LinearLayout container and a ProgressBar, with no
      // RecyclerView among the required views.
      id = R.id.skillsRailContainer;
      LinearLayout skillsRailContainer = ViewBindings.findChildViewById(rootView, id);
      if (skillsRailContainer == null) {
        break missingId;
      }

      id = R.id.skillsRailProgress;
      ProgressBar skillsRailProgress = ViewBindings.findChildViewById(rootView, id);
      if (skillsRailProgress == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.themesRailContainer;
      LinearLayout themesRailContainer = ViewBindings.findChildViewById(rootView, id);
      if (themesRailContainer == null) {
        break missingId;
      }

      id = R.id.themesRailProgress;
      ProgressBar themesRailProgress = ViewBindings.findChildViewById(rootView, id);
      if (themesRailProgress == null) {
        break missingId;
      }

      // The vocabulary revision group pairs a ProgressBar and a LinearLayout section with the
      // included vocabulary card looked up last.
      id = R.id.vocabularyRevisionProgress;
      ProgressBar vocabularyRevisionProgress = ViewBindings.findChildViewById(rootView, id);
      if (vocabularyRevisionProgress == null) {
        break missingId;
      }

      id = R.id.vocabularyRevisionSection;
      LinearLayout vocabularyRevisionSection = ViewBindings.findChildViewById(rootView, id);
      if (vocabularyRevisionSection == null) {
        break missingId;
      }

      id = R.id.vocabulary_view;
      View vocabularyView = ViewBindings.findChildViewById(rootView, id);
      if (vocabularyView == null) {
        break missingId;
      }
      ViewVocabularyCardBinding binding_vocabularyView = ViewVocabularyCardBinding.bind(vocabularyView);

      // Reached only when every lookup above found its view. Included layouts are passed as their
      // bindings, and the root is cast again for the rootView field.
      return new FragmentHomeBinding((FrameLayout) rootView, connectionInterruptedMessage,
          exerciseTitleTextTv, favouritesProgress, favouritesRecyclerView, favouritesSection,
          featuredProgress, featuredRecyclerView, featuredSection, firstClassLoadingOverlay,
          firstClassProgress, firstClassSection, binding_firstClassStepView, binding_firstClassView,
          binding_homeMenu, homeworkProgress, homeworkRecyclerView, homeworkSection,
          binding_homeworkView, lastPublicationsProgress, lastPublicationsRecyclerView,
          lastPublicationsSection, layoutRoot, memosHomeDescriptionTv, newsProgress,
          newsRecyclerView, newsSection, popularProgress, popularRecyclerView, popularSection,
          resumeExercisesProgress, resumeExercisesRecyclerView, resumeExercisesSection,
          settingsCustomizeHome, skillsRailContainer, skillsRailProgress, swipeRefresh,
          themesRailContainer, themesRailProgress, vocabularyRevisionProgress,
          vocabularyRevisionSection, binding_vocabularyView);
    }
    // getResourceName turns the numeric id into its full resource name, in package:type/entry
    // form, so the message names the view the layout lacks rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised at once instead of returning a partly filled binding, because every
    // public field is declared non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
