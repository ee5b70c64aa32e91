// Stand-in for the com.lhl.image module's generated mapper: the module has no layouts of its own.
package com.lhl.image;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
