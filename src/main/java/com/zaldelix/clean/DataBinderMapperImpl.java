package com.zaldelix.clean;

/**
 * This module's mapper: the module has no layouts of its own.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
