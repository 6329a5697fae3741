/*
 * Gathers the application's entry-point and dependency-access interfaces into one abstract type
 * with no members of its own, so a concrete class extending it must supply every method those
 * interfaces declare and can be passed wherever any one of them is expected.
 */
package com.peltador.cooking;

import com.peltador.android.poisonpill.PoisonPillEntryPoint;
import com.peltador.cooking.features.recentlyviewed.rest.MarkRecipeViewedWorker;
import com.peltador.cooking.integrations.push.impl.NotificationImageWorker;

import unnamed.AppComponent2;
import unnamed.AppDependencies;
import unnamed.AppServices;
import com.peltador.cooking.ApplicationEntryPoint;
import unnamed.ComponentAccess;
import unnamed.ContextChecker;
import unnamed.DependencyAccess;
import unnamed.FeatureDependencies;
import unnamed.SharedDependencies;
import unnamed.SingletonDependencies;

public abstract class CookingBaseComponent implements ApplicationEntryPoint, PoisonPillEntryPoint, CookingEntryPoints.ApplicationInjector,
        AppDependencies, AppServices, AppComponent2,
        MarkRecipeViewedWorker.EntryPoint, FeatureDependencies, SharedDependencies,
        NotificationImageWorker.EntryPoint, ContextChecker.EntryPoint, ComponentAccess.EntryPoint,
        DependencyAccess.EntryPoint, SingletonDependencies {
}
