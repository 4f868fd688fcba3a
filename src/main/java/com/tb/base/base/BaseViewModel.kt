/*
 * Runs coroutine work in viewModelScope and toggles loading around it; BaseMVActivity turns
 * loading into a progress dialog.
 */
package com.tb.base.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tb.base.ext.showToast
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
    val loading = MutableLiveData<Boolean>()

    /**
     * By default, error shows the exception's message as a toast, or its text if there is no
     * message.
     */
    fun launchGo(
        block: suspend CoroutineScope.() -> Unit,
        error: suspend CoroutineScope.(Throwable) -> Unit = { (it.message ?: it.toString()).showToast },
        isShowDialog: Boolean = true
    ) = viewModelScope.launch {
        if (isShowDialog) loading.value = true
        try {
            block()
        } catch (e: CancellationException) {
            // Cancellation is rethrown, so the coroutine ends as cancelled instead of reaching
            // error as a failure.
            throw e
        } catch (e: Exception) {
            error(e)
        } finally {
            // finally clears loading after success, error and cancellation alike.
            if (isShowDialog) loading.value = false
        }
    }
}

class NoViewModel : ViewModel()
