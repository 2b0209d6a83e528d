package androidx.databinding;

/**
 * The app-wide mapper that DataBindingUtil creates (the data binding compiler would generate
 * it); it delegates to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Only this one mapper is registered, so layouts resolve through the app's own bindings
        // alone.
        addMapper(new app.melverex.DataBinderMapperImpl());
    }
}
