/*
 * Records one exchange of a wish, storing the sun spent and the wish's name at that moment.
 */
package com.prilevex.international.shineday.model.entity

import java.time.LocalDateTime
import java.util.UUID

data class WishRecord(
    val id: String = UUID.randomUUID().toString(),

    val exchangeDate: LocalDateTime,

    val usedSun: Int,

    val wishName: String,

    val wishId: String
) {
    companion object {
        /**
         * Copies name and sun, so later edits to the Wish leave this record unchanged; each call
         * gets a fresh id.
         */
        fun init(wish: Wish): WishRecord {
            return WishRecord(
                exchangeDate = LocalDateTime.now(),
                usedSun = wish.sun,
                wishName = wish.name,
                wishId = wish.id
            )
        }
    }
}
