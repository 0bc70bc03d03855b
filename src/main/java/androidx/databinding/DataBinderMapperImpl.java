/*
 * Joins the binding mappers of two packages so data binding can resolve layouts from both.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new yrhdle.ruhyisl.mvnd.DataBinderMapperImpl());
    addMapper(new com.valtaza.stepcounter.lib.DataBinderMapperImpl());
  }
}
