/*
 * Supplies the task SDK's init maps; each call returns a new, empty, mutable HashMap, so no two
 * callers share one.
 */
package appconfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Parameters handed to the task SDK's init. The SDK stand-in reads no keys, so both are empty.
 */
public class SdkParams {

    public static Map<String, Object> getInitConfig() {
        return new HashMap<>();
    }

    public static Map<String, Object> getInitExtras() {
        return new HashMap<>();
    }
}
