/*
 * Robolectric tests for the generated LayoutUnlockdeCodePopupBinding. The first test inflates the
 * popup and checks its view tree, the layout's texts, pin entry and attaching to a parent. The
 * second removes child views to check the error from bind. All inflation goes through an inflater
 * whose context wraps the application in an AppCompat light theme.
 */
package com.calnenia.secureemi.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.calnenia.secureemi.R

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LayoutUnlockdeCodePopupBindingTest {

    /**
     * The inflater's context is themed, so theme attributes the layout refers to resolve as they
     * would in the app.
     */
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat_Light))

    @Test
    fun inflateBindsThePopupAndThePinViewTakesACode() {
        val binding = LayoutUnlockdeCodePopupBinding.inflate(inflater)

        // The root itself is the view with id layoutDialogContainer, not a wrapper around it.
        assertSame(binding.root, binding.layoutDialogContainer)
        assertEquals(R.id.layoutDialogContainer, binding.root.id)
        assertSame(binding.layoutDialog, binding.imageIcon.parent)
        assertEquals("Enter the unlock code", binding.mainTitletxt.text.toString())
        assertEquals("Submit", binding.submitUnlockCode.text.toString())
        binding.pinview.setText("4821")
        assertEquals("4821", binding.pinview.text.toString())

        val parent = FrameLayout(inflater.context)
        // Passing true makes the three-argument inflate add the root to the given parent.
        assertSame(parent, LayoutUnlockdeCodePopupBinding.inflate(inflater, parent, true).root.parent)
    }

    @Test
    fun bindNamesTheFirstMissingView() {
        val binding = LayoutUnlockdeCodePopupBinding.inflate(inflater)
        // Two views are removed, but the message has to name only mainTitletxt. This shows that
        // bind checks mainTitletxt before submitUnlockCode and stops at the first view that is
        // missing.
        binding.layoutDialog.removeView(binding.mainTitletxt)
        binding.layoutDialog.removeView(binding.submitUnlockCode)

        val error = assertThrows(NullPointerException::class.java) {
            LayoutUnlockdeCodePopupBinding.bind(binding.root)
        }
        // The message ends with the id's resource name, so only its id/mainTitletxt suffix is
        // compared.
        assertTrue(error.message, error.message!!.endsWith("id/mainTitletxt"))
    }
}
