package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name. It merges the app module's mapper, which also brings
 * in the adapters library's mapper, with the mapper for the two reward layouts that the module
 * mapper does not list.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dorrelix.app.DataBinderMapperImpl());
    addMapper(new com.dorrelix.app.databinding.RewardBinderMapper());
  }
}
