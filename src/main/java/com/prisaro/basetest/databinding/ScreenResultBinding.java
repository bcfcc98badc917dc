/*
 * Binding for the screen_result layout. Each final field holds one view, or the included toolbar's
 * binding, located when the layout is inflated or bound. mViewModel holds the TestResultViewModel
 * that the layout's expressions read, and the subclass supplies setViewModel. Every static factory
 * ends in ViewDataBinding.inflateInternal or bind for R.layout.screen_result, and the forms
 * without a component pass DataBindingUtil's default one.
 */
package com.prisaro.basetest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisaro.basetest.R;
import com.prisaro.basetest.presentation.screens.result.viewmodel.TestResultViewModel;

public abstract class ScreenResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final TextView errors;

  @NonNull
  public final Button errorsButton;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageButton shareFb;

  @NonNull
  public final ImageButton shareGPlus;

  @NonNull
  public final ImageButton shareOk;

  @NonNull
  public final Button shareOther;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final ImageButton shareTwitter;

  @NonNull
  public final ImageButton shareVk;

  @NonNull
  public final ImageButton testComments;

  /**
   * This is the included toolbar layout's own binding, not a plain view, so its variables, such as
   * its title, are set through it.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @Bindable
  protected TestResultViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots this binding tracks; the
   * subclass passes in the views already located from its mapped bindings array.
   */
  protected ScreenResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonsLayout, TextView errors, Button errorsButton, ImageView resultImage,
      ScrollView scrollView, ImageButton shareFb, ImageButton shareGPlus, ImageButton shareOk,
      Button shareOther, TextView shareTitle, ImageButton shareTwitter, ImageButton shareVk,
      ImageButton testComments, IncludeToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsLayout = buttonsLayout;
    this.errors = errors;
    this.errorsButton = errorsButton;
    this.resultImage = resultImage;
    this.scrollView = scrollView;
    this.shareFb = shareFb;
    this.shareGPlus = shareGPlus;
    this.shareOk = shareOk;
    this.shareOther = shareOther;
    this.shareTitle = shareTitle;
    this.shareTwitter = shareTwitter;
    this.shareVk = shareVk;
    this.testComments = testComments;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable TestResultViewModel viewModel);

  @Nullable
  public TestResultViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ScreenResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenResultBinding>inflateInternal(inflater, R.layout.screen_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is not attached anywhere and gets no parent
   * layout parameters.
   */
  @NonNull
  public static ScreenResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenResultBinding>inflateInternal(inflater, R.layout.screen_result, null, false, component);
  }

  /**
   * Wraps a view that already holds the screen_result hierarchy instead of inflating a new one;
   * the cast relies on the view coming from that layout.
   */
  @NonNull
  public static ScreenResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScreenResultBinding)bind(component, view, R.layout.screen_result);
  }
}
