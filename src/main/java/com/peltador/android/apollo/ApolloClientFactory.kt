package com.peltador.android.apollo
