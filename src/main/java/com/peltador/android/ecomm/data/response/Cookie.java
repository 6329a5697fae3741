/*
 * Plain holder for one cookie's name and value, both public and mutable.
 */
package com.peltador.android.ecomm.data.response;

public class Cookie {
    public String name;
    public String value;
}
