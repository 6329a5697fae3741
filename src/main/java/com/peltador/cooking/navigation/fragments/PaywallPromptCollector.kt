package com.peltador.cooking.navigation.fragments
