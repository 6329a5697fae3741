/*
 * Immutable holder for one cache operation's inputs: the operation, request, variables, name,
 * cache key, resolver, fetch policy and dependent operations. The constructor rejects null for
 * every argument except operation and dependentOperations. The getters hand back the stored
 * references unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CacheOperation {
  public final GraphQlScalarField operation;
  public final GraphQlOperation.VariableHolder request;
  public final Map<String, Object> variables;
  public final String operationName;
  public final String cacheKey;
  public final com.apollographql.cache.normalized.api.b cacheResolver;
  public final CacheEvents fetchPolicy;
  /**
   * Never null-checked, so getDependentOperations can return null.
   */
  public final ArrayList<GraphQlScalarField> dependentOperations;

  public CacheOperation(final GraphQlScalarField operation,final GraphQlOperation.VariableHolder request,final Map<String, Object> variables,final String operationName,final String cacheKey,final com.apollographql.cache.normalized.api.b cacheResolver,final CacheEvents fetchPolicy,final ArrayList<GraphQlScalarField> dependentOperations) {
      if (request == null) {
         throw new NullPointerException();
      }
      if (variables == null) {
         throw new NullPointerException();
      }
      if (operationName == null) {
         throw new NullPointerException();
      }
      if (cacheKey == null) {
         throw new NullPointerException();
      }
      if (cacheResolver == null) {
         throw new NullPointerException();
      }
      if (fetchPolicy == null) {
         throw new NullPointerException();
      }
      // operation is stored without a check, so getOperation may return null.
      this.operation = operation;
      this.request = request;
      this.variables = variables;
      this.operationName = operationName;
      this.cacheKey = cacheKey;
      this.cacheResolver = cacheResolver;
      this.fetchPolicy = fetchPolicy;
      this.dependentOperations = dependentOperations;
   }

   public final com.apollographql.cache.normalized.api.b getCacheResolver() {
      return cacheResolver;
   }

   public final GraphQlScalarField getOperation() {
      return operation;
   }

   public final Map<String, Object> getVariables() {
      return variables;
   }

   public final String getOperationName() {
      return operationName;
   }

   /**
    * Returns the stored ArrayList itself as a List, so changes made through the result alter this
    * object's list.
    */
   public final List<GraphQlScalarField> getDependentOperations() {
      return dependentOperations;
   }
}
