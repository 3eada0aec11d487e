package androidx.databinding;

/**
 * Normally generated for the app by the data-binding compiler: the mapper that DataBindingUtil loads.
 * It merges the app's mapper com.telvolin.DataBinderMapperImpl; adding it brings in the adapters' mapper
 * too, through its collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.telvolin.DataBinderMapperImpl());
    }
}
