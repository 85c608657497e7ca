// Stand-in for the Firebase Realtime Database Android client (firebase-database is not served
// here): handed to onCancelled when the database file cannot be read.
package com.google.firebase.database;

public class DatabaseError {

    DatabaseError() {
    }
}
