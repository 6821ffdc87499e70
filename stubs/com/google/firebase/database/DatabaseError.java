/* Replacement for Firebase Realtime Database's error (see FirebaseDatabase): the data file could not be read. */
package com.google.firebase.database;

public class DatabaseError {
}
