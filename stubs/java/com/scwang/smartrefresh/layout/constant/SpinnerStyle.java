/*
 * Stand-in for SmartRefreshLayout 1.x: how a header or footer moves while pulled. Translate: it
 * moves along with the content, which is how SmartRefreshLayout here moves them.
 */
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate
}
