package com.meituan.android.quickpass.common;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ListUtils {
    public static final String EMPTY_STRING = "";

    private ListUtils() {
        throw new AssertionError();
    }

    // Removes repeated elements in place and returns how many were removed.
    public static <V> int removeDuplicates(List<V> list) {
        if (isEmpty(list)) {
            return 0;
        }
        int size = list.size();
        int currentSize = list.size();
        int i = 0;
        while (i < currentSize) {
            int next = i + 1;
            int j = next;
            int end = currentSize;
            while (j < end) {
                if (list.get(i).equals(list.get(j))) {
                    list.remove(j);
                    end = list.size();
                    j--;
                }
                j++;
            }
            i = next;
            currentSize = end;
        }
        return size - list.size();
    }

    public static <V> int sizeOf(List<V> list) {
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    public static <V> int addAllMissing(List<V> list, List<V> other) {
        if (list == null || isEmpty(other)) {
            return 0;
        }
        int size = list.size();
        for (V next : other) {
            if (!list.contains(next)) {
                list.add(next);
            }
        }
        return list.size() - size;
    }

    public static String joinChars(List<String> list, char c) {
        return join(list, new String(new char[]{c}));
    }

    public static String join(List<String> list, String separator) {
        if (list == null) {
            return "";
        }
        return TextUtils.join(separator, list);
    }

    public static <V> boolean addIfAbsent(List<V> list, V value) {
        if (list == null || list.contains(value)) {
            return false;
        }
        return list.add(value);
    }

    public static <V> List<V> reversed(List<V> list) {
        if (isEmpty(list)) {
            return list;
        }
        ArrayList arrayList = new ArrayList(list.size());
        int index = list.size() - 1;
        while (index >= 0) {
            arrayList.add(list.get(index));
            index--;
        }
        return arrayList;
    }

    public static <V> boolean isEmpty(List<V> list) {
        return list == null || list.size() == 0;
    }

    public static <V> boolean addNonNull(List<V> list, V value) {
        if (list == null || value == null) {
            return false;
        }
        return list.add(value);
    }

    public static String joinAll(List<String> list) {
        return join(list, "");
    }
}
