/*
 * Sets up the application at startup in a fixed order: dependency injection first, then the
 * ActiveAndroid database, then the IsoCountry fetch. The order matters because isoCountry is
 * assigned only when Toothpick.inject runs inside initToothpick.
 */
package com.prisaro.basetest;

import android.app.Application;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Configuration;
import com.prisaro.ads.IsoCountry;
import com.prisaro.basetest.data.db.activeandroid.models.Answer;
import com.prisaro.basetest.data.db.activeandroid.models.Question;
import com.prisaro.basetest.data.db.activeandroid.models.Result;
import com.prisaro.basetest.data.db.activeandroid.models.Test;
import com.prisaro.basetest.di.module.ApplicationModule;

import javax.inject.Inject;

import toothpick.Scope;
import toothpick.Toothpick;
import toothpick.registries.FactoryRegistryLocator;
import toothpick.registries.MemberInjectorRegistryLocator;
import toothpick.smoothie.module.SmoothieApplicationModule;

public class BaseTestApp extends Application {

  @Inject IsoCountry isoCountry;

  @Override
  public void onCreate() {
    super.onCreate();

    // Must run before isoCountry.fetch(). Until injection the field is still null, and that call
    // would throw a NullPointerException.
    initToothpick();
    initActiveAndroid();

    isoCountry.fetch();
  }

  private void initActiveAndroid() {
    Configuration.Builder builder = new Configuration.Builder(this);
    // Test, Question, Answer and Result are each added to the builder before the configuration is
    // created and passed to initialize.
    builder.addModelClasses(Test.class);
    builder.addModelClasses(Question.class);
    builder.addModelClasses(Answer.class);
    builder.addModelClasses(Result.class);
    ActiveAndroid.initialize(builder.create());
  }

  private void initToothpick() {
    // Reflection is disabled, so every factory and member injector has to come from the registries
    // installed on the next two lines.
    Toothpick.setConfiguration(
        toothpick.configuration.Configuration.forProduction().disableReflection());
    FactoryRegistryLocator.setRootRegistry(new FactoryRegistry());
    MemberInjectorRegistryLocator.setRootRegistry(new MemberInjectorRegistry());
    // The scope is keyed by the application object itself. Its modules, including
    // ApplicationModule, are installed before inject resolves the @Inject field, so the IsoCountry
    // binding is in place when it is requested.
    Scope scope = Toothpick.openScope(this);
    scope.installModules(new SmoothieApplicationModule(this, null), new ApplicationModule(this));
    Toothpick.inject(this, scope);
  }
}
