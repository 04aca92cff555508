/*
 * Sorts integer result codes by checking them against three fixed lists. isCodeAllowed accepts a
 * primary code for any caller. It also accepts secondary codes, but only when the caller's
 * CallerPackageRegistry entry has result data whose category is not "GROUP". isTertiaryCode checks
 * the third list on its own.
 */
package com.meituan.android.yoda.config;

import com.meituan.android.yoda.caller.CallerPackageRegistry;
import com.meituan.android.yoda.util.Consts;

public final class ResultCodes {

    /**
     * Accepted for every caller, whatever its registry entry holds.
     */
    private static final int[] primaryCodes = {
            121001, 121002, 121003, 121004, 121005, 121006, 121007, 121018,
            121044, 121045, 121049, 121070, 121071, 121099, 121000
    };

    /**
     * Accepted only for callers that pass the category check in isCodeAllowed; 121086 also appears
     * in tertiaryCodes.
     */
    private static final int[] secondaryCodes = {
            121009, 121010, 121011,
            121036,
            121040, 121042, 121043,
            121046,
            121050, 121051, 121052, 121053, 121055, 121056, 121057, 121058,
            121061,
            121064, 121065, 121066, 121067,
            121086, 121087, 121088, 121008
    };

    private static final int[] tertiaryCodes = {
            121080, 121081, 121090, 121091, 121079, 121084, 121086
    };

    /**
     * A null result counts as not local rather than throwing.
     */
    public static boolean isLocalError(com.meituan.android.yoda.retrofit.Error result) {
        return result != null && result.code == Consts.CODE_FAKE_SYSTEM_ERROR;
    }

    public static boolean isZero(int code) {
        return code == 0;
    }

    /**
     * Primary codes are checked first, so they pass even when the caller has no registry entry or
     * its result data is null; in those cases a secondary code such as 121009 returns false.
     */
    public static boolean isCodeAllowed(int code, String caller) {

        for (int c : primaryCodes) {
            if (c == code) {
                return true;
            }
        }

        // 非 GROUP 类别时，额外允许 secondaryCodes 中的结果码
        if (CallerPackageRegistry.get(caller) != null && CallerPackageRegistry.get(caller).yodaResult.data != null && !"GROUP".equals((String) CallerPackageRegistry.get(caller).yodaResult.data.get("category"))) {
            for (int c : secondaryCodes) {
                if (c == code) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Does not depend on any caller, so 121086 counts as tertiary here whether or not
     * isCodeAllowed accepts it.
     */
    public static boolean isTertiaryCode(int code) {
        for (int c : tertiaryCodes) {
            if (c == code) {
                return true;
            }
        }
        return false;
    }
}
