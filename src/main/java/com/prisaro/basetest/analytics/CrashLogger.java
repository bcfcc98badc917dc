package com.prisaro.basetest.analytics;

/**
 * Логгер ошибок во внешний сервис
 */
public abstract class CrashLogger {

    public abstract void logException(Exception e);

}
