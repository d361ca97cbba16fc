/*
 * Gson model of a page of orders: a page count and a nullable OrdersItem list.
 */
package app.order

import com.google.gson.annotations.SerializedName

data class OrderData(

        @field:SerializedName("pages")
        val pages: Int?,

        @field:SerializedName("orders")
        val orders: List<OrdersItem?>?)
