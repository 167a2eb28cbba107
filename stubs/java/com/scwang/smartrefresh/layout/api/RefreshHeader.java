/* Stand-in for the unserved SmartRefreshLayout 1.x (com.scwang.smartrefresh): the 1.x name over the served 2.x (com.scwang.smart.refresh). */
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends com.scwang.smart.refresh.layout.api.RefreshHeader {
}
