/* Stand-in for the unserved SmartRefreshLayout 1.x (com.scwang.smartrefresh): the 1.x name over the served 2.x (com.scwang.smart.refresh). */
package com.scwang.smartrefresh.layout.api;

/** The 1.x layout type handed to listeners and creators; every method comes from the 2.x interface. */
public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
