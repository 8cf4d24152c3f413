package androidx.databinding;

/**
 * The app-level mapper that the data binding processor would generate: DataBindingUtil creates it
 * by name and asks each module's mapper in turn.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.jaldavan.main.DataBinderMapperImpl());
    addMapper(new com.jaldavan.home.DataBinderMapperImpl());
    addMapper(new com.jaldavan.user.DataBinderMapperImpl());
  }
}
