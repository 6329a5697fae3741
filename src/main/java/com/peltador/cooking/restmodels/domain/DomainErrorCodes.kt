/*
 * Names the kinds of failure the domain layer tells apart.
 */
package com.peltador.cooking.restmodels.domain

enum class DomainErrorCodes {
    NOT_FOUND,
    UNKNOWN,
    CONNECTION_ERROR,
    FORBIDDEN,
    TOKEN_INVALID,
    TOKEN_REVOKED,
    TOKEN_EXPIRED
}
