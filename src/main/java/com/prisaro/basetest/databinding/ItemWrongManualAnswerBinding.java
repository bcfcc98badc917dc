/*
 * Binding for the item_wrong_manual_answer layout. It exposes the submit ImageButton and the
 * TextView for the user's answer, and it holds an ErrorAnswerCallback and a WrongAnswer as
 * bindable variables. Its structure matches the wrong-answer item's binding, except that the
 * answer area is a text view rather than a radio group. Callers inflate or bind the view and then
 * set data and callback. The implementing subclass fills the views and forwards clicks.
 */
package com.prisaro.basetest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prisaro.basetest.R;
import com.prisaro.basetest.models.WrongAnswer;
import com.prisaro.basetest.presentation.screens.errors.adaptor.ErrorAnswerCallback;

public abstract class ItemWrongManualAnswerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnSubmitErrorFromResult;

  @NonNull
  public final TextView txtUserAnswer;

  /**
   * Written only by the subclass's setCallback. The getter returns the last value, which is null
   * until set.
   */
  @Bindable
  protected ErrorAnswerCallback mCallback;

  /**
   * Supplies the question, the right manual answer and the user's manual answer shown by this
   * item.
   */
  @Bindable
  protected WrongAnswer mData;

  /**
   * The subclass passes the button and the answer text view already located. The local field count
   * goes straight to ViewDataBinding.
   */
  protected ItemWrongManualAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnSubmitErrorFromResult, TextView txtUserAnswer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitErrorFromResult = btnSubmitErrorFromResult;
    this.txtUserAnswer = txtUserAnswer;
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
  public static ItemWrongManualAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWrongManualAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWrongManualAnswerBinding>inflateInternal(inflater, R.layout.item_wrong_manual_answer, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add getRoot() to its own hierarchy.
   */
  @NonNull
  public static ItemWrongManualAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWrongManualAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWrongManualAnswerBinding>inflateInternal(inflater, R.layout.item_wrong_manual_answer, null, false, component);
  }

  /**
   * Expects a view inflated from item_wrong_manual_answer, because the layout id passed on is
   * fixed.
   */
  public static ItemWrongManualAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWrongManualAnswerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWrongManualAnswerBinding)bind(component, view, R.layout.item_wrong_manual_answer);
  }
}
