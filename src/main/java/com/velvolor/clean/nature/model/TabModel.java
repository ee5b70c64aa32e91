/*
 * A plain holder with no logic: DecompressViewModel sets each title, and AdapterTabQfBinding reads
 * title and checked to draw the tab.
 */
package com.velvolor.clean.nature.model;

/**
 * Holds the tab entry type of the archives screen.
 */
public class TabModel {

    /**
     * One tab: its title is also the category key of the page it belongs to, and checked marks
     * the tab shown.
     */
    public static class Tab {
        public String title;
        public boolean checked;
    }
}
