/*
 * Routes an event can take through EventGate. There is one standard route with no event type, and
 * burst routes keyed by an event type string. Both variants define value equality, so routes can
 * be compared or used as map keys.
 */
package com.peltador.android.eventtracker.eventgate;

import unnamed.StringConcat;

public interface EventGateRoute {
  public String getEventType();

  public static final class StandardRoute implements EventGateRoute {
    public static final EventGateRoute.StandardRoute INSTANCE = new EventGateRoute.StandardRoute();

    @Override
    public boolean equals(Object other) {
      // Any StandardRoute equals any other, so equality still holds if an instance besides
      // INSTANCE is ever created.
      return this == other ? true : other instanceof EventGateRoute.StandardRoute;
    }

    @Override
    public String getEventType() {
      // Null marks the standard route as bound to no event type.
      return null;
    }

    @Override
    public int hashCode() {
      // Constant because all instances are equal, which keeps hashCode consistent with equals.
      return 1612325393;
    }

    @Override
    public String toString() {
      return "StandardEventGateRoute";
    }
  }

  public static final class BurstRoute implements EventGateRoute {
    public final String eventType;

    public BurstRoute(String eventType) {
      this.eventType = eventType;
    }

    @Override
    public String getEventType() {
      return this.eventType;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof EventGateRoute.BurstRoute)) {
        return false;
      } else {
        EventGateRoute.BurstRoute that = (EventGateRoute.BurstRoute) other;
        // Compares by event type only, so two BurstRoutes for "click" are equal and also share a
        // hash code.
        return this.eventType.equals(that.eventType);
      }
    }

    @Override
    public int hashCode() {
      return this.eventType.hashCode();
    }

    @Override
    public String toString() {
      return StringConcat.concat("BurstEventGateRoute(eventType=", this.eventType, ")");
    }
  }
}
