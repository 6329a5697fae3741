/*
 * Groups a scheduler, a repository and a deferred provider, and builds a ScreenConnector bound to
 * this object and the scheduler.
 */
package unnamed;

public final class ScreenState {
  public ScreenState(
      ComponentContainer repository,
      Resolver2 scheduler,
      DeferredValue<QualifierApplicability> provider) {
    // Null check: a null scheduler throws before any field is set.
    scheduler.getClass();
    this.scheduler = scheduler;
    this.repository = repository;
    this.provider = provider;
    // Created last, so the connector receives this object with the other three fields already set.
    this.connector = new ScreenConnector(this, scheduler);
  }

  public final Resolver2 scheduler;
  public final ComponentContainer repository;
  public final DeferredValue<QualifierApplicability> provider;
  public final ScreenConnector connector;
}
