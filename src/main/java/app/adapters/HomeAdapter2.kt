/*
 * Shows a list of InfluencerState items in a RecyclerView, one card per item bound through data
 * binding. updateItems hands the new list to the items property, whose diffCallback delegate is
 * given HomeItemComparator; getItemCount and onBindViewHolder then read that same list.
 * onCreateViewHolder builds the holder, and bind passes the item, the shared HomeViewModel and the
 * Context to it.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.binding.adapter.ListConsumer
import app.callbacks.ActionClickListener
import app.databinding.WhatTheySayItemBinding
import app.home.model.InfluencerState
import com.cyrezo.ui.base.others.diffCallback
import com.cyrezo.ui.home.viewModel.HomeViewModel

class HomeAdapter2(val viewModel: HomeViewModel, private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ListConsumer<InfluencerState> {
    /**
     * Starts empty. Every write, including the one in updateItems, goes through the diffCallback
     * delegate with HomeItemComparator, which matches rows by id.
     */
    private var items: List<InfluencerState> by diffCallback(emptyList(), HomeItemComparator)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HomeItemHolder<*, *>).bind(items[position], viewModel, context)
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is ignored, so every row is a WhatTheySayHolder and the cast in
        // onBindViewHolder always matches.
        return HomeItemHolder.WhatTheySayHolder(
            WhatTheySayItemBinding.inflate(inflater, parent, false),
        )
    }


    override fun updateItems(list: List<InfluencerState>) {
        items = list
    }

    /**
     * bind takes the item as Any, so each subclass must cast it itself; the type parameters do not
     * appear in bind's signature.
     */
    sealed class HomeItemHolder<VIEW_STATE, VIEW_MODEL : ViewModel>(view: View) :
        RecyclerView.ViewHolder(view) {
        abstract fun bind(item: Any, model: HomeViewModel, context: Context)

        class WhatTheySayHolder(val binding: WhatTheySayItemBinding) :
            HomeItemHolder<InfluencerState, HomeViewModel>(binding.root) {
            companion object {
                const val viewType = 0
            }

            override fun bind(item: Any, model: HomeViewModel, context: Context) {
                // items is a List<InfluencerState>, so this cast matches what onBindViewHolder
                // passes.
                val state = item as InfluencerState
                binding.viewModel = model
                binding.product = state
                // A new listener is set on every bind, replacing the one left by an earlier item
                // when the holder is reused, so a click carries the state that is bound now.
                binding.shopNowButton.setOnClickListener(
                    ActionClickListener(
                        5,
                        context,
                        state
                    )
                )
            }

        }
    }

}
