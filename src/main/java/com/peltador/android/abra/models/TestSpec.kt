package com.peltador.android.abra.models

/** An A/B test: its name and the variant names it can assign. */
interface TestSpec {
    val testName: String
    val variants: List<String>
}
