/*
 * Runtime exception that carries a numeric error code and an optional log text along with its
 * message. getErrorMessageResId turns the code into a string resource id that callers can display.
 */
package com.peltador.android.ecomm.data.exception;

import com.google.common.base.Optional;
import com.peltador.android.ecomm.StringIds;

public class NYTECommException extends RuntimeException {

    private final int code;
    /**
     * Absent when the two-argument constructor is used.
     */
    private final Optional<String> log;

    public NYTECommException(int code, String message) {
        super(message);
        this.code = code;
        this.log = Optional.absent();
    }

    public NYTECommException(int code, String message, String log) {
        super(message);
        this.code = code;
        this.log = Optional.b(log);
    }

    public int getCode() {
        return this.code;
    }

    /**
     * Checks the code against each known value in turn. 301 and 303 share one resource, and any
     * other code, such as 500, falls through to the general network error id.
     */
    public int getErrorMessageResId() {
        int code = this.code;
        if (code == 103) {
            return StringIds.ecomm_account_locked;
        }
        if (code == 105) {
            return StringIds.ecomm_throttle_error;
        }
        if (code == 303 || code == 301) {
            return StringIds.ecomm_session_timeout_error;
        }
        if (code == 408) {
            return StringIds.ecomm_permission_not_correct;
        }
        if (code == 407) {
            return StringIds.ecomm_no_email_error;
        }
        if (code == 406) {
            return StringIds.ecomm_already_link_error;
        }
        return StringIds.ecomm_general_network_error_with_code;
    }

    public Optional<String> getLog() {
        return this.log;
    }
}
