package unnamed

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Entry point through which the application reaches its object graph (see
 * CookingApplication.onCreate); the graph, DependencyContainer, implements it.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface CookingEntryPoint
