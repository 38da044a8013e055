package de.dalreria.babelli.bus;

/**
 * Base of the result events: a success flag and an optional error type.
 */
public class EventSuccess {

    private final boolean success;
    private ErrorType errorType;

    public EventSuccess(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public ErrorType getErrorType() {
        return errorType;
    }

    public void setErrorType(ErrorType errorType) {
        this.errorType = errorType;
    }

    public enum ErrorType {
        CONNECTION, TIMEOUT, CREATION, DOES_NOT_EXIST, FORBIDDEN_OPERATION
    }
}
