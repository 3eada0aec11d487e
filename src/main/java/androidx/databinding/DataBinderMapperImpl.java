package androidx.databinding;

/**
 * Normally generated for the app by the data-binding compiler: the mapper that DataBindingUtil loads.
 * It merges the app's mapper com.telvolin.DataBinderMapperImpl, named by its package and loaded when a
 * layout is first looked up; the app's mapper brings in the adapters' mapper through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.telvolin");
    }
}
