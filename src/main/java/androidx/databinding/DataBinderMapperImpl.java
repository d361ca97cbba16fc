package androidx.databinding;

/**
 * The app-wide mapper that DataBindingUtil creates by name. It merges the module's own mapper,
 * com.cyrezo.DataBinderMapperImpl, which in turn brings in the base adapters' mapper through
 * collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.cyrezo.DataBinderMapperImpl());
  }
}
