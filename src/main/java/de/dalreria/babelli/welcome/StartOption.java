/*
 * Declares four start options as a plain enum with no extra state.
 */
package de.dalreria.babelli.welcome;

public enum StartOption {
    NORMAL, LOGIN_OR_REGISTER, CHANGE_DATA_AFTER_RESET, SKIP_SCREEN
}
