/*
 * Declares the views of the screen_pass layout that code reaches directly, the included toolbar's
 * binding and a bindable PassViewModel; a concrete subclass supplies setViewModel and the binding
 * logic. The static inflate methods inflate the layout with a data binding component, and bind
 * wraps a view already inflated from that layout. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.prisaro.basetest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisaro.basetest.R;
import com.prisaro.basetest.presentation.screens.pass.viewmodel.PassViewModel;

public abstract class ScreenPassBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final EditText edtManualAnswer;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ImageButton testComments;

  @NonNull
  public final IncludeToolbarPassBinding toolbar;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtTestTimer;

  /**
   * Read back through getViewModel; it stays null until a model is set.
   */
  @Bindable
  protected PassViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views arrive
   * already mapped from the inflated layout.
   */
  protected ScreenPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, EditText edtManualAnswer, RadioGroup radioGroup, ImageButton testComments,
      IncludeToolbarPassBinding toolbar, TextView txtComment, TextView txtTestTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.edtManualAnswer = edtManualAnswer;
    this.radioGroup = radioGroup;
    this.testComments = testComments;
    this.toolbar = toolbar;
    this.txtComment = txtComment;
    this.txtTestTimer = txtTestTimer;
  }

  /**
   * Only the concrete binding implements this; the getter below just returns mViewModel.
   */
  public abstract void setViewModel(@Nullable PassViewModel viewModel);

  @Nullable
  public PassViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ScreenPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root; the layout id ties the result to
    // screen_pass.
    return ViewDataBinding.<ScreenPassBinding>inflateInternal(inflater, R.layout.screen_pass, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached and no parent's layout params are applied.
    return ViewDataBinding.<ScreenPassBinding>inflateInternal(inflater, R.layout.screen_pass, null, false, component);
  }

  public static ScreenPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenPassBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for screen_pass; the cast is to this abstract type.
    return (ScreenPassBinding)bind(component, view, R.layout.screen_pass);
  }
}
