/*
 * Holds a fixed placeholder string in a private MutableLiveData and exposes it to observers as
 * read-only LiveData.
 */
package com.example.kidslock.activities.parentsMode.ui.gallery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class GalleryViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is gallery Fragment"
    }
    val text: LiveData<String> = _text
}
