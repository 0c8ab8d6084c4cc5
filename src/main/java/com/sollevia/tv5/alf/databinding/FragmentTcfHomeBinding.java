/*
 * Binds the home screen, whose ConstraintLayout root holds a logo image and four included layouts:
 * a menu badge, a dashboard, a simulation section and a training section. bind finds the top view
 * of each included layout by id and hands it to that layout's own binding class, so the result is
 * a tree of bindings reached through this one object. The root is exposed both through getRoot and
 * through the public rootView field. The first missing id in lookup order is reported by name.
 */
package com.sollevia.tv5.alf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sollevia.tv5.alf.R;

public final class FragmentTcfHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * A binding for the included menu layout; its own views are reached through this object's
   * fields.
   */
  @NonNull
  public final MenuBadgeLayoutBinding homeMenu;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested FragmentTcfHomeDashboardBinding, so the dashboard views are bound in the same pass as
   * this screen.
   */
  @NonNull
  public final FragmentTcfHomeDashboardBinding tcfHomeDashboard;

  @NonNull
  public final FragmentTcfHomeSimulationBinding tcfHomeSimulation;

  @NonNull
  public final FragmentTcfHomeTrainingBinding tcfHomeTraining;

  @NonNull
  public final ImageView tcfLogoIv;

  private FragmentTcfHomeBinding(@NonNull ConstraintLayout root,
      @NonNull MenuBadgeLayoutBinding homeMenu, @NonNull ConstraintLayout rootView,
      @NonNull FragmentTcfHomeDashboardBinding tcfHomeDashboard,
      @NonNull FragmentTcfHomeSimulationBinding tcfHomeSimulation,
      @NonNull FragmentTcfHomeTrainingBinding tcfHomeTraining, @NonNull ImageView tcfLogoIv) {
    this.root = root;
    this.homeMenu = homeMenu;
    this.rootView = rootView;
    this.tcfHomeDashboard = tcfHomeDashboard;
    this.tcfHomeSimulation = tcfHomeSimulation;
    this.tcfHomeTraining = tcfHomeTraining;
    this.tcfLogoIv = tcfLogoIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTcfHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTcfHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tcf_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTcfHomeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.home_menu;
      View homeMenu = ViewBindings.findChildViewById(rootView, id);
      if (homeMenu == null) {
        break missingId;
      }
      // Bound at once, before the root cast and the remaining lookups, so the menu layout is
      // wrapped first.
      MenuBadgeLayoutBinding binding_homeMenu = MenuBadgeLayoutBinding.bind(homeMenu);

      // The cast comes after the first lookup, so a missing home_menu is reported before a root of
      // the wrong type could throw ClassCastException.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tcf_home_dashboard;
      View tcfHomeDashboard = ViewBindings.findChildViewById(rootView, id);
      if (tcfHomeDashboard == null) {
        break missingId;
      }
      // FragmentTcfHomeDashboardBinding.bind checks each of the dashboard's own required views and
      // throws on the first one missing. That error therefore comes out of this call, not from
      // this method's error path.
      FragmentTcfHomeDashboardBinding binding_tcfHomeDashboard = FragmentTcfHomeDashboardBinding.bind(tcfHomeDashboard);

      id = R.id.tcf_home_simulation;
      View tcfHomeSimulation = ViewBindings.findChildViewById(rootView, id);
      if (tcfHomeSimulation == null) {
        break missingId;
      }
      FragmentTcfHomeSimulationBinding binding_tcfHomeSimulation = FragmentTcfHomeSimulationBinding.bind(tcfHomeSimulation);

      id = R.id.tcf_home_training;
      View tcfHomeTraining = ViewBindings.findChildViewById(rootView, id);
      if (tcfHomeTraining == null) {
        break missingId;
      }
      FragmentTcfHomeTrainingBinding binding_tcfHomeTraining = FragmentTcfHomeTrainingBinding.bind(tcfHomeTraining);

      id = R.id.tcf_logo_iv;
      ImageView tcfLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (tcfLogoIv == null) {
        break missingId;
      }

      // The same root object is passed both as root, for getRoot, and as rootView_, for the public
      // rootView field.
      return new FragmentTcfHomeBinding((ConstraintLayout) rootView, binding_homeMenu, rootView_,
          binding_tcfHomeDashboard, binding_tcfHomeSimulation, binding_tcfHomeTraining, tcfLogoIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
