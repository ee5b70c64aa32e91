// Stand-in for the com.lhl.databinding module's generated mapper: the module has no layouts of its own.
package com.lhl.databinding;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
