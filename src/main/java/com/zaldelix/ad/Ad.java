/*
 * A loaded ad to show; id defaults to empty, both eCPM values to zero.
 */
package com.zaldelix.ad;

public interface Ad {
    void show(AdListener listener);
    String getSource();
    String getType();
    default String getId(){
        return "";
    }
    default double getEcpm(){
        return 0;
    }
    default double getBaseEcpm(){
        return 0;
    }
}
