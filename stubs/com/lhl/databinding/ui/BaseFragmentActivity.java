// Stand-in for the com.lhl screen framework (not served): a screen that holds fragments.
package com.lhl.databinding.ui;

public abstract class BaseFragmentActivity extends BaseActivity {
}
