/*
 * A Gson TypeToken for Any, so JSON parses into untyped values.
 */
package app.events

import com.google.gson.reflect.TypeToken

class ObjectTypeToken : TypeToken<Any>()
