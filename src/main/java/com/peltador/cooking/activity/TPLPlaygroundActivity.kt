/*
 * Shows TypedDispatcher.content as this activity's Compose UI, set through ComposeHost after the
 * base ComposeActivity has finished its own creation.
 */
package com.peltador.cooking.activity

import android.os.Bundle
import unnamed.ComposeActivity
import unnamed.ComposeHost
import unnamed.TypedDispatcher

class TPLPlaygroundActivity: ComposeActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                ComposeHost.setContent(this, TypedDispatcher.content)
        }
}
