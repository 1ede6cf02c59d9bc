package androidx.databinding;

/**
 * The mapper the data-binding runtime starts from: the app's own, which brings the mappers of the
 * modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ir.cylenex.avalinsafireahlebeyt.DataBinderMapperImpl());
  }
}
