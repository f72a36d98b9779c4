// Stand-in for androidx.databinding.DataBinderMapperImpl, the class that the data-binding compiler
// generates for an app: the merged mapper that DataBindingUtil asks, holding the app's own mapper.
// Seam (see README): until com.qualetec.mineza.DataBinderMapperImpl compiles, it holds
// com.qualetec.mineza.InterimDataBinderMapper instead; the last data-binding group swaps that line.
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.qualetec.mineza.InterimDataBinderMapper());
    }
}
