/*
 * Plain holder for one error entry of a reply's meta block; LIREResponse reads only the first such
 * entry.
 */
package com.peltador.android.ecomm.data.response.lire;

import com.google.common.base.Optional;

public class Error {

    private String text;
    private String category;
    /**
     * Boxed so that an absent code or HTTP code stays null instead of defaulting to zero.
     */
    private Integer code;
    private Integer httpCode;
    private String key;
    private String errorUri;

    public String getCategory() {
        return this.category;
    }

    public Integer getCode() {
        return this.code;
    }

    public Optional<String> getErrorUri() {
        return Optional.b(this.errorUri);
    }

    public Integer getHttpCode() {
        return this.httpCode;
    }

    public String getKey() {
        return this.key;
    }

    public String getText() {
        return this.text;
    }
}
