package com.peltador.cooking.features.timer.ui

/** An item of the active timer carousel, known by its id (the carousel keeps its order and picks by id). */
interface ItemWithId {
    val id: String
}
