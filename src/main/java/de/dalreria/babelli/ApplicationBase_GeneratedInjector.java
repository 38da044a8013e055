/*
 * Declares one method that takes the ApplicationBase instance to inject into.
 */
package de.dalreria.babelli;

public interface ApplicationBase_GeneratedInjector {
  void injectApplicationBase(ApplicationBase applicationBase);
}
