/*
 * Keeps a constant placeholder string in private MutableLiveData and publishes it through a
 * read-only LiveData property.
 */
package com.example.kidslock.activities.parentsMode.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class HomeViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is home Fragment"
    }
    val text: LiveData<String> = _text
}
