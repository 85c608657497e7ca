// Stand-in for the Firebase Realtime Database Android client (firebase-database is not served
// here). A listener gets, on the main thread, the value at this path in the JSON file that the
// system property firebase.database.file names (null when the path is absent), or onCancelled
// when that file cannot be read. A listener added with addValueEventListener also gets each later
// change at its path that another read finds.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class DatabaseReference {

    static final String FILE_PROPERTY = "firebase.database.file";

    private static final List<Attached> ATTACHED = new ArrayList<>();

    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public void addValueEventListener(ValueEventListener listener) {
        read(listener, true);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        read(listener, false);
    }

    /**
     * Hands the listener the value at this path. Listeners added with addValueEventListener stay
     * attached: each later read hands them the value at their path again when it has changed.
     */
    private void read(final ValueEventListener listener, boolean stays) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        JSONObject root;
        try {
            root = readFile();
        } catch (IOException | JSONException e) {
            mainThread.post(new Runnable() {
                @Override
                public void run() {
                    listener.onCancelled(new DatabaseError());
                }
            });
            return;
        }
        for (Attached attached : ATTACHED) {
            Object value = attached.reference.valueIn(root);
            if (!String.valueOf(value).equals(String.valueOf(attached.value))) {
                attached.value = value;
                deliver(mainThread, attached.listener, value);
            }
        }
        Object value = valueIn(root);
        if (stays) {
            ATTACHED.add(new Attached(this, listener, value));
        }
        deliver(mainThread, listener, value);
    }

    private static void deliver(Handler mainThread, final ValueEventListener listener, Object value) {
        final DataSnapshot snapshot = new DataSnapshot(value);
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(snapshot);
            }
        });
    }

    private static JSONObject readFile() throws IOException, JSONException {
        String file = System.getProperty(FILE_PROPERTY);
        if (file == null) {
            throw new IOException(FILE_PROPERTY + " is not set");
        }
        return new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
    }

    private Object valueIn(JSONObject root) {
        Object node = root;
        for (String key : path.split("/")) {
            if (key.isEmpty()) {
                continue;
            }
            if (!(node instanceof JSONObject)) {
                return null;
            }
            node = ((JSONObject) node).opt(key);
        }
        return node == JSONObject.NULL ? null : node;
    }

    private static class Attached {

        final DatabaseReference reference;
        final ValueEventListener listener;
        Object value;

        Attached(DatabaseReference reference, ValueEventListener listener, Object value) {
            this.reference = reference;
            this.listener = listener;
            this.value = value;
        }
    }
}
