package com.ralbenex.accountservices;

/**
 * 标记接口
 *
 */
public interface ServiceMarker {
}
