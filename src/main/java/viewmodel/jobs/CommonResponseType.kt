/*
 * Makes CommonResponse? available as a reflective type for Gson parsing.
 */
package viewmodel.jobs

import com.google.gson.reflect.TypeToken
import com.cyrezo.ui.profile.model.response.CommonResponse

class CommonResponseType : TypeToken<CommonResponse?>() {}
