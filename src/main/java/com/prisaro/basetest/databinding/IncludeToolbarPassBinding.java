/*
 * Declares the binding for include_toolbar_pass, exposing the back image, a SwitchCompat, the
 * toolbar frame and the title and subtitle texts, with a PassViewModel as its only bindable
 * variable. Every static inflate and bind helper ends in a ViewDataBinding call keyed on
 * R.layout.include_toolbar_pass. The subclass implements setViewModel and maps the model's
 * interactor state onto these views.
 */
package com.prisaro.basetest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisaro.basetest.R;
import com.prisaro.basetest.presentation.screens.pass.viewmodel.PassViewModel;

public abstract class IncludeToolbarPassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final SwitchCompat stadyswitch;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Model given to setViewModel. getViewModel returns it, and the subclass reads its interactor
   * during each binding pass.
   */
  @Bindable
  protected PassViewModel mViewModel;

  /**
   * Receives views the subclass has already located. The subclass passes a local field count of
   * five here, one per observable it tracks in the interactor.
   */
  protected IncludeToolbarPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, SwitchCompat stadyswitch, FrameLayout toolbar, TextView txtSubTitle,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.stadyswitch = stadyswitch;
    this.toolbar = toolbar;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable PassViewModel viewModel);

  @Nullable
  public PassViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeToolbarPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_toolbar_pass, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IncludeToolbarPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates include_toolbar_pass and returns its generated binding. The cast holds only for
    // that layout.
    return ViewDataBinding.<IncludeToolbarPassBinding>inflateInternal(inflater, R.layout.include_toolbar_pass, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeToolbarPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_toolbar_pass, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IncludeToolbarPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so no layout parameters come from a parent and nothing is
    // attached.
    return ViewDataBinding.<IncludeToolbarPassBinding>inflateInternal(inflater, R.layout.include_toolbar_pass, null, false, component);
  }

  public static IncludeToolbarPassBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static IncludeToolbarPassBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build, so the view must come from
    // include_toolbar_pass.
    return (IncludeToolbarPassBinding)bind(component, view, R.layout.include_toolbar_pass);
  }
}
