/*
 * Singleton og3 whose emit reports each Purr CCPA opt-out result as an error and returns Unit.
 * When the OptOutResult carries an exception it is logged with that throwable, and otherwise as a
 * non-fatal with the same message.
 */
package com.peltador.cooking.activity;

import kotlin.Unit;

import unnamed.AppLogger;
import unnamed.NonFatalLogger;
import unnamed.OptOutResult;
import unnamed.hk1;
import unnamed.og3;

public final class CcpaOptOutCollector implements og3 {
    public static final CcpaOptOutCollector INSTANCE;

    static {
        CcpaOptOutCollector instance = new CcpaOptOutCollector();
        INSTANCE = instance;
    }

    @Override
    public Object emit(Object object, hk1 continuation) {
        Exception exception;
        exception = ((OptOutResult) object).exception;
        // Both branches report an error, so no result passing through here is treated as a
        // success.
        if (exception != null) {
            AppLogger.errorWithThrowable(exception, "Error: Exception thrown during Purr CCPA opt out");
        } else {
            NonFatalLogger.logError("Error: Exception thrown during Purr CCPA opt out", "Error: Exception thrown during Purr CCPA opt out", new Object[0]);
        }
        return Unit.INSTANCE;
    }
}
