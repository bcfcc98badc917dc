/*
 * Binds app-wide services into a Toothpick scope built from the Application: its context, an
 * analytics tracker, a Cicerone router and navigator holder, a country helper, a crash logger, and
 * the data sources and repositories. Objects created here are bound as fixed instances. Data
 * source interfaces are bound to implementation classes, so Toothpick builds those on demand. The
 * three repositories are singletons within the scope.
 */
package com.prisaro.basetest.di.module;

import android.app.Application;
import android.content.Context;

import com.prisaro.ads.IsoCountry;
import com.prisaro.basetest.analytics.CrashLogger;
import com.prisaro.basetest.analytics.FirebaseAnalyticsTracker;
import com.prisaro.basetest.analytics.FirebaseUtils;
import com.prisaro.basetest.analytics.ITracker;
import com.prisaro.basetest.data.db.activeandroid.ActiveAndroidDataSource;
import com.prisaro.basetest.data.html.AndroidHtmlToTextParser;
import com.prisaro.basetest.data.html.HtmlToTextParser;
import com.prisaro.basetest.data.preference.common.SharedPreferenceDataSource;
import com.prisaro.basetest.data.preference.user_answers.UserAnswerSharedPreferenceDataSource;
import com.prisaro.basetest.repositories.MainDataSource;
import com.prisaro.basetest.repositories.MainRepository;
import com.prisaro.basetest.repositories.PreferenceDataSource;
import com.prisaro.basetest.repositories.PreferenceRepository;
import com.prisaro.basetest.repositories.UserAnswersDataSource;
import com.prisaro.basetest.repositories.UserAnswersRepository;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;
import toothpick.config.Module;

public class ApplicationModule extends Module {

    public ApplicationModule(Application application){
        // Context here is the application context, so it outlives any single activity.
        bind(Context.class).toInstance(application.getApplicationContext());
        bind(Application.class).toInstance(application);

        FirebaseAnalyticsTracker tracker = new FirebaseAnalyticsTracker(application);
        bind(ITracker.class).toInstance(tracker);

        Cicerone<Router> cicerone = Cicerone.create();
        // Router and NavigatorHolder come from the same Cicerone instance, so commands sent
        // through the router reach whichever navigator is set on the holder.
        bind(Router.class).toInstance(cicerone.getRouter());
        bind(NavigatorHolder.class).toInstance(cicerone.getNavigatorHolder());

        IsoCountry isoCountry = new IsoCountry(application);
        bind(IsoCountry.class).toInstance(isoCountry);

        // Passes each logged exception to FirebaseUtils.recordException.
        CrashLogger crashLogger = new CrashLogger() {
            @Override
            public void logException(Exception e) {
                FirebaseUtils.recordException(e);
            }
        };
        bind(CrashLogger.class).toInstance(crashLogger);

        bind(MainDataSource.class).to(ActiveAndroidDataSource.class);
        // Scope-wide singletons mean every object resolved from this scope shares one repository.
        bind(MainRepository.class).singletonInScope();
        bind(HtmlToTextParser.class).to(AndroidHtmlToTextParser.class);

        bind(UserAnswersDataSource.class).to(UserAnswerSharedPreferenceDataSource.class);
        // Sharing one UserAnswersRepository lets answers stored by one injected object be read by
        // others resolved from the same scope.
        bind(UserAnswersRepository.class).singletonInScope();

        bind(PreferenceDataSource.class).to(SharedPreferenceDataSource.class);
        bind(PreferenceRepository.class).singletonInScope();
    }
}
