package com.quavalio.c.core;

/**
 * 系统配置
 */
public class SystemConfig {

    /**
     * 分页查询每页条数
     */
    public static final int DEFAULT_PAGE_SIZE = 10;

    /**
     * 状态栏高度(px),由ShopInfoActivity测量后写入,测量前为0
     */
    public static int STATUS_BAR_HEIGHT = 0;
}
