/*
 * Its only work happens in the constructor, which adds one mapper before any lookup can reach the
 * merged set.
 */
package androidx.databinding;

/**
 * The class a data binding build generates for the app: DataBindingUtil instantiates it, and it
 * merges the app's mapper, which brings in the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.drararo.DataBinderMapperImpl());
    }
}
