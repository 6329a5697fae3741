package com.peltador.cooking.schema.domain.model

/** A user's verdict on an AI search recommendation or carousel; the feedback data sources map it to the schema's verdict. */
enum class FeedbackVerdict { POSITIVE, NEGATIVE }
