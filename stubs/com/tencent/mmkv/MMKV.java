// Stand-in for Tencent MMKV (its AAR runs only native code): in-memory key-value stores per mmapID, kept for the JVM run.
package com.tencent.mmkv;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MMKV {
    private static final Map<String, MMKV> STORES = new ConcurrentHashMap<>();
    private static volatile boolean initialized;
    private final Map<String, Object> values = new ConcurrentHashMap<>();

    private MMKV() {}

    /**
     * Unlike MMKV, whose initialize returns the root directory where it keeps its store files,
     * this one returns nothing and only sets a flag, so stores exist in memory alone.
     */
    public static void initialize(Context context) { initialized = true; }

    public static MMKV defaultMMKV() { return mmkvWithID("mmkv.default"); }

    public static MMKV mmkvWithID(String mmapID) {
        if (!initialized) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        return STORES.computeIfAbsent(mmapID, id -> new MMKV());
    }

    /** Test helper: empties every store (instances the app already holds stay valid). */
    public static void clearAllStores() { STORES.values().forEach(MMKV::clearAll); }

    private boolean put(String key, Object value) {
        if (value == null) values.remove(key); else values.put(key, value);
        return true;
    }

    public boolean encode(String key, boolean value) { return put(key, value); }
    public boolean encode(String key, int value) { return put(key, value); }
    public boolean encode(String key, long value) { return put(key, value); }
    public boolean encode(String key, String value) { return put(key, value); }

    public boolean encode(String key, Parcelable value) {
        if (value == null) return put(key, null);
        Parcel p = Parcel.obtain();
        try {
            value.writeToParcel(p, 0);
            return put(key, p.marshall());
        } finally {
            p.recycle();
        }
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object v = values.get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    public int decodeInt(String key, int defaultValue) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).intValue() : defaultValue;
    }

    public long decodeLong(String key) { return decodeLong(key, 0L); }

    public long decodeLong(String key, long defaultValue) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).longValue() : defaultValue;
    }

    public String decodeString(String key) { return decodeString(key, null); }

    public String decodeString(String key, String defaultValue) {
        Object v = values.get(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        Object v = values.get(key);
        if (!(v instanceof byte[]) || tClass == null) return null;
        byte[] bytes = (byte[]) v;
        Parcel p = Parcel.obtain();
        try {
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) tClass.getField("CREATOR").get(null);
            p.unmarshall(bytes, 0, bytes.length);
            p.setDataPosition(0);
            return creator.createFromParcel(p);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No Parcelable.Creator in " + tClass, e);
        } finally {
            p.recycle();
        }
    }

    public boolean getBoolean(String key, boolean defValue) { return decodeBool(key, defValue); }
    public MMKV putBoolean(String key, boolean value) { put(key, value); return this; }
    public MMKV putLong(String key, long value) { put(key, value); return this; }

    public boolean containsKey(String key) { return values.containsKey(key); }
    public void removeValueForKey(String key) { values.remove(key); }
    public void clearAll() { values.clear(); }
}
