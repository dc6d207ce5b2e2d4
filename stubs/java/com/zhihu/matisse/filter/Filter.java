// Stand-in for Matisse's Filter: the base of selection filters. The system picker the stand-in uses applies none.
package com.zhihu.matisse.filter;

public abstract class Filter {
    /** Bytes in a kilobyte, for size limits. */
    public static final int K = 1024;
}
