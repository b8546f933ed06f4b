/*
 * Delivers each postValue value to observers one at a time in posting order: postValue enqueues
 * and posts only when the queue was empty, and setValue removes the delivered head and posts the
 * next value.
 */
package com.quabevel.monkeytechcore.utils

import androidx.lifecycle.MutableLiveData
import java.util.LinkedList

/**
 * 按队列顺序逐个分发postValue值的MutableLiveData
 */
class QueuedMutableLiveData<T> : MutableLiveData<T>() {

    private val queue = LinkedList<T>()

    override fun setValue(value: T) {
        super.setValue(value)
        // 当前值已分发，移出队首并投递下一个排队的值
        synchronized(queue) {
            // Identity check: a direct setValue of some other object leaves the queue untouched.
            if (queue.isNotEmpty() && queue.peekFirst() === value) {
                queue.pollFirst()
                if (queue.isNotEmpty()) {
                    super.postValue(queue.peekFirst())
                }
            }
        }
    }

    override fun postValue(value: T) {
        synchronized(queue) {
            queue.add(value)
            if (queue.size == 1) {
                super.postValue(value)
            }
        }
    }

}
