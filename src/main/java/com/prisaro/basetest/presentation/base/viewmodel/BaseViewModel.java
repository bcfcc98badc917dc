/*
 * Base class for screen view models. Each instance opens its own dependency scope, receives the
 * navigation router through it, and offers helpers that turn screen requests into router commands.
 * The scope lives from construction until onCleared closes it.
 */
package com.prisaro.basetest.presentation.base.viewmodel;

import android.app.Application;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.prisaro.basetest.di.module.ViewModelModule;
import com.prisaro.basetest.navigation.Screens;
import com.prisaro.basetest.navigation.params.TestQuestionId;

import javax.inject.Inject;

import ru.terrakok.cicerone.Router;

import toothpick.Scope;
import toothpick.Toothpick;

public abstract class BaseViewModel extends AndroidViewModel {

    private final Scope scope;
    private final Application context;

    @Inject
    Router router;

    public BaseViewModel(@NonNull Application context) {
        super(context);
        this.context = context;
        // Opens a scope for this instance as a child of the application's scope, so bindings
        // installed here stay local to one view model while application bindings stay reachable.
        scope = Toothpick.openScopes(context, this);
        scope.installModules(new ViewModelModule());
        // Injection runs after installModules, so the router is set before any navigation helper
        // can use it.
        Toothpick.inject(this, scope);
    }

    @CallSuper
    @Override
    protected void onCleared() {
        super.onCleared();
        // Closes this instance's scope so that it is released together with the view model.
        // Subclasses that override this must call super.
        Toothpick.closeScope(scope);
    }

    public Router getRouter() {
        return router;
    }

    public void toTest(Long testId) {
        getRouter().navigateTo(new Screens.Pass(testId));
    }

    public void toTestComments(Long testId) {
        // Goes to the same screen as the two-argument overload, but with a null question id.
        getRouter().navigateTo(new Screens.TestComments(context, new TestQuestionId(testId, null)));
    }

    public void toTestComments(Long testId, Long questionId) {
        getRouter().navigateTo(new Screens.TestComments(context, new TestQuestionId(testId, questionId)));
    }

    public void toMainScreen() {
        // Unlike the other helpers, this replaces the whole back stack with the main screen
        // instead of pushing onto it.
        getRouter().newRootScreen(new Screens.Main());
    }

    public void toErrorsScreen() {
        getRouter().navigateTo(new Screens.Errors());
    }

    public void toResultScreen() {
        getRouter().navigateTo(new Screens.Result());
    }

    public void toGooglePlay() {
        getRouter().navigateTo(new Screens.GooglePlay());
    }

    public void toErrorReport() {
        getRouter().navigateTo(new Screens.ErrorReport());
    }

    public void toCrossAds() {
        getRouter().navigateTo(new Screens.CrossAds());
    }

    public void toExit() {
        getRouter().exit();
    }

    public void toWebView() {
        getRouter().navigateTo(new Screens.WebView(null));
    }

    public void toAbout() {
        getRouter().navigateTo(new Screens.About());
    }

    public void toAbuse(String title, String content, String link) {
        getRouter().navigateTo(new Screens.Abuse(title, content, link));
    }
}
