package com.jalrabex.task;

/**
 * The task module's mapper: the module has no layouts of its own, so it maps nothing.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
