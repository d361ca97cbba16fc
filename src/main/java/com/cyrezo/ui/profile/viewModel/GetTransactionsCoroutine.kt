/*
 * Fetches the transaction history, turns each transaction into a display item and files the items
 * into five tabs: all, earned, pending, redeemed and refunded, in that order. The loader is shown
 * before the request and hidden on every result. The view model's tab state is replaced only on a
 * success whose data and transaction list are both non-null. A null at either level, a failure or
 * any other result leaves the earlier tabs as they were. An empty list gives five empty tabs. Each
 * item object is built once, and the "all" tab and its type's tab share it by reference.
 */
package com.cyrezo.ui.profile.viewModel

import com.cyrezo.R
import model.StringResource
import app.network.NetworkResult
import app.model.prescription.TransactionGroupViewModel
import app.model.prescription.TransactionItemViewModel

/**
 * Uses only the view model passed in. It reads its repository, appContext and tabItem, and reports
 * progress through onEvent.
 */
internal class GetTransactionsCoroutine(private val viewModel: SaturdaysCashTransactionViewModel) {
    @Suppress("NAME_SHADOWING")
    suspend operator fun invoke() {
            // The loader is shown before the request, and every result hides it again.
            viewModel.onEvent(
                    SaturdaysCashTransactionViewModel.CashTransactionEvent.ToggleLoaderEvent(
                        true
                    )
                )
            when (val baseResult = viewModel.repository.getSaturdaysPointTransactions()) {
                is NetworkResult.Success -> {
                    val response = baseResult.value
                    // The loader is hidden before the mapping starts, so it also goes away when
                    // data or transactions is null and the tabs are not touched.
                    viewModel.onEvent(
                            SaturdaysCashTransactionViewModel.CashTransactionEvent.ToggleLoaderEvent(
                                false
                            )
                        )
                    response.data?.let { getData ->
                        getData.transactions?.let { getTransactions ->
                            val context = viewModel.appContext

                            val transactionGroupViewModelList: MutableList<TransactionGroupViewModel> =
                                mutableListOf()
                            val transactionItemViewModelList: MutableList<TransactionItemViewModel> =
                                mutableListOf()
                            for (transaction in getTransactions) {

                                val transactionItemViewModel = TransactionItemViewModel()

                                // The name source is chosen in priority order. A non-empty
                                // frameName wins over addOn and brings totalItems as the
                                // description. Otherwise a non-empty addOn brings
                                // totalItemsAddons. With neither, the name is the unavailable
                                // string and description is not set here.
                                when {
                                    !transaction.frameName.isNullOrEmpty() -> {
                                        transactionItemViewModel.itemName = transaction.frameName
                                        transactionItemViewModel.description = transaction.totalItems
                                    }
                                    !transaction.addOn.isNullOrEmpty() -> {
                                        transactionItemViewModel.itemName = transaction.addOn
                                        transactionItemViewModel.description = transaction.totalItemsAddons
                                    }
                                    else -> {
                                        transactionItemViewModel.itemName =
                                            context.resources.getString(R.string.order_unavailable)
                                    }
                                }

                                // The image is chosen separately from the name. An empty or null
                                // frameImage falls back to addOnImage even when the name came from
                                // frameName.
                                transactionItemViewModel.imageUrl =
                                    if (!transaction.frameImage.isNullOrEmpty()) transaction.frameImage else transaction.addOnImage

                                transactionItemViewModel.orderNo = transaction.orderNo
                                transactionItemViewModel.transactionType =
                                    transaction.transactionType
                                transactionItemViewModel.saturdaysCash =
                                    transaction.transactionAmount
                                transactionItemViewModel.totalItemsAddons =
                                    transaction.totalItems
                                // The title is matched ignoring case, so "EARNED" and "earned"
                                // both get the earned label. Any value other than earned, redeemed
                                // or refunded gets the pending label.
                                transactionItemViewModel.transactionTypeTitle =
                                    when {
                                        transaction.transactionType.equals(
                                            "earned",
                                            true
                                        ) -> {
                                            StringResource(R.string.saturdayspoint_earned)
                                        }
                                        transaction.transactionType.equals(
                                            "redeemed",
                                            true
                                        ) -> {
                                            StringResource(R.string.saturdayspoint_redeemed)
                                        }
                                        transaction.transactionType.equals(
                                            "refunded",
                                            true
                                        ) -> {
                                            StringResource(R.string.saturdayspoint_refunded)
                                        }
                                        else -> {
                                            StringResource(R.string.saturdayspoint_pending)
                                        }
                                    }

                                // Items keep the response's order, and each tab's filter keeps
                                // that order too.
                                transactionItemViewModelList.add(transactionItemViewModel)
                            }

                            // Tabs are added to the list in a fixed order: all, earned, pending,
                            // redeemed, refunded. The first tab is always "all".
                            val transactionGroupViewModel = TransactionGroupViewModel()
                            transactionGroupViewModel.transactionType = "all"
                            transactionGroupViewModel.title =
                                StringResource(R.string.all_history)
                            // "All" lists every typed transaction except pending ones
                            val transactionItemViewModelListAll =
                                transactionItemViewModelList.filter { item ->
                                    item.transactionType?.let { transactionType ->
                                        !transactionType.equals(
                                            "pending",
                                            true
                                        )
                                    } ?: false
                                }
                            // Example: items typed "earned", "PENDING", "gift" and null give an
                            // all tab of "earned" and "gift". "gift" appears in no other tab even
                            // though its title uses the pending label. The null-typed item appears
                            // in no tab at all.
                            transactionGroupViewModel.transactionViewState =
                                ArrayList(transactionItemViewModelListAll)
                            transactionGroupViewModelList.add(transactionGroupViewModel)

                            val transactionGroupViewModelEarned =
                                TransactionGroupViewModel()
                            transactionGroupViewModelEarned.transactionType = "earned"
                            transactionGroupViewModelEarned.title =
                                StringResource(R.string.earned)
                            // Each type tab uses the same case-insensitive match as the title, and
                            // "?: false" drops items whose type is null.
                            transactionGroupViewModelEarned.transactionViewState =
                                ArrayList(
                                    transactionItemViewModelList.filter { item ->
                                        item.transactionType?.let { transactionType ->
                                            transactionType.equals(
                                                "earned",
                                                true
                                            )
                                        } ?: false
                                    })
                            transactionGroupViewModelList.add(transactionGroupViewModelEarned)

                            // Together, the pending tab and the all tab cover every item with a
                            // non-null type exactly once.
                            val transactionGroupViewModelPending =
                                TransactionGroupViewModel()
                            transactionGroupViewModelPending.transactionType = "pending"
                            transactionGroupViewModelPending.title =
                                StringResource(R.string.pending)
                            transactionGroupViewModelPending.transactionViewState =
                                ArrayList(
                                    transactionItemViewModelList.filter { item ->
                                        item.transactionType?.let { transactionType ->
                                            transactionType.equals(
                                                "pending",
                                                true
                                            )
                                        } ?: false
                                    })
                            transactionGroupViewModelList.add(transactionGroupViewModelPending)

                            val transactionGroupViewModelRedeemed =
                                TransactionGroupViewModel()
                            transactionGroupViewModelRedeemed.transactionType = "redeemed"
                            transactionGroupViewModelRedeemed.title =
                                StringResource(R.string.redeemed)
                            transactionGroupViewModelRedeemed.transactionViewState =
                                ArrayList(
                                    transactionItemViewModelList.filter { item ->
                                        item.transactionType?.let { transactionType ->
                                            transactionType.equals(
                                                "redeemed",
                                                true
                                            )
                                        } ?: false
                                    })
                            transactionGroupViewModelList.add(transactionGroupViewModelRedeemed)

                            val transactionGroupViewModelRefunded =
                                TransactionGroupViewModel()
                            transactionGroupViewModelRefunded.transactionType = "refunded"
                            transactionGroupViewModelRefunded.title =
                                StringResource(R.string.refunded)
                            transactionGroupViewModelRefunded.transactionViewState =
                                ArrayList(
                                    transactionItemViewModelList.filter { item ->
                                        item.transactionType?.let { transactionType ->
                                            transactionType.equals(
                                                "refunded",
                                                true
                                            )
                                        } ?: false
                                    })
                            transactionGroupViewModelList.add(transactionGroupViewModelRefunded)

                            // This is the only write to shared state here. The whole tab list is
                            // replaced at once with a new ArrayList, so a half-built set of tabs
                            // is never assigned.
                            viewModel.tabItem.saturdaysCashTypeTransactionViewStates =
                                ArrayList(transactionGroupViewModelList)
                        }
                    }
                }
                is NetworkResult.Failure -> {
                        // A failure only hides the loader. No message is shown and the existing
                        // tabs stay in place.
                        viewModel.onEvent(
                                SaturdaysCashTransactionViewModel.CashTransactionEvent.ToggleLoaderEvent(
                                    false
                                )
                            )
                }
                else -> {
                    // Any other result is handled the same way as a failure: the loader is hidden,
                    // with no message and no tab change.
                    viewModel.onEvent(
                            SaturdaysCashTransactionViewModel.CashTransactionEvent.ToggleLoaderEvent(
                                false
                            )
                        )
                }
            }
        }
}
