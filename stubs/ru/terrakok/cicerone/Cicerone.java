/*
 * Stand-in for the Cicerone navigation library (not served by any reachable registry), written for
 * this project from its callers: creates the router and the navigator holder it sends commands to.
 */
package ru.terrakok.cicerone;

public class Cicerone<T extends Router> {

    private final T router;
    private final NavigatorHolder navigatorHolder;

    private Cicerone(T router, NavigatorHolder navigatorHolder) {
        this.router = router;
        this.navigatorHolder = navigatorHolder;
    }

    public static Cicerone<Router> create() {
        NavigatorHolder holder = new NavigatorHolder();
        return new Cicerone<>(new Router(holder), holder);
    }

    public T getRouter() {
        return router;
    }

    public NavigatorHolder getNavigatorHolder() {
        return navigatorHolder;
    }
}
