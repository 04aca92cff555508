/*
 * Reflection helpers that read or write fields by name, list the class names of activities held by
 * the framework, and wrap proxy creation. Every method swallows failures and reports them as null
 * or false instead of throwing, so callers must check the result.
 */
package com.meituan.android.yoda.util;

import android.app.Application;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ReflectUtil {
    /**
     * Follows the private fields mLoadedApk, mActivityThread and mActivities by name, then returns
     * the runtime class name of each record's activity field in the map's iteration order. It
     * returns null if any step throws or if mActivities is not a Map.
     */
    public static List<String> getActivitiesByApplication(Application application) {

        try {
            // 获取mLoadedApk
            Field loadedApkField = Application.class.getDeclaredField("mLoadedApk");
            loadedApkField.setAccessible(true);
            Object loadedApk = loadedApkField.get(application);
            // 获取mLoadedApk里面的mActivityThread
            Field activityThreadField = loadedApk.getClass().getDeclaredField("mActivityThread");
            activityThreadField.setAccessible(true);
            Object activityThread = activityThreadField.get(loadedApk);
            // 获取mActivityThread里面的 mActivities
            Field activitiesField = activityThread.getClass().getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Object activitiesObject = activitiesField.get(activityThread);
            if (activitiesObject instanceof Map<?, ?>) {
                Map<Object, Object> activities = (Map<Object, Object>) activitiesObject;
                List<String> activityNames = new ArrayList<>();

                for (Map.Entry<Object, Object> entry : activities.entrySet()) {
                    Object value = entry.getValue();
                    Field field = value.getClass().getDeclaredField("activity");
                    field.setAccessible(true);
                    Object activity = field.get(value);
                    activityNames.add(activity.getClass().getName());
                }
                return activityNames;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null instead of propagating any Throwable raised while building the proxy.
     */
    public static <T> T proxy(@NonNull T target, @NonNull ObjectProxy.IProxyListener listener, Object[] args) {
        T proxied = null;
        try {
            proxied = ObjectProxy.get().proxy(target, listener, args);
        } catch (Throwable e) {
            return null;
        }
        return proxied;
    }

    /**
     * getDeclaredField looks only at clz itself, not at its superclasses, so clz must be the
     * declaring class. The cast to T is unchecked, so a wrong type surfaces as a
     * ClassCastException at the caller's assignment, not here.
     */
    public static <T> T reflectGetValue(Object obj, Class clz, String fieldName) {
        if (obj == null || clz == null || TextUtils.isEmpty(fieldName)) {
            return null;
        }
        try {
            Field field = clz.getDeclaredField(fieldName);
            field.setAccessible(true);
            return (T) field.get(obj);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns false when obj or value is null, when no class in obj's hierarchy has exactly the
     * name clzName, or when the field is missing or cannot be set.
     */
    public static boolean reflectModifyValue(Object obj, String clzName, String fieldName, Object value) {
        try {
            Class clz = obj.getClass();
            // Walks up from the runtime class comparing fully qualified names. For example, if obj
            // is a B that extends A, clzName "A" stops at A, so a private field declared in A can
            // be reached.
            while (clz != null && !clz.getName().equals(clzName)) {//找到指定类
                clz = clz.getSuperclass();
            }
            if(clz == null)
                return false;

            Field field = clz.getDeclaredField(fieldName);
            field.setAccessible(true);
            // For a primitive field the setter is chosen from the boxed runtime type of value, so a
            // wrapper's primitive is written through the typed setter; anything else is written with set.
            String valueType = value.getClass().getName();
            if (!field.getType().isPrimitive()) {
                field.set(obj, value);
            } else if (Byte.class.getName().equals(valueType)) {
                field.setByte(obj, (Byte) value);
            } else if (Boolean.class.getName().equals(valueType)) {
                field.setBoolean(obj, (Boolean) value);
            } else if (Character.class.getName().equals(valueType)) {
                field.setChar(obj, (Character) value);
            } else if (Short.class.getName().equals(valueType)) {
                field.setShort(obj, (Short) value);
            } else if (Integer.class.getName().equals(valueType)) {
                field.setInt(obj, (Integer) value);
            } else if (Float.class.getName().equals(valueType)) {
                field.setFloat(obj, (Float) value);
            } else if (Long.class.getName().equals(valueType)) {
                field.setLong(obj, (Long) value);
            } else if (Double.class.getName().equals(valueType)) {
                field.setDouble(obj, (Double) value);
            } else {
                field.set(obj, value);
            }
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }
}
