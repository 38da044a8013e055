/*
 * Declares the hook that injects an ActivityMain's dependencies.
 */
package de.dalreria.babelli;

public interface ActivityMain_GeneratedInjector {
  void injectActivityMain(ActivityMain activityMain);
}
