package com.didi.onehybrid.api.pool

/**
 * 池子
 */
interface Pool<T> {

    /**
     * 借出一个对象
     */
    fun acquire(): T?

    /**
     * 归还一个对象
     */
    fun release(instance: T): Boolean

    /**
     * 获取池子大小
     */
    fun size(): Int

    /**
     * 销毁到指定大小
     */
    fun destroy(size: Int)
}
