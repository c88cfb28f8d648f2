package app.format;

/**
 * Starts a text that the caller appends to, as the points' toString() do.
 */
public final class MessageFormatter {

    private MessageFormatter() {
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }
}
