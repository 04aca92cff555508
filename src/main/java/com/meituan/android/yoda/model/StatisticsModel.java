/*
 * Builds one text line per statistics event from the fields of an ICollection and appends it to a
 * list that all instances share, with a separate singleton list of error lines beside it. A caller
 * fills an ICollectionImpl through its chained setters, wraps it with create, then calls writeMV
 * or writeME. Each write reads the collection at that moment, so later setter calls change only
 * later lines. clearTask empties both the event list and ErrorStorage, and every access to either
 * list holds a lock.
 */
package com.meituan.android.yoda.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects statistics events (page views "MV", element events "ME") and stored errors in memory;
 * clearTask drops what was collected.
 */
public final class StatisticsModel {

    /**
     * Static, so every StatisticsModel writes into the same list; guarded by its own monitor in
     * write and clearTask.
     */
    private static final List<String> EVENTS = new ArrayList<>();

    /**
     * Read, not copied, at each write, so the same collection can be updated between writes.
     */
    private final ICollection collection;

    private StatisticsModel(ICollection collection) {
        this.collection = collection;
    }

    public static StatisticsModel create(ICollection collection) {
        return new StatisticsModel(collection);
    }

    /**
     * Clears the shared events under the same lock that write uses, then the error list through
     * ErrorStorage's synchronized clear.
     */
    public static void clearTask() {
        synchronized (EVENTS) {
            EVENTS.clear();
        }
        ErrorStorage.instance().clear();
    }

    public void writeMV() {
        write("MV");
    }

    public void writeME() {
        write("ME");
    }

    /**
     * Example: writeMV with bid b1, requestCode r1, action a, confirmType 4 and the other fields
     * unset gives "MV bid=b1 requestCode=r1 action=a confirmType=4 pageCid=null pageDuration=0
     * pageInfoKey=null".
     */
    private void write(String kind) {
        synchronized (EVENTS) {
            EVENTS.add(kind + " bid=" + collection.getBid() + " requestCode=" + collection.getRequestCode()
                    + " action=" + collection.getAction() + " confirmType=" + collection.getConfirmType()
                    + " pageCid=" + collection.getPageCid() + " pageDuration=" + collection.getPageDuration()
                    + " pageInfoKey=" + collection.getPageInfoKey());
        }
    }

    public interface ICollection {
        ICollection setRequestCode(String requestCode);

        ICollection setPageCid(String pageCid);

        ICollection setPageDuration(long pageDuration);

        ICollection setBid(String bid);

        ICollection setAction(String action);

        ICollection setConfirmType(int confirmType);

        ICollection setPageInfoKey(String pageInfoKey);

        String getRequestCode();

        String getPageCid();

        long getPageDuration();

        String getBid();

        String getAction();

        int getConfirmType();

        String getPageInfoKey();
    }

    /**
     * Plain holder whose setters all return this, so calls chain, e.g. new
     * ICollectionImpl().setBid(b).setAction(a).
     */
    public static class ICollectionImpl implements ICollection {
        private String requestCode;
        private String pageCid;
        private long pageDuration;
        private String bid;
        private String action;
        private int confirmType;
        private String pageInfoKey;

        @Override
        public ICollection setRequestCode(String requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        @Override
        public ICollection setPageCid(String pageCid) {
            this.pageCid = pageCid;
            return this;
        }

        @Override
        public ICollection setPageDuration(long pageDuration) {
            this.pageDuration = pageDuration;
            return this;
        }

        @Override
        public ICollection setBid(String bid) {
            this.bid = bid;
            return this;
        }

        @Override
        public ICollection setAction(String action) {
            this.action = action;
            return this;
        }

        @Override
        public ICollection setConfirmType(int confirmType) {
            this.confirmType = confirmType;
            return this;
        }

        @Override
        public ICollection setPageInfoKey(String pageInfoKey) {
            this.pageInfoKey = pageInfoKey;
            return this;
        }

        @Override
        public String getRequestCode() {
            return requestCode;
        }

        @Override
        public String getPageCid() {
            return pageCid;
        }

        @Override
        public long getPageDuration() {
            return pageDuration;
        }

        @Override
        public String getBid() {
            return bid;
        }

        @Override
        public String getAction() {
            return action;
        }

        @Override
        public int getConfirmType() {
            return confirmType;
        }

        @Override
        public String getPageInfoKey() {
            return pageInfoKey;
        }
    }

    /**
     * Errors met on the way: a message with the object that met it and an optional detail.
     */
    public static final class ErrorStorage {
        private static final ErrorStorage INSTANCE = new ErrorStorage();
        private final List<String> errors = new ArrayList<>();

        public static ErrorStorage instance() {
            return INSTANCE;
        }

        /**
         * A null source is written as null; otherwise only its class's simple name is kept, so two
         * sources of one class look the same.
         */
        public synchronized void store(String message, Object source, Object detail) {
            errors.add(message + " @" + (source == null ? null : source.getClass().getSimpleName()) + " " + detail);
        }

        /**
         * Package-private and called from StatisticsModel.clearTask.
         */
        synchronized void clear() {
            errors.clear();
        }
    }
}
