package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by name, in the data-binding compiler's generated form: it
 * merges the app module's mapper, which brings in those of the other modules, and the older
 * generation's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lb.recordIdentify.DataBinderMapperImpl());
    addMapper(new com.lb.recordIdentify.databinding.OlderDataBinderMapper());
  }
}
