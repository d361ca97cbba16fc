/*
 * Image picker screen that takes BaseActivity's setup unchanged; its onCreate only calls super and
 * its initViews does nothing.
 */
package com.cyrezo.ui.base.activity

import android.os.Bundle
import databinding.ActivityImagePickerBinding
import com.cyrezo.R

/**
 * Image picker activity
 */
class ImagePickerActivity : BaseActivity<ActivityImagePickerBinding>(R.layout.activity_image_picker) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initViews() {
    }
}
