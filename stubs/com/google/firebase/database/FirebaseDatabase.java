/*
 * Replacement for Firebase Realtime Database (a server that can't be had here): its data is the
 * JSON tree in the local file that the system property firebase.database.file names.
 */
package com.google.firebase.database;

public class FirebaseDatabase {
    public static FirebaseDatabase getInstance() {
        return new FirebaseDatabase();
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
