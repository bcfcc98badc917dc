/*
 * Module with no bindings; installing it adds nothing to a scope.
 */
package com.prisaro.basetest.di.module;

import toothpick.config.Module;

public class FragmentModule extends Module {

    public FragmentModule(){}
}
