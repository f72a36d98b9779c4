// Stand-in for androidx.databinding.DataBinderMapperImpl, the class that the data-binding compiler
// generates for an app: the merged mapper that DataBindingUtil asks, holding the app's own mapper.
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.qualetec.mineza.DataBinderMapperImpl());
    }
}
