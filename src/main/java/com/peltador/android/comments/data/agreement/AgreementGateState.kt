package com.peltador.android.comments.data.agreement

/** Whether the commenter must accept the agreement before writing; Unknown until the server has answered. */
enum class AgreementGateState { Unknown, Required, NotRequired }
