/*
 * Lets Toothpick find a factory for a class without reflection. Each supported class name is given
 * an index, and that index selects which factory to construct. getFactory looks in this registry
 * first and falls back to child registries only when the class name is unknown here. The
 * name-to-index map is filled once in the constructor and only read afterwards. A new factory
 * object is built on every successful lookup, so repeated calls never share a factory instance.
 */
package com.prisaro.basetest;

import com.prisaro.basetest.data.db.activeandroid.ActiveAndroidDataSource$$Factory;
import com.prisaro.basetest.data.html.AndroidHtmlToTextParser$$Factory;
import com.prisaro.basetest.data.preference.common.SharedPreferenceDataSource$$Factory;
import com.prisaro.basetest.data.preference.user_answers.UserAnswerSharedPreferenceDataSource$$Factory;
import com.prisaro.basetest.domain.interactor.TestErrorsInteractor$$Factory;
import com.prisaro.basetest.domain.interactor.TestPassInteractor$$Factory;
import com.prisaro.basetest.domain.interactor.TestResultInteractor$$Factory;
import com.prisaro.basetest.presentation.AppActivity$$Factory;
import com.prisaro.basetest.presentation.base.fragment.BaseFragment$$Factory;
import com.prisaro.basetest.presentation.screens.about.AboutFragment$$Factory;
import com.prisaro.basetest.presentation.screens.comments.fragment.TestCommentFragment$$Factory;
import com.prisaro.basetest.presentation.screens.errorreport.ErrorReportFragment$$Factory;
import com.prisaro.basetest.presentation.screens.errors.view.ErrorsFragment$$Factory;
import com.prisaro.basetest.presentation.screens.main.view.MainFragment$$Factory;
import com.prisaro.basetest.presentation.screens.result.view.ResultFragment$$Factory;
import com.prisaro.basetest.presentation.screens.webview.WebViewFragment$$Factory;
import com.prisaro.basetest.repositories.MainRepository$$Factory;
import com.prisaro.basetest.repositories.PreferenceRepository$$Factory;
import com.prisaro.basetest.repositories.UserAnswersRepository$$Factory;

import java.util.HashMap;
import java.util.Map;

import toothpick.Factory;
import toothpick.registries.factory.AbstractFactoryRegistry;

public final class FactoryRegistry extends AbstractFactoryRegistry {
  /**
   * Keyed by the fully qualified name from Class.getName. The indices 0 to 19 must line up one for
   * one with the cases in getFromGroup0.
   */
  private final Map<String, Integer> classNameToIndex = new HashMap<>();

  public FactoryRegistry() {
    // Only group 0 is filled. Indices are grouped in blocks of 200, matching the bucket division
    // in getFromThisRegistry.
    registerGroup0();
  }

  private void registerGroup0() {
    classNameToIndex.put("com.prisaro.basetest.BaseTestApp", 0);
    classNameToIndex.put("com.prisaro.basetest.data.db.activeandroid.ActiveAndroidDataSource", 1);
    classNameToIndex.put("com.prisaro.basetest.data.html.AndroidHtmlToTextParser", 2);
    classNameToIndex.put("com.prisaro.basetest.data.preference.common.SharedPreferenceDataSource", 3);
    classNameToIndex.put("com.prisaro.basetest.data.preference.user_answers.UserAnswerSharedPreferenceDataSource", 4);
    classNameToIndex.put("com.prisaro.basetest.domain.interactor.TestErrorsInteractor", 5);
    classNameToIndex.put("com.prisaro.basetest.domain.interactor.TestPassInteractor", 6);
    classNameToIndex.put("com.prisaro.basetest.domain.interactor.TestResultInteractor", 7);
    classNameToIndex.put("com.prisaro.basetest.presentation.AppActivity", 8);
    classNameToIndex.put("com.prisaro.basetest.presentation.base.fragment.BaseFragment", 9);
    classNameToIndex.put("com.prisaro.basetest.presentation.screens.about.AboutFragment", 10);
    classNameToIndex.put("com.prisaro.basetest.presentation.screens.comments.fragment.TestCommentFragment", 11);
    classNameToIndex.put("com.prisaro.basetest.presentation.screens.errorreport.ErrorReportFragment", 12);
    classNameToIndex.put("com.prisaro.basetest.presentation.screens.errors.view.ErrorsFragment", 13);
    classNameToIndex.put("com.prisaro.basetest.presentation.screens.main.view.MainFragment", 14);
    classNameToIndex.put("com.prisaro.basetest.presentation.screens.result.view.ResultFragment", 15);
    classNameToIndex.put("com.prisaro.basetest.presentation.screens.webview.WebViewFragment", 16);
    classNameToIndex.put("com.prisaro.basetest.repositories.MainRepository", 17);
    classNameToIndex.put("com.prisaro.basetest.repositories.PreferenceRepository", 18);
    classNameToIndex.put("com.prisaro.basetest.repositories.UserAnswersRepository", 19);
  }

  @Override
  public <T> Factory<T> getFactory(Class<T> clazz) {
    Factory<T> factory = getFromThisRegistry(clazz);
    if (factory == null) {
      // Child registries are consulted only when this registry has no entry, so a class listed
      // here never reaches them.
      return getFactoryInChildrenRegistries(clazz);
    } else {
      return factory;
    }
  }

  private <T> Factory<T> getFromThisRegistry(Class<T> clazz) {
    // Only the exact class name matches. A superclass or interface of a listed class finds no
    // entry and goes on to the child registries.
    Integer value = classNameToIndex.get(clazz.getName());
    if (value == null) {
      return null;
    }
    int index = value;
    // Indices fall into buckets of 200. For example, index 17 gives bucket 0, while index 250
    // would give bucket 1 and return null, because only group 0 exists.
    int bucket = index / 200;
    switch (bucket) {
      case 0:
        return getFromGroup0(index);
      default:
        return null;
    }
  }

  /**
   * The unchecked cast relies on classNameToIndex pairing each class name with the index of that
   * same class's factory. A mismatched index would hand back a factory for the wrong type.
   */
  private <T> Factory<T> getFromGroup0(int index) {
    switch (index) {
      case 0:
        return (Factory<T>) new BaseTestApp$$Factory();
      case 1:
        return (Factory<T>) new ActiveAndroidDataSource$$Factory();
      case 2:
        return (Factory<T>) new AndroidHtmlToTextParser$$Factory();
      case 3:
        return (Factory<T>) new SharedPreferenceDataSource$$Factory();
      case 4:
        return (Factory<T>) new UserAnswerSharedPreferenceDataSource$$Factory();
      case 5:
        return (Factory<T>) new TestErrorsInteractor$$Factory();
      case 6:
        return (Factory<T>) new TestPassInteractor$$Factory();
      case 7:
        return (Factory<T>) new TestResultInteractor$$Factory();
      case 8:
        return (Factory<T>) new AppActivity$$Factory();
      case 9:
        return (Factory<T>) new BaseFragment$$Factory();
      case 10:
        return (Factory<T>) new AboutFragment$$Factory();
      case 11:
        return (Factory<T>) new TestCommentFragment$$Factory();
      case 12:
        return (Factory<T>) new ErrorReportFragment$$Factory();
      case 13:
        return (Factory<T>) new ErrorsFragment$$Factory();
      case 14:
        return (Factory<T>) new MainFragment$$Factory();
      case 15:
        return (Factory<T>) new ResultFragment$$Factory();
      case 16:
        return (Factory<T>) new WebViewFragment$$Factory();
      case 17:
        return (Factory<T>) new MainRepository$$Factory();
      case 18:
        return (Factory<T>) new PreferenceRepository$$Factory();
      case 19:
        return (Factory<T>) new UserAnswersRepository$$Factory();
      // Not reached for any index stored in the map, since those stop at 19.
      default:
        return null;
    }
  }
}
