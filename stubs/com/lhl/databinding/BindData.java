// Stand-in for the com.lhl screen framework (not served): the click callback that bound layouts call.
package com.lhl.databinding;

public interface BindData {
    interface OnClickListener {
        void onClick(int id);
    }
}
