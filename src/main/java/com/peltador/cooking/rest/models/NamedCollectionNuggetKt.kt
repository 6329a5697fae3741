package com.peltador.cooking.rest.models
