/*
 * Stand-in for the Firebase Realtime Database client: the data at a location, as parsed JSON.
 */
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public class DataSnapshot {

    private final JsonElement value;

    DataSnapshot(JsonElement value) {
        this.value = value;
    }

    /**
     * Maps the data to the indicator's type argument; fields absent from the data keep their
     * defaults.
     */
    public <T> T getValue(GenericTypeIndicator<T> t) {
        return new Gson().fromJson(value, t.getType());
    }
}
