/* Replacement for Firebase Realtime Database's node reference (see FirebaseDatabase). */
package com.google.firebase.database;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String key) {
        return new DatabaseReference(path + "/" + key);
    }

    /** Delivers the node's current snapshot, read from the data file, to the listener. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Object node;
        try {
            String file = System.getProperty("firebase.database.file", "stubs/wallpapers.json");
            node = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), "UTF-8"));
        } catch (IOException | JSONException e) {
            listener.onCancelled(new DatabaseError());
            return listener;
        }
        String[] keys = path.split("/");
        for (String key : keys) {
            node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
        }
        listener.onDataChange(new DataSnapshot(keys[keys.length - 1], node));
        return listener;
    }

    /** The data file is read once per listener and no listener is kept, so none is left to remove. */
    public void removeEventListener(ValueEventListener listener) {
    }
}
