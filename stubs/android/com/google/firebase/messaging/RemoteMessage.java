// Stand-in for Firebase Messaging (com.google.firebase.messaging.RemoteMessage): a push message
// made from the extras of its intent.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Map<String, String> data = new HashMap<>();

    public RemoteMessage(Bundle bundle) {
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String) {
                data.put(key, (String) value);
            }
        }
    }

    /** The message's data payload: its string values by key. */
    public Map<String, String> getData() {
        return data;
    }
}
