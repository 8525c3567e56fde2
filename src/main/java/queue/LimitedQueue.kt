package queue

import java.util.LinkedList

/**
 * A FIFO queue that holds at most [maxSize] elements: adding to a full queue drops the oldest
 * first.
 */
class LimitedQueue<E>(private val maxSize: Int) : LinkedList<E>() {

    override fun add(element: E): Boolean {
        val added = super.add(element)
        while (size > maxSize) {
            super.removeFirst()
        }
        return added
    }
}
