package app.util;

/**
 * Builds an error message from its text and the value it reports, e.g. ("Received: ", tag) gives
 * "Received: layout/x_0".
 */
public final class MessageFormatter {

    private MessageFormatter() {
    }

    public static String format(String message, Object value) {
        return message + value;
    }
}
