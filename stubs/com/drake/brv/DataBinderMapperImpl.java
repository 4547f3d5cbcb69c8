package com.drake.brv;

import androidx.databinding.DataBinderMapper;

/**
 * Stands in for the data binding mapper the BRV library ships; it has no layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
