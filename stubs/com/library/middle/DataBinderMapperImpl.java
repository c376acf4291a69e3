// Replacement for the data binding mapper of com.library.middle: its layouts bind through the app's own mapper, so it maps none.
package com.library.middle;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
