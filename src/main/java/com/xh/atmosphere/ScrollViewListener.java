/*
 * Callback receiving an ObservableScrollView's new and previous scroll offsets.
 */
package com.xh.atmosphere;

import com.xh.atmosphere.view.ObservableScrollView;

public interface ScrollViewListener {
    void onScrollChanged(ObservableScrollView scrollView, int x, int y,  
            int oldx, int oldy);  
}
