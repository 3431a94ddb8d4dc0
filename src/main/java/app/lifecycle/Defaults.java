/*
 * Holds two shared static defaults, created once when the class loads.
 */
package app.lifecycle;

import app.config.ActionDispatcher;

public abstract class Defaults {

  public static final CallbackDispatcher defaultObserver = new CallbackDispatcher(0);

  public static final ActionDispatcher defaultScheduler = new ActionDispatcher(1);
}
