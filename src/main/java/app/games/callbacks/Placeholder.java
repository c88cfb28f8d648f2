/*
 * Declares an empty final class with no state or behavior.
 */
package app.games.callbacks;

public final class Placeholder {
}
