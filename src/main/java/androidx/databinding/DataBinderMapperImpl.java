package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name; it joins the app's own mapper (and those it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lanbetra.relationship.DataBinderMapperImpl());
    }
}
