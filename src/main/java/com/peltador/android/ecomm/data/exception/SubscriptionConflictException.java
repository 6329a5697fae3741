/*
 * Unchecked exception with no fields or constructors of its own; only its type carries meaning.
 */
package com.peltador.android.ecomm.data.exception;

public class SubscriptionConflictException extends RuntimeException {}
