package app.data.dao;

/**
 * Declares no methods, so implementing it imposes no contract at all.
 */
public interface StorageDao {
}
