/*
 * Adds the app package's binding mapper to the merged layout lookup.
 */
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new uk.zenlaro.sellyourbooks.DataBinderMapperImpl());
  }
}
