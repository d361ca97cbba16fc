/*
 * Virtual account details carried inside a payment response. Every field is nullable and defaults
 * to null, so keys missing from the JSON stay null.
 */
package app.cart.model

import com.google.gson.annotations.SerializedName

/**
 * expirationDate is kept as the raw string and is never parsed here. isSingleUse and isClosed are
 * nullable Booleans, so callers must handle null apart from false.
 */
data class VirtualAccountData (
    @SerializedName("order_no"         ) val orderNo        : String?         = null,
    @SerializedName("bank_code"        ) val bankCode       : String?         = null,
    @SerializedName("account_number"   ) val accountNumber  : String?         = null,
    @SerializedName("merchant_code"    ) val merchantCode   : String?         = null,
    @SerializedName("owner_id"         ) val ownerId        : String?         = null,
    @SerializedName("is_single_use"    ) val isSingleUse    : Boolean?        = null,
    @SerializedName("external_id"      ) val externalId     : String?         = null,
    @SerializedName("expiration_date"  ) val expirationDate : String?       = null,
    @SerializedName("expected_amount"  ) val expectedAmount : Int?   = null,
    @SerializedName("name"             ) val name           : String?         = null,
    @SerializedName("currency"         ) val currency       : String?         = null,
    @SerializedName("id"               ) val id             : String?         = null,
    @SerializedName("is_closed"        ) val isClosed       : Boolean?        = null,
    @SerializedName("status"           ) val status         : String?         = null
)
