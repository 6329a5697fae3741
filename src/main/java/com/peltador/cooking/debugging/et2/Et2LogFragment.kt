/*
 * Shows a debug list of milestones from the injected MilestoneStream: onCreateView inflates the
 * layout, then onViewCreated attaches a MilestoneAdapter and a LinearLayoutManager to the
 * eventView RecyclerView and subscribes, adding each milestone to the adapter. The subscription is
 * kept in disposables, which h1 acts on after its super call.
 */
package com.peltador.cooking.debugging.et2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltador.cooking.R
import javax.inject.Inject
import unnamed.ErrorReporter
import unnamed.MilestoneAdapter
import unnamed.MilestoneStream
import unnamed.c80
import unnamed.dd

/**
 * Lists the milestones that are processed through Et2.
 */
class Et2LogFragment : com.peltador.cooking.debugging.et2.Et2LogFragmentBase() {

    /**
     * Must be injected before onViewCreated, since reading an unset lateinit throws.
     */
    @Inject
    lateinit var milestoneStream: MilestoneStream

    private val disposables = c80()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = view.context
        val adapter = MilestoneAdapter(context)
        val layoutManager = LinearLayoutManager(this.T()).apply { C2(true) }

        view.findViewById<RecyclerView>(R.id.eventView).apply {
            this.layoutManager = layoutManager
            this.adapter = adapter
        }

        // Each emitted milestone goes to adapter.addMilestone; any stream error goes to
        // ErrorReporter.error instead.
        disposables.b(
            milestoneStream.milestones()
                .x { true }
                .P(dd.a())
                .L({ adapter.addMilestone(it) }, ErrorReporter::error)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_et2_log, container, false)

    override fun h1() {
        super.h1()
        disposables.e()
    }

    companion object {
        fun newInstance(): Et2LogFragment = Et2LogFragment()
    }
}
