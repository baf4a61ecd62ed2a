package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name. It merges the app module's mapper, which also brings
 * in the adapters library's mapper, with the mappers of the layouts that the module mapper does
 * not list (the reward layouts and those of the Kotlin screens).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dorrelix.app.DataBinderMapperImpl());
    addMapper(new com.dorrelix.app.databinding.RewardBinderMapper());
    addMapper(new com.dorrelix.app.databinding.PaymentBinderMapper());
    addMapper(new com.dorrelix.app.databinding.ReferralBinderMapper());
  }
}
