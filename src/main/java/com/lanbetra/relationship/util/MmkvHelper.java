/*
 * Wraps one MMKV store, opened under a fixed id, as a lazily created singleton whose creation is
 * guarded by a lock, with typed getters and committing putters. Every method treats a null or
 * empty key as a no-op: getters return the default, while remove2 and the putters return false.
 * putString2 deletes the key instead of storing an empty value.
 */
package com.lanbetra.relationship.util;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.concurrent.locks.ReentrantLock;

public class MmkvHelper {

    /**
     * Serializes getInstance so that concurrent first callers all receive the same instance.
     */
    private static ReentrantLock lock = new ReentrantLock();
    private MMKV store;

    private static MmkvHelper instance;

    public static MmkvHelper getInstance() {
        try {
            lock.lock();
            if (instance == null) {
                instance = new MmkvHelper();
            }
            return instance;
        } finally {
            lock.unlock();
        }
    }

    private MmkvHelper() {
        // The store is opened on first getInstance, so MMKV must be initialized before then.
        store = MMKV.mmkvWithID("love_sp");
    }

    public boolean getBoolean(String key, boolean defValue) {
        if (TextUtils.isEmpty(key)) {
            return defValue;
        }
        return store.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        if (TextUtils.isEmpty(key)) {
            return defValue;
        }
        return store.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        if (TextUtils.isEmpty(key)) {
            return defValue;
        }
        return store.getLong(key, defValue);
    }
    public String getString(String key, String defValue) {
        // A null default becomes "", so a missing key or an empty key yields "" rather than null.
        if (defValue == null) {
            defValue = "";
        }
        if (TextUtils.isEmpty(key)) {
            return defValue;
        }
        return store.getString(key, defValue);
    }

    public boolean remove2(String key) {
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        // The returned flag is the editor's commit result.
        return store.edit().remove(key).commit();
    }

    public boolean putBoolean2(String key, boolean value) {
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        return store.edit().putBoolean(key, value).commit();
    }
    public boolean putInt2(String key, int value) {
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        return store.edit().putInt(key, value).commit();
    }
    public boolean putLong2(String key, long value) {
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        return store.edit().putLong(key, value).commit();
    }
    public boolean putString2(String key, String value) {
        // An empty value deletes the key and returns false even if the removal worked; e.g.
        // putString2("k", "") removes k and returns false.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            remove2(key);
            return false;
        }
        return store.edit().putString(key, value).commit();
    }



}
