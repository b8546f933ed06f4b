package com.privaria.control.useCases

// Orders map entries by key, largest first.
class EntryKeyDescendingComparator : Comparator<Map.Entry<String, *>> {
    /**
     * The arguments are swapped to reverse natural String order, so "b" sorts before "a".
     */
    override fun compare(o1: Map.Entry<String, *>, o2: Map.Entry<String, *>): Int =
        compareValues(o2.key, o1.key)
}
