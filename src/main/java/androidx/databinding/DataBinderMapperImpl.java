package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil uses. The step counter module's mapper brings in
 * the remaining library mappers through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new yrhdle.ruhyisl.mvnd.DataBinderMapperImpl());
    addMapper(new com.valtaza.stepcounter.lib.DataBinderMapperImpl());
  }
}
