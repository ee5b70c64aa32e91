// Stand-in for the com.lhl.game module's generated mapper: the module has no layouts of its own.
package com.lhl.game;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
