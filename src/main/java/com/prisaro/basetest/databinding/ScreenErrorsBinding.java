/*
 * Abstract data binding for the screen_errors layout, exposing the errors RecyclerView and the
 * included toolbar binding as final fields set by the protected constructor. The generated
 * subclass calls that constructor with views it has already mapped. Static inflate methods create
 * the layout, and bind methods wrap an existing view tree; the forms without a component argument
 * use the default component.
 */
package com.prisaro.basetest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prisaro.basetest.R;

public abstract class ScreenErrorsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView errors;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  protected ScreenErrorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView errors, IncludeToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errors = errors;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ScreenErrorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default data binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenErrorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates screen_errors and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ScreenErrorsBinding>inflateInternal(inflater, R.layout.screen_errors, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenErrorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenErrorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no parent layout parameters apply.
    return ViewDataBinding.<ScreenErrorsBinding>inflateInternal(inflater, R.layout.screen_errors, null, false, component);
  }

  public static ScreenErrorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenErrorsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a screen_errors layout; the binding is cast to this type.
    return (ScreenErrorsBinding)bind(component, view, R.layout.screen_errors);
  }
}
