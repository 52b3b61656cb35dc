/*
 * Stand-in for the Firebase Realtime Database client, which no registry here serves. The server is
 * replaced by a JSON file in the shape of a Realtime Database export, named by the system property
 * "firebase.database".
 */
package com.google.firebase.database;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /**
     * The stand-in keeps no local cache: every listener reads the file itself.
     */
    public void setPersistenceEnabled(boolean enabled) {
    }

    /**
     * The database root.
     */
    public Query getReference() {
        return new Query(System.getProperty("firebase.database"));
    }
}
