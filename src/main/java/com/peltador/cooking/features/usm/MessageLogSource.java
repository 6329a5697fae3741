package com.peltador.cooking.features.usm;

import unnamed.UserStateCommands;
import unnamed.UserStateQueries;
import unnamed.UserStateStreams;
import unnamed.ValueFlow;

/**
 * Source of the user state manager log messages.
 */
public interface MessageLogSource
    extends UserStateQueries, UserStateCommands, UserStateStreams {

  /**
   * Log messages as a flow, alongside the user state queries, commands and streams.
   */
  public ValueFlow<MessageLoggerFactory.Message> messages();
}
