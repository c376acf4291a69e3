/*
 * Registers the app package's binding mapper with the merged layout lookup.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ixrotra.tool17.DataBinderMapperImpl());
    }
}
