/*
 * Top-level LIRE reply pairing a DataResponse with a Meta; the error accessors look only at the
 * first Error listed in meta.
 */
package com.peltador.android.ecomm.data.response.lire;

import com.google.common.base.Optional;

public class LIREResponse {

    private DataResponse data;
    private Meta meta;

    public DataResponse getData() {

        return this.data;
    }

    public Optional<Integer> getErrorCode() {

        // A null or empty error list yields absent, and with two errors only the first one's code
        // is reported.
        if (this.meta.getErrors() != null && !this.meta.getErrors().isEmpty()) {

            return Optional.c(this.meta.getErrors().get(0).getCode());
        }

        return Optional.absent();
    }

    public Optional<String> getErrorText() {

        if (this.meta.getErrors() != null && !this.meta.getErrors().isEmpty()) {

            return Optional.c(this.meta.getErrors().get(0).getText());
        }

        return Optional.absent();
    }

    public Optional<String> getErrorUri() {

        if (this.meta.getErrors() != null && !this.meta.getErrors().isEmpty()) {

            // Returns the Error's own Optional rather than wrapping it again.
            return this.meta.getErrors().get(0).getErrorUri();
        }

        return Optional.absent();
    }

    public Meta getMeta() {
        return this.meta;
    }
}
