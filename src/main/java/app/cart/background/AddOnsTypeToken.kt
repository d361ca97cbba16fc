/*
 * Gson type token that keeps the AddAddressData type available at runtime.
 */
package app.cart.background

import address3.AddAddressData
import com.google.gson.reflect.TypeToken

class AddOnsTypeToken : TypeToken<AddAddressData?>()
