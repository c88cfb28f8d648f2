/*
 * Three request states: completed successfully, failed, or still waiting for a result.
 */
package app.network.api;

public enum ResultState {
    SUCCESS, ERROR, WAIT
}
