package androidx.databinding;

/** The mapper DataBindingUtil creates: merges the app's mapper and its dependencies. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.tb.tran.DataBinderMapperImpl());
  }
}
