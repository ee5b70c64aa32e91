// Stand-in for the com.lhl screen framework (not served): a screen marker that BaseActivity applies to the window.
package com.lhl.screen.inter;

public interface FullScreen {
}
