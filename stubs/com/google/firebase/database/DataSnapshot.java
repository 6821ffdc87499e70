/* Replacement for Firebase Realtime Database's snapshot of one node (see FirebaseDatabase). */
package com.google.firebase.database;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String child = keys.next();
                children.add(new DataSnapshot(child, object.opt(child)));
            }
        }
        return children;
    }

    /**
     * Fills a new bean of the given class from this node's JSON object: each key goes to the
     * setter of that property name, in any case. Null when the node holds no object.
     */
    public <T> T getValue(Class<T> valueType) {
        if (!(value instanceof JSONObject)) {
            return null;
        }
        JSONObject object = (JSONObject) value;
        try {
            T bean = valueType.getDeclaredConstructor().newInstance();
            for (Method method : valueType.getMethods()) {
                String name = method.getName();
                if (!name.startsWith("set") || method.getParameterTypes().length != 1) {
                    continue;
                }
                for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                    String property = keys.next();
                    if (property.equalsIgnoreCase(name.substring(3))) {
                        Object field = object.get(property);
                        method.invoke(bean, method.getParameterTypes()[0] == String.class
                                ? String.valueOf(field) : field);
                    }
                }
            }
            return bean;
        } catch (ReflectiveOperationException | JSONException e) {
            throw new IllegalStateException("Cannot fill " + valueType.getName() + " from " + key, e);
        }
    }
}
