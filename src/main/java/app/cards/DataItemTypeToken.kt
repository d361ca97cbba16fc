/*
 * A named TypeToken subclass that captures DataItem's type for Gson.
 */
package app.cards

import com.google.gson.reflect.TypeToken
import com.cyrezo.ui.card.network.DataItem

class DataItemTypeToken : TypeToken<DataItem>()
