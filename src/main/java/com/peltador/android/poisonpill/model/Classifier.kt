package com.peltador.android.poisonpill.model

import unnamed.JsonClass

@JsonClass(generateAdapter = true)
data class Classifier(
    val name: ClassifierType,
    val version: String
)
