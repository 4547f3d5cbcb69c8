package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

/**
 * Stands in for the mapper the data binding adapters library ships; it has no layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
