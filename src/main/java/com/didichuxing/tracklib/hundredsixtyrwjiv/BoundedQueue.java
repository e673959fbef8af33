/*
 * A capacity-limited FIFO buffer on a linked list: add ignores null and evicts from the head until
 * the new element fits, passing each evicted element to an optional listener, while drainAll,
 * pollFirst and clear remove elements and snapshot copies them. Nothing here is synchronized.
 */
package com.didichuxing.tracklib.hundredsixtyrwjiv;

import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

public class BoundedQueue<T> {
    private Deque<T> deque;
    /**
     * Left at 0 when the constructor is given a non-positive value.
     */
    private int capacity;

    private EvictionListener<T> listener;

    public BoundedQueue(int capacity) {
        deque = new LinkedList<>();
        if (capacity > 0) {
            this.capacity = capacity;
        }
    }

    public BoundedQueue(int capacity, EvictionListener<T> listener) {
        this(capacity);
        if (listener != null) {
            this.listener = listener;
        }
    }

    public void add(T element) {
        if (element != null) {
            // Evicts the oldest elements first until there is room. The listener sees each evicted
            // element in that order. A capacity of zero or less keeps only the newest element.
            while (!deque.isEmpty() && deque.size() >= capacity) {
                T old = deque.poll();
                if (listener != null) {
                    listener.onEvicted(old);
                }
            }
            deque.add(element);
        }
    }

    public List<T> drainAll() {
        List<T> result = new ArrayList<>(deque.size());
        T elem;
        // A null from poll can only mean empty, since add never stores null.
        while ((elem = deque.poll()) != null) {
            result.add(elem);
        }
        return result;
    }

    public T peek() {
        return deque.peek();
    }

    public T peekLast() {
        return deque.peekLast();
    }

    public T pollFirst() {
        return deque.pollFirst();
    }

    public void clear() {
        deque.clear();
    }

    /**
     * A new list, so later adds and evictions leave it unchanged.
     */
    public List<T> snapshot() {
        return new ArrayList<>(deque);
    }

    public int size() {
        return deque.size();
    }

    public interface EvictionListener<T> {
        void onEvicted(T evicted);
    }
}
