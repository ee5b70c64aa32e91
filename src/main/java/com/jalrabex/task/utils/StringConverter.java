/*
 * convert returns its argument unchanged, null included.
 */
package com.jalrabex.task.utils;

/**
 * No decoder is kept: the argument is handed back as it is.
 */
public class StringConverter {

    public static String convert(String value) {
        return value;
    }
}
