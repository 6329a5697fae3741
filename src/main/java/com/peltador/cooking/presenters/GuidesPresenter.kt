/*
 * Shows a guide collection in a grid RecyclerView. attach installs a GuidesAdapter and a span
 * lookup that asks that adapter for per-item spans. start subscribes to the collection request;
 * the response is mapped to a GuideModel on mainThreadScheduler and handed to the recycler view's
 * adapter. stop disposes the subscription, and detach drops the recycler view. If a response
 * arrives with no recycler view attached, the model is stored but not displayed.
 */
package com.peltador.cooking.presenters

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.peltador.cooking.R
import com.peltador.cooking.activity.UserDataService
import com.peltador.cooking.eventtracker.sender.GuidesEventSender
import com.peltador.cooking.eventtracker.sender.SearchEventSender
import com.peltador.cooking.navigation.CookingScreenNavigationContext
import com.peltador.cooking.restmodels.models.CollectionResponse
import com.peltador.cooking.util.GuidesAdapter
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import unnamed.GuideModel
import unnamed.GuideModelMapper
import unnamed.Logger
import unnamed.PageType

class GuidesPresenter(
    private val userDataService: UserDataService,
    private val mainThreadScheduler: Scheduler
) {

    private var recyclerView: RecyclerView? = null
    private var adapter: GuidesAdapter? = null
    private val disposables = CompositeDisposable()

    private var eventSender: GuidesEventSender? = null
    private var guideModel: GuideModel? = null

    private fun handleCollectionResponse(collectionResponse: CollectionResponse) {
        guideModel = GuideModelMapper.map(collectionResponse)
        (recyclerView?.adapter as? GuidesAdapter)?.apply {
            setGuide(guideModel)
            notifyDataSetChanged()
        }
    }

    private fun setupRx() {
        // Each start adds one more subscription; stop's clear disposes them all while leaving the
        // composite usable for the next start.
        disposables.add(
            userDataService.getCollection(110, 0)
                .observeOn(mainThreadScheduler)
                .subscribe(this::handleCollectionResponse, this::showNetworkError)
        )
    }

    private fun showNetworkError(throwable: Throwable) {
        Logger.error(throwable, "Network error")
        recyclerView?.run {
            val snackbar =
                Snackbar.make(this, resources.getString(R.string.network_error), Snackbar.LENGTH_LONG)
            snackbar.view.background = null
            // The background is removed, and the snackbar is anchored to the view with id
            // snackbar_anchor found from the root view.
            snackbar.setAnchorView(rootView.findViewById<View>(R.id.snackbar_anchor)).show()
        }
    }

    fun attach(
        recyclerView: RecyclerView,
        eventSender: GuidesEventSender,
        pageType: PageType,
        searchEventSender: SearchEventSender,
        navContext: CookingScreenNavigationContext
    ) {
        this.eventSender = eventSender
        adapter = GuidesAdapter(eventSender, pageType, searchEventSender, navContext)
            .also { recyclerView.adapter = it }
        (recyclerView.layoutManager as GridLayoutManager).spanSizeLookup = GuidesSpanSizeLookup(adapter!!)
        this.recyclerView = recyclerView
    }

    fun detach() {
        // Only the view reference is released; the adapter, the stored guide and any running
        // subscription stay until stop.
        recyclerView = null
    }

    fun updateSpanCount(fullWidth: Int, itemWidth: Int) {
        adapter?.setSpanWidth(fullWidth, itemWidth)
        (recyclerView?.layoutManager as GridLayoutManager).spanCount = maxOf(fullWidth, itemWidth)
    }

    fun start() {
        setupRx()
    }

    fun stop() {
        disposables.clear()
    }

    private class GuidesSpanSizeLookup(private val adapter: GuidesAdapter) :
        GridLayoutManager.SpanSizeLookup() {

        /**
         * Each position's span is decided entirely by the adapter.
         */
        override fun getSpanSize(position: Int): Int {
            val itemSpan = adapter.getItemSpan(position)
            return itemSpan
        }
    }
}
