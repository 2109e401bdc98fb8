// Stands in for the app-level androidx.databinding.DataBinderMapperImpl that the data-binding
// compiler generates into an app: the merged mapper DataBindingUtil consults. It joins the app's
// own mapper, com.galletia.rookie.DataBinderMapperImpl, which brings in its dependencies.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // By name, so that the runtime builds while the app's mapper is not in the build.
        addMapper("com.galletia.rookie.DataBinderMapperImpl");
    }
}
