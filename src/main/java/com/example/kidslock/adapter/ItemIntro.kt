/*
 * Pairs an intro page's text with a drawable resource id. getItems returns a fresh list holding a
 * single page on each call.
 */
package com.example.kidslock.adapter

import com.example.kidslock.R

class ItemIntro(var txt: String, var drawable: Int) {

    companion object {
        fun getItems(): ArrayList<ItemIntro> {
            val item = ArrayList<ItemIntro>()
            item.add(
                ItemIntro(
                    "Keep Your Kids Safe",
                    R.drawable.ic_img1
                )
            )

            return item
        }

    }

}
