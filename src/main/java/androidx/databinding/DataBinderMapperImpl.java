package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates (the data-binding compiler would write it): the app's
 * mapper, whose collectDependencies() brings in the adapters library's one.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.galtavik.happy.DataBinderMapperImpl());
  }
}
