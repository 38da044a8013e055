/*
 * A final class that declares no fields, constructors or methods.
 */
package de.dalreria.babelli;

public final class ApplicationBase_ComponentTreeDeps {
}
