/*
 * Checked exception raised when a response arrives with no body.
 */
package app.network.api;

public final class EmptyBodyException extends Exception {

    public EmptyBodyException() {
        super("Empty response body");
    }
}
