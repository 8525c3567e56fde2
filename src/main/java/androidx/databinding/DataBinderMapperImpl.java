package androidx.databinding;

/**
 * What the data-binding compiler generates for this app: the mapper that DataBindingUtil creates.
 * It merges the app module's mapper, which in turn names the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.solnevik.bdlockscreen.DataBinderMapperImpl());
  }
}
