// Stand-in for the com.lhl screen framework (not served): a screen that sets the status bar's colour.
package com.lhl.screen.inter;

public interface StatusBarColor {
    int statusBarColor();
}
