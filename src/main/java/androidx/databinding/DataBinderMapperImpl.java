package androidx.databinding;

/**
 * The app's mapper list, created by DataBindingUtil: it hands each layout to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.prirara.icons.DataBinderMapperImpl());
  }
}
