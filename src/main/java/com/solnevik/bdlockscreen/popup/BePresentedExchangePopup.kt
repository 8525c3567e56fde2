/*
 * Shows a centered dialog with the exchange-code price taken from the current user. Tapping the go
 * button closes the dialog and opens the VIP exchange screen with the code passed in at
 * construction.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.databinding.DialogBePresentedExchangeBinding
import com.solnevik.bdlockscreen.pages.ExchangeVipActivity
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup

class BePresentedExchangePopup(context: Context, private val exchangeCode: String) :
    BaseCenterPopup(context) {

    private lateinit var binding: DialogBePresentedExchangeBinding

    override fun getBindingRoot(): View {
        // The binding is assigned only here, and onCreate reads it, so onCreate depends on this
        // method having run first.
        binding = DialogBePresentedExchangeBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
        return binding.root
    }

    override fun onCreate() {
        // Uses the literal "3.99" when there is no user or the user's price is null.
        binding.tvTitle.text = "只需${UserHelper.user?.exchangeCodePrice ?: "3.99"}"
        binding.tvGo.setOnClickListener {
            dismiss()
            ExchangeVipActivity.launch(context,exchangeCode)
        }
    }


}
