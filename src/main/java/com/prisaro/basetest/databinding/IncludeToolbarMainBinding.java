package com.prisaro.basetest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisaro.basetest.R;

public abstract class IncludeToolbarMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView menu;

  @NonNull
  public final Spinner spinner;

  protected IncludeToolbarMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView menu, Spinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menu = menu;
    this.spinner = spinner;
  }

  @NonNull
  public static IncludeToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_toolbar_main, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IncludeToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeToolbarMainBinding>inflateInternal(inflater, R.layout.include_toolbar_main, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_toolbar_main, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IncludeToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeToolbarMainBinding>inflateInternal(inflater, R.layout.include_toolbar_main, null, false, component);
  }

  public static IncludeToolbarMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static IncludeToolbarMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeToolbarMainBinding)bind(component, view, R.layout.include_toolbar_main);
  }
}
