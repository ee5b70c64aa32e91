/*
 * Adds the com.velvolor.clean.nature mapper when constructed; binding lookups then go through it.
 */
package androidx.databinding;

/**
 * The app's merged mapper, as data binding generates it: the app module's mapper and, through it, every
 * module mapper that it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.velvolor.clean.nature.DataBinderMapperImpl());
    }
}
