/*
 * Checked exception for a failed request, with a fixed generic message.
 */
package app.network.api;

public final class RequestErrorException extends Exception {

    public RequestErrorException() {
        super("Unexpected request error");
    }
}
