/*
 * Stand-in for the Firebase Realtime Database client: a query over the whole JSON file that
 * FirebaseDatabase names.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class Query {

    private final String file;
    private final List<ValueEventListener> listeners = new ArrayList<>();

    Query(String file) {
        this.file = file;
    }

    /**
     * Reads the file and hands its content to the listener later, on the main thread, as Firebase
     * does, unless it has been removed by then; a missing, unreadable or malformed file goes to
     * onCancelled instead.
     */
    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        listeners.add(listener);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!listeners.contains(listener)) {
                    return;
                }
                if (file == null) {
                    listener.onCancelled(new DatabaseError("No database: the property firebase.database is not set"));
                    return;
                }
                DataSnapshot snapshot;
                try {
                    String json = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
                    snapshot = new DataSnapshot(JsonParser.parseString(json));
                } catch (IOException | RuntimeException e) {
                    listener.onCancelled(new DatabaseError("Cannot read database " + file + ": " + e));
                    return;
                }
                listener.onDataChange(snapshot);
            }
        });
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }
}
