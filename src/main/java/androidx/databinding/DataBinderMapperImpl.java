package androidx.databinding;

/**
 * The mapper the data-binding runtime looks up: the app's mapper, which adds the libraries' mappers
 * through its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.taltelin.feed.DataBinderMapperImpl());
    }
}
