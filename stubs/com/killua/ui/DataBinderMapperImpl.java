// Replacement for the data binding mapper of com.killua.ui: its layouts bind through the app's own mapper, so it maps none.
package com.killua.ui;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
