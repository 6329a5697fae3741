/*
 * Public directive holding one AcceptableTracker value, which defaults to CONTROLLERS when none is
 * given.
 */
package com.peltador.android.compliance.purr.directive

data class PurrAcceptableTrackersDirective(
    val value: AcceptableTracker = AcceptableTracker.CONTROLLERS
) : PurrPrivacyDirective()
