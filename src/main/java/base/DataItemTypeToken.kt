package base

import com.cyrezo.ui.card.network.DataItem
import com.google.gson.reflect.TypeToken

/**
 * Subclassing captures DataItem as the runtime type for Gson's deserialization of a saved card.
 */
class DataItemTypeToken : TypeToken<DataItem>()
