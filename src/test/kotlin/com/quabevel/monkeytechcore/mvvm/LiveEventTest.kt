package com.quabevel.monkeytechcore.mvvm

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class LiveEventTest {

    @Test fun contentIsHandedOutOnce() {
        val event = LiveEvent("session expired")
        // The first call both returns the content and marks it handled.
        assertEquals("session expired", event.getContentIfNotHandled())
        assertTrue(event.hasBeenHandled)
        // a second observer, or the same one after a configuration change, gets nothing
        assertNull(event.getContentIfNotHandled())
    }
}
