/*
 * Wraps a search result's error so a paging load can fail with it.
 */
package com.peltador.cooking.recipebox.paging

import unnamed.PageCursor

internal class DomainErrorException(
    val error: PageCursor,
) : Exception(error.toString())
