/*
 * Registers the app's generated layout binder mapper with the merged mapper as soon as this
 * registry is built.
 */
package androidx.databinding;

/** The app's data binding registry: DataBindingUtil finds the app's layouts through it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.galnelia.persiancalendar.LayoutBinderMapper());
    }
}
