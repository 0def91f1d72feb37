package androidx.databinding;

/**
 * Generated per app by the data binding compiler (not in the runtime AAR): DataBindingUtil creates
 * it and finds the app's bindings through the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Registers the app package's own mapper, so its layouts resolve to their generated bindings.
    addMapper(new com.aldavik.derivative.DataBinderMapperImpl());
  }
}
