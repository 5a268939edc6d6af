// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout), not served here:
// the refresh layout interface handed to the refresh / load-more listeners.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
