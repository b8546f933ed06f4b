package com.privaria.control.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.privaria.control.R
import com.privaria.control.testing.FakeAndroidKeyStore
import java.io.File
import java.lang.reflect.InvocationTargetException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Every ViewBinding class under src/main/java/**/databinding/ inflates its layout with the app
 * theme through its own static inflate (the two-argument one for <merge> roots); inflate calls
 * bind(), which fails on any view the layout lacks.
 */
@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {

    @Test fun everyBindingInflatesItsLayout() {
        FakeAndroidKeyStore.install()
        // Paths are relative to the module directory, and the class name comes from the path; for
        // example, a/b/databinding/MainBinding.java gives a.b.databinding.MainBinding.
        val classes = File("src/main/java").walkTopDown()
            .filter { it.isFile && it.parentFile.name == "databinding" && it.name.endsWith("Binding.java") }
            .map { it.relativeTo(File("src/main/java")).path.removeSuffix(".java").replace(File.separatorChar, '.') }
            .sorted().toList()
        // This guards against a wrong working directory, where the walk would find nothing and the
        // loop below would pass empty.
        assertTrue("bindings found: ${classes.size}", classes.size >= 250)

        val host = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        // The theme is set before any inflation, so the theme attributes in the layouts resolve.
        host.setTheme(R.style.AppTheme)
        // A FragmentContainerView's android:name fragment (the NavHostFragments) is made by the
        // host's factory: a plain fragment, so no screen of the app starts here.
        host.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String) = Fragment()
        }
        val inflater = host.layoutInflater

        val failures = ArrayList<String>()
        for (name in classes) {
            try {
                val type = Class.forName(name)
                // A fresh FrameLayout parent is used for each binding, so each root's layout
                // params resolve against it.
                val parent = FrameLayout(host)
                // Normal roots have the three-argument inflate; <merge> roots have only the
                // two-argument one, which attaches to parent.
                val three = type.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 3 }
                if (three != null) three.invoke(null, inflater, parent, false)
                else type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent)
            } catch (e: Throwable) {
                // Reflection wraps the binding's own exception, so the exception inside it is
                // reported instead.
                val cause = if (e is InvocationTargetException) e.targetException else e
                failures += "${name.substringAfterLast('.')}: $cause"
            }
        }
        // Every binding is tried before this assertion, so one run lists all the failures.
        assertEquals("bindings that do not inflate:\n" + failures.joinToString("\n"), 0, failures.size)
    }
}
