/*
 * A ViewModel subclass with no state or behaviour of its own.
 */
package viewmodel.jobs

import androidx.lifecycle.ViewModel

class PlaceholderViewModel : ViewModel()
