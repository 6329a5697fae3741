/*
 * Builds recipe web paths and exposes a recipe as a flow that runs on the injected dispatcher. The
 * GraphQL client, fetch-policy provider and dispatcher are set once in the constructor and read by
 * the flow lambda.
 */
package com.peltador.cooking.schema.datasource.impl;

import unnamed.Collectable;
import unnamed.GraphqlClient;
import unnamed.LambdaFlow;
import unnamed.RecipeDetailDataSource;
import unnamed.RecipeDetailFetchPolicyProvider;
import unnamed.TaskDispatcher;

public final class RecipeDetailGraphqlDataSource implements RecipeDetailDataSource {
    public final GraphqlClient apolloClient;
    public final RecipeDetailFetchPolicyProvider repository;
    public final TaskDispatcher dispatcher;

    public RecipeDetailGraphqlDataSource(GraphqlClient apolloClient, RecipeDetailFetchPolicyProvider repository, TaskDispatcher dispatcher) {
        this.apolloClient = apolloClient;
        this.repository = repository;
        this.dispatcher = dispatcher;
    }

    /**
     * Joins the fixed recipes prefix, the id, a hyphen and the slug; id 42 with slug "pasta" ends
     * in "42-pasta".
     */
    public static final String buildRecipeUrl(RecipeDetailGraphqlDataSource dataSource, long recipeId, String slug) {
        return "//recipe-site.example/recipes/" + recipeId + '-' + slug;
    }

    /**
     * Each call creates a new lambda over this source, id and slug, wraps it in a LambdaFlow and
     * returns what d.p gives for that flow and the dispatcher.
     */
    public final Collectable observeRecipe(long recipeId, String slug) {
        RecipeDetailGraphqlDataSource$observeRecipe$1 observe = new RecipeDetailGraphqlDataSource$observeRecipe$1(this, recipeId, slug, null);
        Collectable b = kotlinx.coroutines.flow.d.p(new LambdaFlow(observe), this.dispatcher);
        return b;
    }
}
