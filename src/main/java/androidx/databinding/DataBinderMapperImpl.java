package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil instantiates by this name; it hands lookups on to the
 * mapper of the app's own layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.torvoria.io.voicesms2019.speechconvertor.textconverter.DataBinderMapperImpl());
  }
}
