/*
 * A fixed-capacity LIFO pool. release pushes onto an array-backed stack and acquire pops the most
 * recently released object, returning null when the pool is empty. A nonzero mode makes release
 * reject null and objects already pooled. Neither method synchronizes.
 */
package app.pool

// 对象池实现
open class ObjectPool(maxPoolSize: Int, private val mode: Int) {
    private val instances: Array<Any?> // 使用 nullable 数组
    private var size: Int = 0

    init {
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
        instances = arrayOfNulls(maxPoolSize) // 创建 nullable 数组
    }

    // 从池中获取对象（线程不安全）
    fun acquire(): Any? {
        if (size > 0) {
            size-- // 先自减再取值
            val instance = instances[size]
            // Clearing the slot stops the pool from keeping a handed-out object reachable.
            instances[size] = null // 显式清空引用
            return instance
        }
        return null // 空池返回 null
    }

    // 释放对象到池中（线程不安全）
    fun release(instance: Any?): Boolean {
        // mode 非 0 时检查空值与重复释放
        if (mode != 0) {
            if (instance == null) throw NullPointerException("instance")
            // The duplicate scan compares by identity over every pooled entry, so with a nonzero
            // mode each release costs O(size).
            for (i in 0 until size) {
                check(instances[i] !== instance) { "Already in the pool!" }
            }
        }

        return if (size < instances.size) {
            instances[size] = instance
            size++ // 先赋值再自增
            true
        } else {
            false // 池满时不添加
        }
    }
}
