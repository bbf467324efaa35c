/*
 * Robolectric tests that lay out a RecyclerView with ViewInstallmentItemAdapter and read each
 * row's TextViews. They check the remark, payment mode, amount and createdDate, which is shown as
 * day-month-year with a 12-hour clock. They also check that an unparseable date throws
 * DateTimeParseException, whether it is bound into a row or passed straight to
 * convertTimestampToAmPm.
 */
package com.calnenia.secureemi.ui.landingscreen

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calnenia.secureemi.Model.EmiInstallmentList.Installment
import com.calnenia.secureemi.R

import java.time.format.DateTimeParseException
import java.util.Locale

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewInstallmentItemAdapterTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = Locale.setDefault(Locale.ENGLISH)

    private fun layOut(vararg installments: Installment) = RecyclerView(app).apply {
        layoutManager = LinearLayoutManager(app)
        adapter = ViewInstallmentItemAdapter(app, installments.toList())
        // A fixed 480 by 800 measure and layout make the RecyclerView create and bind its rows.
        // Without it, childCount would stay 0.
        measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        layout(0, 0, 480, 800)
    }

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun showsARowPerInstallment() {
        val list = layOut(
            Installment("First EMI", "UPI", 1500.0, "2026-03-05T14:07:09.123"),
            Installment("Second EMI", "CASH", 1499.5, "2026-04-05T09:30:00"))

        assertEquals(2, list.childCount)
        val first = list.getChildAt(0)
        assertEquals("First EMI", first.text(R.id.remarkTv))
        assertEquals("UPI", first.text(R.id.paymentModeTv))
        // The amount is shown as the Double's own text, so 1500.0 keeps its ".0".
        assertEquals("1500.0", first.text(R.id.amountTv))
        // Parsing "2026-03-05T14:07:09.123" gives "05-03-2026 02:07:09 PM". The milliseconds are
        // dropped and hour 14 becomes 02 PM.
        assertEquals("05-03-2026 02:07:09 PM", first.text(R.id.payDateTv))
        val second = list.getChildAt(1)
        assertEquals("Second EMI", second.text(R.id.remarkTv))
        // A timestamp without milliseconds parses too, and 09:30 becomes 09:30:00 AM.
        assertEquals("05-04-2026 09:30:00 AM", second.text(R.id.payDateTv))
    }

    @Test
    fun aDateThatDoesNotParseThrows() {
        assertThrows(DateTimeParseException::class.java) {
            // A null createdDate has to throw while the row is bound during layout, instead of
            // showing a blank date.
            layOut(Installment("EMI", "UPI", 1.0, null))
        }
        assertThrows(DateTimeParseException::class.java) {
            // A trailing zone marker such as "Z" is not part of the accepted pattern, so the value
            // is rejected.
            ViewInstallmentItemAdapter(app, emptyList()).convertTimestampToAmPm("2026-03-05T14:07:09Z")
        }
    }
}
