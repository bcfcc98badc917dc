/*
 * Binding for the item_wrong_answer layout. It exposes the submit ImageButton and the RadioGroup,
 * and it holds an ErrorAnswerCallback and a WrongAnswer as bindable variables. A caller inflates
 * or binds the view, then supplies data and callback through the abstract setters. The
 * implementing subclass fills in the question, comment and answers, and forwards button clicks to
 * the callback.
 */
package com.prisaro.basetest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisaro.basetest.R;
import com.prisaro.basetest.models.WrongAnswer;
import com.prisaro.basetest.presentation.screens.errors.adaptor.ErrorAnswerCallback;

public abstract class ItemWrongAnswerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnSubmitErrorFromResult;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Written only by the subclass's setCallback. The getter returns the last value, which is null
   * until one is set.
   */
  @Bindable
  protected ErrorAnswerCallback mCallback;

  /**
   * The single source for every bound text and for the answer list. It is read again in full on
   * each data rebind.
   */
  @Bindable
  protected WrongAnswer mData;

  /**
   * The subclass passes the button and radio group already located. The local field count goes
   * straight to ViewDataBinding.
   */
  protected ItemWrongAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnSubmitErrorFromResult, RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitErrorFromResult = btnSubmitErrorFromResult;
    this.radioGroup = radioGroup;
  }

  public abstract void setCallback(@Nullable ErrorAnswerCallback callback);

  @Nullable
  public ErrorAnswerCallback getCallback() {
    return mCallback;
  }

  public abstract void setData(@Nullable WrongAnswer data);

  @Nullable
  public WrongAnswer getData() {
    return mData;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemWrongAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWrongAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWrongAnswerBinding>inflateInternal(inflater, R.layout.item_wrong_answer, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add getRoot() to its own hierarchy.
   */
  @NonNull
  public static ItemWrongAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWrongAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWrongAnswerBinding>inflateInternal(inflater, R.layout.item_wrong_answer, null, false, component);
  }

  /**
   * Expects a view inflated from item_wrong_answer, because the layout id passed on is fixed.
   */
  public static ItemWrongAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWrongAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWrongAnswerBinding)bind(component, view, R.layout.item_wrong_answer);
  }
}
