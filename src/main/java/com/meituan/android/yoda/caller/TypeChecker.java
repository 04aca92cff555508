/*
 * Parses a type string of groups split by '|', with ids inside each group split by ','. The parsed
 * groups become the origin list. The constructor then builds the supported list, keeping only the
 * groups whose ids are all known to VerifyTypeEnum. loadTypeInfos can later read a JSON map of
 * type id to name and desc, which buildDescription uses to join the descriptions of a group.
 * Lookups answer group counts, group indexes and whether a type was dropped by the filter.
 */
package com.meituan.android.yoda.caller;

import android.text.TextUtils;

import com.meituan.android.yoda.R;
import com.meituan.android.yoda.util.Utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class TypeChecker {

    private static final Pattern VERTICAL_BAR_PATTERN = Pattern.compile("\\|");
    private static final Pattern COMMA_PATTERN = Pattern.compile(",");

    private static String TAG = "c";

    /**
     * Groups in input order; empty '|' segments are skipped, so the count can be smaller than the
     * number of segments.
     */
    private ArrayList<ArrayList<Integer>> originTypeList = new ArrayList<>(8);

    /**
     * Holds the same ArrayList objects as originTypeList, not copies.
     */
    private ArrayList<ArrayList<Integer>> supportTypeList;
    /**
     * Null until loadTypeInfos parses at least one entry.
     */
    private List<TypeInfo> typeInfos;

    private TypeChecker(String typesJsonString) {
        this.parseTypeGroups(typesJsonString, originTypeList);

        this.supportTypeList = new ArrayList<>(8);
        this.filterSupported(supportTypeList, originTypeList);
    }

    /*
     * 按'|'拆分出type分组，每组再按','拆分为type
     * typeList用于接收解析出的分组
     */
    private void parseTypeGroups(String typesJsonString, ArrayList<ArrayList<Integer>> typeList) {
        if (TextUtils.isEmpty(typesJsonString)) {
            return;
        }
        // Example: "108,109|5" splits into "108,109" and "5", giving [[108,109],[5]]; a trailing
        // '|' adds no group.
        String[] bars = VERTICAL_BAR_PATTERN.split(typesJsonString.trim());
        for (String bar : bars) {
            if (TextUtils.isEmpty(bar)) {
                continue;
            }
            ArrayList<Integer> item = new ArrayList<>(4);
            this.parseTypeIds(bar, item);
            typeList.add(item);
        }
    }

    /*
     * 将递过来的type列表中，未知的type过滤
     * targetList就是过滤之后要得到的列表；
     * originList就是最开始递过来的
     */
    private void filterSupported(List<ArrayList<Integer>> targetList, List<ArrayList<Integer>> originList) {
        // A group is added only when the loop reaches its last index with every id known, so an
        // empty group is dropped. Example: [[108,109],[108,5]] keeps only [108,109], because 5 is
        // not in the registry.
        if (targetList == null || originList == null) {
            return;
        }
        // originList类似于[[1,2,3],[]]
        for (ArrayList<Integer> item : originList) {
            for (int idx = 0; idx < item.size(); idx++) {
                Integer typeId = item.get(idx);
                // 分组中所有type都已知时才保留该分组
                if (VerifyTypeEnum.isKnownType(typeId)) {
                    if (idx == item.size() - 1) {
                        targetList.add(item);
                    }
                } else {
                    break;
                }
            }
        }
    }

    // origin：初始传入
    // support：过滤后
    private boolean containsType(ArrayList<ArrayList<Integer>> list, int type) {
        for (ArrayList<Integer> bar : list) {
            for (Integer typeId : bar) {
                if (typeId == type) {
                    return true;
                }
            }
        }
        return false;
    }

    public static TypeChecker create(String typesJsonString) {
        return new TypeChecker(typesJsonString);
    }

    private void parseTypeIds(String bar, ArrayList<Integer> result) {
        // COMMA_PATTERN: ","
        String[] commas = COMMA_PATTERN.split(bar.trim());
        for (String comma : commas) {
            result.add(Utils.parseInt(comma));
        }
    }

    private String getDescription(int type) {
        // Gives an empty description if loadTypeInfos has not set typeInfos or the type is
        // unmatched.
        if (typeInfos == null) {
            return "";
        }
        for (TypeInfo typeInfo : typeInfos) {
            if (typeInfo.verifyType == type) {
                return typeInfo.desc;
            }
        }
        return "";
    }

    public int getOriginCount() {
        return originTypeList.size();
    }

    /**
     * The loop does not stop at the first match, so the last group holding the type wins. Example:
     * [[108],[109,108]] with 108 gives 1; no match gives -1.
     */
    public int findGroupIndex(int type) {
        int index = -1;
        for (int idx = 0; idx < originTypeList.size(); idx++) {
            if (originTypeList.get(idx).indexOf(type) != -1) {
                index = idx;
            }
        }
        return index;
    }

    /**
     * indexOf compares lists by content, so the first equal group is found; groups from
     * getSupportGroup match because they are the same objects.
     */
    public int indexOfGroup(ArrayList<Integer> list) {
        return originTypeList.indexOf(list);
    }

    public String buildDescription(List<Integer> typeIds) {
        // Example: types [108,109] give the tip text followed by desc(108)+desc(109); an unknown
        // type adds an empty piece.
        StringBuilder tip = new StringBuilder(
                Utils.getString(R.string.yoda_verify_type_enum_verify_tip));
        for (int idx = 0; idx < typeIds.size(); idx++) {
            if (idx != 0) {
                tip.append('+');
            }
            tip.append(this.getDescription(typeIds.get(idx)));
        }
        return tip.toString();
    }

    /**
     * The first pass replaces each value with a JSONObject parsed from its string form, so values
     * sent as JSON strings become objects. The second pass reads desc and name from each value.
     * Keys must parse as integers; Integer.parseInt errors are not caught here.
     */
    public void loadTypeInfos(String data) {
        try {
            JSONObject json = new JSONObject(data);
            Iterator<String> iterator = json.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                JSONObject obj = new JSONObject(json.get(key).toString());
                json.put(key, obj);
            }

            List<TypeInfo> typeInfos = new ArrayList<>();
            iterator = json.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                TypeInfo info = new TypeInfo();
                info.verifyType = Integer.parseInt(key);
                info.desc = json.getJSONObject(key).getString("desc");
                info.name = json.getJSONObject(key).getString("name");
                info.supported = VerifyTypeEnum.isKnownType(info.verifyType);
                typeInfos.add(info);
                // Assigned inside the loop, so a JSONException on a later key leaves the entries
                // built before it; an empty object leaves typeInfos unchanged.
                this.typeInfos = typeInfos;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public int getSupportCount() {
        return supportTypeList.size();
    }

    // originList里面有该类型，并且过滤后的supportList里面没有该类型时返回true
    // origin：初始传入
    // support：过滤后
    public boolean isFilteredOut(int type) {
        // Example: origin [[108,5]] and support [] make isFilteredOut(108) true, while
        // isFilteredOut(7) is false.
        return containsType(originTypeList, type) && !containsType(supportTypeList, type);
    }

    public ArrayList<Integer> getOriginGroup(int index) {
        // An index past the end gives null instead of an exception.
        return index > this.getOriginCount() - 1 ? null : originTypeList.get(index);
    }

    public ArrayList<Integer> getSupportGroup(int index) {
        return index > this.getSupportCount() - 1 ? null : supportTypeList.get(index);
    }

    @Override
    public String toString() {
        return "TypeChecker{" +
                "originTypeList=" + originTypeList +
                ", supportTypeList=" + supportTypeList +
                '}' + super.toString();
    }

    @SuppressWarnings({"WeakerAccess", "SpellCheckingInspection"})
    public static class TypeInfo {
        public int verifyType;
        public String name;
        public String desc;
        public boolean supported;
    }
}
