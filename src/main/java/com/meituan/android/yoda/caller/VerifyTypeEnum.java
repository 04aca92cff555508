/*
 * Answers whether a verify type id is known or is a placeholder by checking a static registry. The
 * registry is filled once during class initialization. It holds two named ids plus four
 * placeholder ids, and the placeholders are merged into the named map. Every placeholder therefore
 * also counts as a known type.
 */
package com.meituan.android.yoda.caller;

import android.support.v4.util.ArrayMap;

import com.meituan.android.yoda.R;
import com.meituan.android.yoda.util.Utils;

import java.util.Map;

public final class VerifyTypeEnum {

    /**
     * 判断是否支持该验证方式
     */
    public static boolean isKnownType(int type) {
        return TypeRegistry.getInstance().containsName(type);
    }

    public static boolean isPlaceholderType(int type) {
        return TypeRegistry.getInstance().containsPlaceholder(type);
    }

    private static class TypeRegistry {

        private static ArrayMap<Integer, String> typeNames = new ArrayMap<>();
        private static Map<Integer, String> placeholderNames = new ArrayMap<>();
        private static TypeRegistry INSTANCE = new TypeRegistry();

        static {
            // Runs when TypeRegistry is first initialized, which happens on the first isKnownType
            // or isPlaceholderType call.
            typeNames.put(108, Utils.getString(R.string.yoda_verify_type_enum_face_verify));
            typeNames.put(109, "\u4eba\u8138\u6d3b\u4f53\u9a8c\u8bc1");
            placeholderNames.put(Integer.MAX_VALUE, "");
            placeholderNames.put(Integer.MAX_VALUE - 1, "");
            placeholderNames.put(Integer.MAX_VALUE - 2, "");
            placeholderNames.put(Integer.MAX_VALUE - 4, "");
            // After this merge, a group made only of placeholder ids passes TypeChecker's filter;
            // Integer.MAX_VALUE - 3 is in neither map.
            typeNames.putAll(placeholderNames);
        }

        public static TypeRegistry getInstance() {
            return INSTANCE;
        }

        /**
         * Scans the entries and compares only the keys, so the stored names play no part in the
         * result.
         */
        boolean containsName(int type) {
            for (Map.Entry<Integer, String> entry : typeNames.entrySet()) {
                if (entry.getKey() == type) {
                    return true;
                }
            }
            return false;
        }

        boolean containsPlaceholder(int type) {
            for (Map.Entry<Integer, String> entry : placeholderNames.entrySet()) {
                if (entry.getKey() == type) {
                    return true;
                }
            }
            return false;
        }

    }
}
