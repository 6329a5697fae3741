/*
 * Carries the error list, which stays null when none was supplied.
 */
package com.peltador.android.ecomm.data.response.lire;

import java.util.List;

public class Meta {

    private List<Error> errors;

    public List<Error> getErrors() {
        return this.errors;
    }
}
