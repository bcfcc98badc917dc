/*
 * Binding for the item_test layout. It exposes the logo image, the errors text and the header text
 * views, and it holds a TestClickCallback and a TestModel as bindable variables. Callers get an
 * instance through inflate or bind and then call setData and setCallback. The subclass that
 * implements those setters writes the model into the views and routes clicks to the callback.
 */
package com.prisaro.basetest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisaro.basetest.R;
import com.prisaro.basetest.models.TestModel;
import com.prisaro.basetest.presentation.screens.main.adaptor.TestClickCallback;

public abstract class ItemTestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView txtErrors;

  @NonNull
  public final TextView txtHeader;

  /**
   * Written only through setCallback. getCallback returns the last value set, which is null until
   * a callback is supplied.
   */
  @Bindable
  protected TestClickCallback mCallback;

  @Bindable
  protected TestModel mData;

  /**
   * The subclass supplies the three views already located, in this parameter order.
   * _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected ItemTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLogo, TextView txtErrors, TextView txtHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.txtErrors = txtErrors;
    this.txtHeader = txtHeader;
  }

  public abstract void setCallback(@Nullable TestClickCallback callback);

  @Nullable
  public TestClickCallback getCallback() {
    return mCallback;
  }

  public abstract void setData(@Nullable TestModel data);

  @Nullable
  public TestModel getData() {
    return mData;
  }

  /**
   * Resolves the default binding component. When attachToRoot is false, root only supplies layout
   * parameters, as with LayoutInflater.
   */
  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTestBinding>inflateInternal(inflater, R.layout.item_test, root, attachToRoot, component);
  }

  /**
   * Inflates item_test with no parent and does not attach it, so the caller must add getRoot() to
   * its own hierarchy.
   */
  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTestBinding>inflateInternal(inflater, R.layout.item_test, null, false, component);
  }

  /**
   * Expects a view that was inflated from item_test, because the layout id passed on is fixed.
   */
  public static ItemTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTestBinding)bind(component, view, R.layout.item_test);
  }
}
