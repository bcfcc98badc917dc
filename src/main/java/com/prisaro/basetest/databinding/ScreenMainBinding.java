/*
 * Abstract data binding for the screen_main layout, exposing the tests RecyclerView and the main
 * toolbar binding, which uses its own include type rather than the plain toolbar's. Both fields
 * are final and are set by the protected constructor once a generated subclass has mapped the
 * views. Static inflate methods create the layout and bind methods wrap one that is already
 * inflated, passing the default component when none is given.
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

public abstract class ScreenMainBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView tests;

  @NonNull
  public final IncludeToolbarMainBinding toolbar;

  protected ScreenMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView tests, IncludeToolbarMainBinding toolbar) {
    // Passes the component, root and observed field count to ViewDataBinding before the fields are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tests = tests;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ScreenMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates screen_main, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<ScreenMainBinding>inflateInternal(inflater, R.layout.screen_main, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root gets no parent layout parameters.
    return ViewDataBinding.<ScreenMainBinding>inflateInternal(inflater, R.layout.screen_main, null, false, component);
  }

  public static ScreenMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a screen_main layout; the binding is cast to this type.
    return (ScreenMainBinding)bind(component, view, R.layout.screen_main);
  }
}
