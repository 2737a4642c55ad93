package com.quaverio.adapter;

import android.view.View;

/** Told by an adapter after a tap has changed its list or the selection. */
public interface OnItemClickListener {
    void onItemClick(View view, Object item);
}
