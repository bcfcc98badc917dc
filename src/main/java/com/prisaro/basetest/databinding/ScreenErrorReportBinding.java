/*
 * Abstract data binding for the screen_error_report layout, with typed fields for the back/cancel
 * and send buttons, the description input, the debug info text and the included toolbar binding.
 * All five fields are final and set only by the protected constructor, which the generated
 * subclass calls with views it has already mapped. Static inflate methods build a new layout and
 * bind methods wrap one that is already inflated; the forms without a component use the default
 * one.
 */
package com.prisaro.basetest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisaro.basetest.R;

public abstract class ScreenErrorReportBinding extends ViewDataBinding {
  @NonNull
  public final Button backCancel;

  @NonNull
  public final EditText edtErrorDescription;

  @NonNull
  public final Button send;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView txtErrorDebugInfo;

  protected ScreenErrorReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backCancel, EditText edtErrorDescription, Button send,
      IncludeToolbarBinding toolbar, TextView txtErrorDebugInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backCancel = backCancel;
    this.edtErrorDescription = edtErrorDescription;
    this.send = send;
    this.toolbar = toolbar;
    this.txtErrorDebugInfo = txtErrorDebugInfo;
  }

  @NonNull
  public static ScreenErrorReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component registered for data binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenErrorReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates screen_error_report; when attachToRoot is true the new views are added to root as
    // well.
    return ViewDataBinding.<ScreenErrorReportBinding>inflateInternal(inflater, R.layout.screen_error_report, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenErrorReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenErrorReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and gets no parent layout parameters.
    return ViewDataBinding.<ScreenErrorReportBinding>inflateInternal(inflater, R.layout.screen_error_report, null, false, component);
  }

  public static ScreenErrorReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenErrorReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a screen_error_report layout; the result is cast to
    // this type.
    return (ScreenErrorReportBinding)bind(component, view, R.layout.screen_error_report);
  }
}
