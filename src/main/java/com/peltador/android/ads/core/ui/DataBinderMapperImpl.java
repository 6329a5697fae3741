/*
 * A RecipeVideoPackage subclass whose only addition is a static initializer.
 */
package com.peltador.android.ads.core.ui;

import android.util.SparseIntArray;

import unnamed.RecipeVideoPackage;

public class DataBinderMapperImpl extends RecipeVideoPackage {
    static {
        new SparseIntArray(0);
    }
}
