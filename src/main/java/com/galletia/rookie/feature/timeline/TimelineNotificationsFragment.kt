/*
 * Shows the user's notifications in an Epoxy recycler with pull-to-refresh. The
 * NotificationListViewModel's notifications stream is copied into notificationViewModels. The
 * withModels builder set up in onViewCreated turns that list into one row per status-message or
 * follow notification and one row per comment of a commented notification. A loading-state stream
 * drives the refresh spinner, and a swipe asks the view model to load again. The Activatable hook
 * setActive logs the screen and stores when notifications were last opened.
 */
package com.galletia.rookie.feature.timeline

import analytics.AnalyticsLogger
import analytics.ScreenName
import analytics.TimelineNotificationsScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.epoxy.EpoxyRecyclerView
import com.galletia.rookie.R
import com.galletia.rookie.di.module.ViewModelModule
import com.galletia.rookie.domain.userAccount.AppUserPreferences
import com.galletia.rookie.presentation.Activatable
import com.galletia.rookie.presentation.ScreenTrackable
import com.galletia.rookie.presentation.ViewModelFragment
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import app.deeplink.handleUri
import epoxy.EpoxyRecyclerHost
import epoxy.observable
import java.util.UUID
import javax.inject.Inject
import app.notification2.CommentedNotificationViewModel
import app.notification2.FollowedNotificationViewModel
import app.notification2.NotificationListViewModel
import app.notification2.NotificationViewModel
import app.notification2.StatusMessageNotificationViewModel
import org.threeten.bp.Instant
import ui.FollowNotificationModel
import app.epoxy.models.ItemTimelineNotificationCommentedModel
import app.epoxy.models.TimelineStatusMessageBindingModel

class TimelineNotificationsFragment :
    ViewModelFragment<NotificationListViewModel>(),
    EpoxyRecyclerHost,
    Activatable,
    ScreenTrackable {

    @Inject
    override lateinit var analyticsLogger: AnalyticsLogger

    @Inject
    lateinit var appUserPreferences: AppUserPreferences

    private var isActive: Boolean = false

    /**
     * Latest list from viewModel.notifications; the model builder in onViewCreated walks it in
     * order, so list order becomes row order.
     */
    private var notificationViewModels: List<NotificationViewModel> by observable(emptyList())

    override val screenName: ScreenName
        get() = TimelineNotificationsScreen

    /**
     * Looked up on every access through requireView(), so reading it before the view exists or
     * after it is destroyed throws IllegalStateException.
     */
    override val epoxyRecyclerView: EpoxyRecyclerView
        get() = requireView().findViewById(R.id.recyclerView)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_timeline_notifications, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        // Both subscriptions are made in onStart and bound by AutoDispose to this fragment's
        // lifecycle, so they end at the matching stop and are made again on the next start;
        // onViewCreated has already run by now, so requireView() is valid.
        viewModel.notifications
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { notificationViewModels = it }
        viewModel.loadingState
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe {
                // The spinner mirrors the loading flag: true shows it and false hides it,
                // including after a swipe-triggered reload.
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).apply {
                    isRefreshing = it
                }
            }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).apply {
            setColorSchemeResources(R.color.swipe_refresh_indicator)
            // A pull-down only asks the view model to reload; the spinner and the list then update
            // through the two streams above.
            setOnRefreshListener {
                viewModel.loadNotifications()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val dividerItemDecoration =
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                // checkNotNull throws IllegalStateException if the divider drawable cannot be
                // resolved, rather than adding a decoration without a drawable.
                setDrawable(checkNotNull(requireContext().getDrawable(R.drawable.timeline_notification_divider)))
            }

        requireView().findViewById<EpoxyRecyclerView>(R.id.recyclerView).apply {
            addItemDecoration(dividerItemDecoration)
            withModels {
                // A notification that is none of the three types checked below adds no row.
                notificationViewModels.forEach { notification ->
                    if (notification is StatusMessageNotificationViewModel) {
                        add(
                            TimelineStatusMessageBindingModel().apply {
                                // Every build gives each model a fresh random id, so ids stay
                                // distinct even when two notifications have the same content.
                                id("notification_status_message_${UUID.randomUUID()}")
                                viewModel(notification)
                                onClick { _ ->
                                    notification.uri.handleUri(requireActivity())
                                }
                            }
                        )
                    } else if (notification is CommentedNotificationViewModel) {
                        // Expands into one row per comment: three comments give rows at index 0, 1
                        // and 2, all opening the same uri, and an empty comment list adds no row.
                        notification.comments.forEachIndexed { index, item ->
                            add(
                                ItemTimelineNotificationCommentedModel().apply {
                                    id("notification_commented_${UUID.randomUUID()}")
                                    // Only the first comment row carries the notification header
                                    if (index == 0) {
                                        viewModel(notification)
                                    }
                                    item(item)
                                    onClick { _ ->
                                        notification.uri.handleUri(requireActivity())
                                    }
                                }
                            )
                        }
                    } else if (notification is FollowedNotificationViewModel) {
                        add(
                            FollowNotificationModel().apply {
                                id("notification_followed_${UUID.randomUUID()}")
                                viewModel(notification)
                                onClick { _ ->
                                    notification.uri.handleUri(requireActivity())
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Only activation has side effects: it logs the screen and saves the current time in epoch
     * milliseconds as the last time notifications were opened; deactivation only stores the flag.
     */
    override fun setActive(isActive: Boolean) {
        this.isActive = isActive
        if (isActive) {
            analyticsLogger.trackScreen(screenName)
            appUserPreferences.lastNotificationOpenedTime = Instant.now().toEpochMilli()
        }
    }

    /**
     * The type arguments tie NotificationListViewModel to this fragment, which gives viewModel its
     * type.
     */
    class TimelineNotificationsFragmentFactory :
        ViewModelModule.FragmentViewModelModule<NotificationListViewModel, TimelineNotificationsFragment>(
            NotificationListViewModel::class
        )
}
