/*
 * Base for internal directive models, each converting itself into a public directive.
 */
package com.peltador.android.compliance.purr.model

import com.peltador.android.compliance.purr.directive.PurrPrivacyDirective

abstract class UserPrivacyDirective {
  internal abstract fun toPublic(): PurrPrivacyDirective
}
