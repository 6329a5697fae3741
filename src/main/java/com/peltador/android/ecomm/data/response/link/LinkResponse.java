/*
 * Wraps a link reply: isSuccess needs data holding a non-null link, while the error accessors read
 * meta and fall back to -1 and an empty string.
 */
package com.peltador.android.ecomm.data.response.link;

public class LinkResponse {

    public LinkData data;

    public LinkMeta meta;

    public int getErrorCode() {

        if (meta != null) {
            return meta.errorCode;
        }

        return -1;
    }

    public String getErrorMessage() {

        if (meta != null) {
            return meta.errorMessage;
        }

        return "";
    }

    public boolean isSuccess() {

        if (data != null) {

            return (data.link != null);

        } else {

            return false;
        }
    }
}
