package com.peltador.cooking.search

/** Where a feedback verdict's submission stands. */
enum class FeedbackStatus { SUBMITTING, SUBMITTED, FAILED }
