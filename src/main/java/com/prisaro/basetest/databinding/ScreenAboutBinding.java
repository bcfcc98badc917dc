/*
 * Abstract data binding for the screen_about layout, exposing its image, title, text, version text
 * and included toolbar binding as public final fields. The fields are set only by the protected
 * constructor, which the generated subclass calls once it has mapped the views. Static inflate
 * methods create the layout through ViewDataBinding, and bind methods wrap a view tree that is
 * already inflated; the forms without a component argument pass the default component.
 */
package com.prisaro.basetest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisaro.basetest.R;

public abstract class ScreenAboutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aboutImage;

  @NonNull
  public final TextView aboutText;

  @NonNull
  public final TextView aboutTitle;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView txtVersion;

  protected ScreenAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aboutImage, TextView aboutText, TextView aboutTitle,
      IncludeToolbarBinding toolbar, TextView txtVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutImage = aboutImage;
    this.aboutText = aboutText;
    this.aboutTitle = aboutTitle;
    this.toolbar = toolbar;
    this.txtVersion = txtVersion;
  }

  @NonNull
  public static ScreenAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates screen_about, adding it to root only when attachToRoot is true, and returns the
    // binding made for it.
    return ViewDataBinding.<ScreenAboutBinding>inflateInternal(inflater, R.layout.screen_about, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so no layout parameters from a parent are
    // applied.
    return ViewDataBinding.<ScreenAboutBinding>inflateInternal(inflater, R.layout.screen_about, null, false, component);
  }

  public static ScreenAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated screen_about layout; the binding returned is cast
    // to this type.
    return (ScreenAboutBinding)bind(component, view, R.layout.screen_about);
  }
}
