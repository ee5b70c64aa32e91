// Stand-in for the com.lhl screen framework (not served): receives an activity result.
package com.lhl.result.activity;

import android.content.Intent;

public interface ResultCallback {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
