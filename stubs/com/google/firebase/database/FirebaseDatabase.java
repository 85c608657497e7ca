// Stand-in for the Firebase Realtime Database Android client (firebase-database is not served
// here). Its database is a JSON file in the Firebase export format, whose path the system property
// firebase.database.file names; see DatabaseReference.
package com.google.firebase.database;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
