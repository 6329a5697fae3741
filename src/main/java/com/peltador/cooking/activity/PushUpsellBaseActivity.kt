package com.peltador.cooking.activity

import unnamed.BaseActivity

/** The push upsell's base, as Hilt's generated one: injects [PushUpsellActivity]'s fields before its onCreate. */
abstract class PushUpsellBaseActivity : BaseActivity(1601)
