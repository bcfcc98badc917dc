/*
 * Resolves Toothpick member injectors by class. The constructor fills a map from fully qualified
 * class name to a small integer. getMemberInjector turns a class into that integer, picks a group
 * by dividing by 200, and builds the matching injector in a switch. Classes not in the map are
 * passed on to the child registries through the base class. The map is filled once in the
 * constructor and only read afterwards, and each successful lookup builds a new injector instance
 * rather than reusing one.
 */
package com.prisaro.basetest;

import com.prisaro.basetest.presentation.AppActivity$$MemberInjector;
import com.prisaro.basetest.presentation.base.fragment.BaseFragment$$MemberInjector;
import com.prisaro.basetest.presentation.base.viewmodel.BaseViewModel$$MemberInjector;
import com.prisaro.basetest.presentation.screens.about.AboutFragment$$MemberInjector;
import com.prisaro.basetest.presentation.screens.comments.fragment.TestCommentFragment$$MemberInjector;
import com.prisaro.basetest.presentation.screens.errorreport.ErrorReportFragment$$MemberInjector;
import com.prisaro.basetest.presentation.screens.errors.view.ErrorsFragment$$MemberInjector;
import com.prisaro.basetest.presentation.screens.errors.viewmodel.TestErrorsViewModel$$MemberInjector;
import com.prisaro.basetest.presentation.screens.main.view.MainFragment$$MemberInjector;
import com.prisaro.basetest.presentation.screens.main.viewmodel.MainViewModel$$MemberInjector;
import com.prisaro.basetest.presentation.screens.pass.viewmodel.PassViewModel$$MemberInjector;
import com.prisaro.basetest.presentation.screens.result.view.ResultFragment$$MemberInjector;
import com.prisaro.basetest.presentation.screens.result.viewmodel.TestResultViewModel$$MemberInjector;
import com.prisaro.basetest.presentation.screens.webview.WebViewFragment$$MemberInjector;

import java.util.HashMap;
import java.util.Map;

import toothpick.MemberInjector;
import toothpick.registries.memberinjector.AbstractMemberInjectorRegistry;

public final class MemberInjectorRegistry extends AbstractMemberInjectorRegistry {
    /**
     * Keyed by Class.getName(), so lookups match on the binary class name. Each index here must
     * agree with its case label in getFromGroup0, or a class would get another class's injector.
     */
    private final Map<String, Integer> classNameToIndex = new HashMap<>();

    /**
     * The map has to be filled before any lookup; an empty map would send every class to the child
     * registries.
     */
    public MemberInjectorRegistry() {
        registerGroup0();
    }

    /**
     * Looks here first and asks the child registries only when this registry has no entry, so a
     * class listed here is never served by a child.
     */
    @Override
    public <T> MemberInjector<T> getMemberInjector(Class<T> clazz) {
        MemberInjector<T> injector = getFromThisRegistry(clazz);
        return injector == null
                ? getMemberInjectorInChildrenRegistries(clazz)
                : injector;
    }

    private <T> MemberInjector<T> getFromThisRegistry(Class<T> clazz) {
        Integer index = classNameToIndex.get(clazz.getName());

        // A missing index means the class is not registered here.
        if (index == null) return null;

        // Indexes are split into blocks of 200; for example, index 14 gives 14 / 200 = 0, so group
        // 0. Only group 0 has a case, so an index of 200 or more returns null.
        int group = index / 200;
        switch (group) {
            case 0:
                return getFromGroup0(index);
            default:
                return null;
        }
    }

    /**
     * The cast is unchecked and relies on the index having come from the class name of T. For
     * example, AboutFragment maps to 4, which builds AboutFragment$$MemberInjector.
     */
    private <T> MemberInjector<T> getFromGroup0(int index) {
        switch (index) {
            case 0:
                return (MemberInjector<T>) new BaseTestApp$$MemberInjector();
            case 1:
                return (MemberInjector<T>) new AppActivity$$MemberInjector();
            case 2:
                return (MemberInjector<T>) new BaseFragment$$MemberInjector();
            case 3:
                return (MemberInjector<T>) new BaseViewModel$$MemberInjector();
            case 4:
                return (MemberInjector<T>) new AboutFragment$$MemberInjector();
            case 5:
                return (MemberInjector<T>) new TestCommentFragment$$MemberInjector();
            case 6:
                return (MemberInjector<T>) new ErrorReportFragment$$MemberInjector();
            case 7:
                return (MemberInjector<T>) new ErrorsFragment$$MemberInjector();
            case 8:
                return (MemberInjector<T>) new TestErrorsViewModel$$MemberInjector();
            case 9:
                return (MemberInjector<T>) new MainFragment$$MemberInjector();
            case 10:
                return (MemberInjector<T>) new MainViewModel$$MemberInjector();
            case 11:
                return (MemberInjector<T>) new PassViewModel$$MemberInjector();
            case 12:
                return (MemberInjector<T>) new ResultFragment$$MemberInjector();
            case 13:
                return (MemberInjector<T>) new TestResultViewModel$$MemberInjector();
            case 14:
                return (MemberInjector<T>) new WebViewFragment$$MemberInjector();
            // An index with no case label returns null, which makes getMemberInjector try the
            // child registries.
            default:
                return null;
        }
    }

    /**
     * Registers 15 classes with indexes 0 to 14. A new class needs both an entry here and a
     * matching case in getFromGroup0.
     */
    private void registerGroup0() {
        classNameToIndex.put("com.prisaro.basetest.BaseTestApp"                                                , 0);
        classNameToIndex.put("com.prisaro.basetest.presentation.AppActivity"                                    , 1);
        classNameToIndex.put("com.prisaro.basetest.presentation.base.fragment.BaseFragment"                     , 2);
        classNameToIndex.put("com.prisaro.basetest.presentation.base.viewmodel.BaseViewModel"                   , 3);
        classNameToIndex.put("com.prisaro.basetest.presentation.screens.about.AboutFragment"                    , 4);
        classNameToIndex.put("com.prisaro.basetest.presentation.screens.comments.fragment.TestCommentFragment"  , 5);
        classNameToIndex.put("com.prisaro.basetest.presentation.screens.errorreport.ErrorReportFragment"        , 6);
        classNameToIndex.put("com.prisaro.basetest.presentation.screens.errors.view.ErrorsFragment"             , 7);
        classNameToIndex.put("com.prisaro.basetest.presentation.screens.errors.viewmodel.TestErrorsViewModel"   , 8);
        classNameToIndex.put("com.prisaro.basetest.presentation.screens.main.view.MainFragment"                 , 9);
        classNameToIndex.put("com.prisaro.basetest.presentation.screens.main.viewmodel.MainViewModel"           , 10);
        classNameToIndex.put("com.prisaro.basetest.presentation.screens.pass.viewmodel.PassViewModel"           , 11);
        classNameToIndex.put("com.prisaro.basetest.presentation.screens.result.view.ResultFragment"             , 12);
        classNameToIndex.put("com.prisaro.basetest.presentation.screens.result.viewmodel.TestResultViewModel"   , 13);
        classNameToIndex.put("com.prisaro.basetest.presentation.screens.webview.WebViewFragment"                , 14);
    }
}
