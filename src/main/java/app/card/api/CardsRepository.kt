package app.card.api

import app.network.BaseRepository
import com.cyrezo.ui.card.network.CardsApi
import javax.inject.Inject

/**
 * api8 is public so the continuation classes can call it directly.
 */
class CardsRepository @Inject constructor(val api8: CardsApi): BaseRepository(api8)
