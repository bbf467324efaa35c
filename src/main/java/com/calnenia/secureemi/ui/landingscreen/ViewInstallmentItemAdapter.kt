/*
 * Lists EMI installments in a RecyclerView, showing each entry's remark, payment mode, amount and
 * reformatted creation time. Holders are created from the item layout binding. Each bind re-binds
 * the holder's own view and fills it from the list entry at that position.
 */
package com.calnenia.secureemi.ui.landingscreen

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calnenia.secureemi.Model.EmiInstallmentList.Installment
import com.calnenia.secureemi.databinding.EmiListItemLayoutBinding

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.temporal.ChronoField

class ViewInstallmentItemAdapter(
    private val context: Context,
    itemList: List<Installment>
) :  RecyclerView.Adapter<ViewInstallmentItemAdapter.ViewHolder>(){

    private val emiList: List<Installment> = itemList

    /**
     * Overwritten on every inflation, so it only refers to the most recently created row, which is
     * why binding reads the holder's view instead.
     */
    var binding : EmiListItemLayoutBinding ?= null
    class ViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = EmiListItemLayoutBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding!!.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        val emiItemData = emiList[position]
        // Bind to the views of this holder, not the last inflated item
        EmiListItemLayoutBinding.bind(holder.itemView).let {

            it.remarkTv.text = emiItemData.remark
            it.paymentModeTv.text = emiItemData.paymentMode.toString()
            it.amountTv.text = emiItemData.emiAmount.toString()
            it.payDateTv.text = convertTimestampToAmPm(emiItemData.createdDate.toString())

        }

    }

    override fun getItemCount(): Int {
        return emiList.size
    }

    // Parses "yyyy-MM-dd'T'HH:mm:ss" with optional milliseconds and formats it as dd-MM-yyyy hh:mm:ss a
    fun convertTimestampToAmPm(timestamp: String): String {
        // Seconds may be followed by a dot and one to three fraction digits, so 14:07:09 and
        // 14:07:09.5 both parse, while four digits or a trailing offset leave text unparsed and
        // parse throws.
        val formatter = DateTimeFormatterBuilder()
            .appendPattern("yyyy-MM-dd'T'HH:mm:ss")
            .optionalStart()
            .appendFraction(ChronoField.MILLI_OF_SECOND, 1, 3, true)
            .optionalEnd()
            .toFormatter()


        val dateTime = LocalDateTime.parse(timestamp, formatter)
        // The hh and a fields turn 14:07:09 into 02:07:09 PM, using the default locale's AM/PM
        // text.
        val outputFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy hh:mm:ss a")
        return dateTime.format(outputFormatter)
    }



}
