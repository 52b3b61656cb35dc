/*
 * Stand-in for the Firebase Realtime Database client: subclassed anonymously, it carries a generic
 * type to DataSnapshot.getValue.
 */
package com.google.firebase.database;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class GenericTypeIndicator<T> {

    Type getType() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
