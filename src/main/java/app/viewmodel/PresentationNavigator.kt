/*
 * Turns presentation hints into Android actions for a FragmentActivity. navigate maps each hint
 * either to an Intent, which is started at the end, or to a direct action (finish, custom tab,
 * dialog, snackbar or share chooser) that returns early. The PresentationHost extensions build
 * SnackbarHint or DismissHint values with preset messages and action labels and pass them to
 * changePresentation. The remaining top-level functions are thin forms that forward to these.
 */
package app.viewmodel

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.app.ShareCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.material.snackbar.Snackbar
import com.galletia.rookie.Henson
import com.galletia.rookie.R
import com.galletia.rookie.feature.episodeViewer.EpisodeViewerActivity
import com.galletia.rookie.feature.episodeViewer.EpisodeViewerActivityArgs
import com.galletia.rookie.feature.login.LoginActivity
import com.galletia.rookie.feature.mypage.FollowingAuthorStatusMessagesActivity
import com.galletia.rookie.feature.ranking.RookieAwardActivity
import com.galletia.rookie.feature.ranking.SeasonRankingScreen
import com.galletia.rookie.feature.report.ReportItemDialogFragment
import com.galletia.rookie.feature.seriesPage.SeriesActivity
import com.galletia.rookie.feature.seriesPage.SeriesArgs
import com.galletia.rookie.feature.setting.NotificationSettingActivity
import com.galletia.rookie.feature.setting.SettingActivity
import com.galletia.rookie.presentation.AuthorPresentation
import com.galletia.rookie.presentation.AwardHint
import com.galletia.rookie.presentation.BackHint
import com.galletia.rookie.presentation.DismissHint
import com.galletia.rookie.presentation.EpisodeDetailPresentation
import com.galletia.rookie.presentation.EpisodeViewerHint
import com.galletia.rookie.presentation.ExternalLinkHint
import com.galletia.rookie.presentation.FollowingStatusHint
import com.galletia.rookie.presentation.HomeHint
import com.galletia.rookie.presentation.LoginHint
import com.galletia.rookie.presentation.NotificationPresentation
import com.galletia.rookie.presentation.OwnUserHint
import com.galletia.rookie.presentation.PresentationHint
import com.galletia.rookie.presentation.RankingScreenHint
import com.galletia.rookie.presentation.RecommendationHint
import com.galletia.rookie.presentation.ReportHint
import com.galletia.rookie.presentation.SeasonRankingHint
import com.galletia.rookie.presentation.SeasonsHint
import com.galletia.rookie.presentation.SeriesPresentation
import com.galletia.rookie.presentation.SettingHint
import com.galletia.rookie.presentation.TextShareItemHint
import com.galletia.rookie.presentation.SnackbarHint
import com.galletia.rookie.presentation.openCustomTab
import app.text.UiText
import app.text.resourceText

/**
 * The when is used as a value, so it must cover every hint kind. Branches that act directly
 * return, so only the branches that produce an Intent reach startActivity at the bottom. The view
 * is used only by the snackbar branch.
 */
fun navigate(activity: FragmentActivity, view: View?, hint: PresentationHint) {
    // Created eagerly, even for branches that return without using it.
    val henson = Henson.with(activity)
    val nextIntent: Intent? = when (hint) {
        BackHint -> {
            // Returns before startActivity because there is no next screen to open.
            activity.finish()
            return
        }

        is EpisodeDetailPresentation -> henson.gotoEpisodeDetail()
            .episodeId(hint.episodeId)
            .build()

        is ExternalLinkHint -> {
            activity.openCustomTab(hint)
            return
        }

        is EpisodeViewerHint -> {
            // The bundle from toBundle is checked for null, and the Intent is built and started
            // whether or not it has extras.
            EpisodeViewerActivityArgs(hint.episodeId)
                .toBundle()
                .let { arguments ->
                    Intent(activity, EpisodeViewerActivity::class.java).apply {
                        if (arguments != null) {
                            putExtras(arguments)
                        }
                    }
                }
        }

        FollowingStatusHint -> Intent(activity, FollowingAuthorStatusMessagesActivity::class.java)

        LoginHint -> Intent(activity, LoginActivity::class.java)

        NotificationPresentation -> Intent(activity, NotificationSettingActivity::class.java)

        is RankingScreenHint -> henson.gotoRanking()
            .screen(hint.screen)
            .build()

        HomeHint -> henson.gotoHome()
            .build()

        is RecommendationHint -> henson.gotoRecommendationActivity()
            .recommendationId(hint.recommendationId)
            .title(hint.recommendationTitle)
            .build()

        is ReportHint -> {
            // The report appears as a dialog over the current activity. The builder's Intent is
            // used only to carry its extras as the fragment's arguments, and it is never started.
            ReportItemDialogFragment().apply {
                arguments = henson.gotoReportItem()
                    .targetUri(hint.targetUri)
                    .build()
                    .extras
            }.show(activity.supportFragmentManager, "ReportItemDialogFragment")
            return
        }

        AwardHint -> Intent(activity, RookieAwardActivity::class.java)

        is SeasonRankingHint -> henson.gotoSeasonRanking()
            .screen(SeasonRankingScreen.Specified(hint.season))
            .build()

        is SeasonsHint -> henson.gotoSeasonsActivity()
            .seasons(hint.cachedSeasons?.let { ArrayList(it) })
            .build()

        is SeriesPresentation -> {
            SeriesArgs(hint.seriesId)
                .toBundle()
                .let { arguments ->
                    Intent(activity, SeriesActivity::class.java).apply {
                        if (arguments != null) {
                            putExtras(arguments)
                        }
                    }
                }
        }

        SettingHint -> Intent(activity, SettingActivity::class.java)

        is SnackbarHint -> {
            // Without a view the snackbar has nothing to anchor to, so the hint is dropped without
            // any message.
            if (view != null) {
                showSnackbar(activity, view, hint)
            }

            return
        }

        is DismissHint -> return

        is TextShareItemHint -> {
            // Shares the hint's text through a chooser.
            ShareCompat.IntentBuilder(activity).apply {
                // Chooser title and subject are optional and are set only when present. Text and
                // MIME type are always set before the chooser starts.
                hint.chooserTitle?.let { setChooserTitle(it.resolve(activity)) }
                hint.subject?.let { setSubject(it.resolve(activity)) }
                setText(hint.text.resolve(activity))
                setType(hint.mimeType)
                startChooser()
            }

            return
        }

        is AuthorPresentation -> henson.gotoAuthor()
            .userId(hint.userId)
            .build()

        is OwnUserHint -> henson.gotoOwnUser()
            .userId(hint.userId)
            .build()

    }

    // Guards against a branch that yields no Intent.
    if (nextIntent != null) {
        activity.startActivity(nextIntent)
    }
}

private fun showSnackbar(context: Context, view: View, hint: SnackbarHint) {
    // duration.rawValue is passed as the Snackbar length, and the message is resolved against the
    // context at display time.
    Snackbar.make(view, hint.message.resolve(context), hint.duration.rawValue).apply {
        val actionTextRes = hint.actionTextRes
        // The action button is added only when there is a label. A label with a null action still
        // shows a button, which then only dismisses the snackbar.
        if (actionTextRes != null) {
            setAction(actionTextRes) {
                hint.action?.invoke()
            }
        }
    }.show()
}

/**
 * The defaults describe a fetch failure: a generic get-failed message, indefinite duration and a
 * refetch label, so callers often pass only the action. action has no default and must always be
 * given, even as null. Because it is the last parameter, it can be passed as a trailing lambda.
 */
fun PresentationHost.showMessage(
    message: UiText = resourceText(R.string.error_message_get_failed),
    duration: SnackbarHint.Duration = SnackbarHint.Duration.Indefinite,
    actionTextRes: Int = R.string.refetch,
    action: (() -> Unit)?,
) {
    changePresentation(
        SnackbarHint(
            message = message,
            duration = duration,
            actionTextRes = actionTextRes,
            action = action,
        )
    )
}

/**
 * Keeps showMessage's indefinite duration but uses a retry label and a message formatted with
 * actionName.
 */
fun PresentationHost.showActionFailure(
    actionName: UiText,
    action: (() -> Unit)?,
) {
    showMessage(
        message = resourceText(R.string.error_message_execute_action_failed, actionName),
        actionTextRes = R.string.retry,
        action = action,
    )
}

/**
 * DismissHint makes navigate return without doing anything.
 */
fun PresentationHost.dismiss() {
    changePresentation(DismissHint)
}

/**
 * The trailing lambda fills action, so the Close button calls close() on the host.
 */
fun PresentationHost.showNotFound() {
    showMessage(
        message = resourceText(R.string.not_found),
        actionTextRes = R.string.close,
    ) {
        close()
    }
}

/**
 * The message is formatted with target, and the button is labelled Close but runs the caller's
 * action.
 */
fun PresentationHost.showTargetNotFound(target: UiText, action: (() -> Unit)?) {
    showMessage(
        message = resourceText(R.string.error_message_target_not_found, target),
        actionTextRes = R.string.close,
        action = action,
    )
}

/**
 * The form screens call: the activity navigates for itself.
 */
@JvmName("navigateFrom")
fun FragmentActivity.navigate(view: View?, hint: PresentationHint) = navigate(this, view, hint)

/**
 * A fetch failure whose refetch button runs onRetry.
 */
fun PresentationHost.showError(onRetry: () -> Unit) = showMessage(action = onRetry)

/**
 * showRetry and showRetryableError are identical to showError. Each shows the default
 * fetch-failure snackbar with the given action behind the refetch button.
 */
fun PresentationHost.showRetry(action: () -> Unit) = showMessage(action = action)

fun PresentationHost.showRetryableError(action: () -> Unit) = showMessage(action = action)

/**
 * The forms that name the host as their first argument.
 */
@JvmName("showRetryableErrorOn")
fun showRetryableError(host: PresentationHost, action: () -> Unit) = host.showRetryableError(action)

/**
 * Without JvmName, these host-first forms would clash in bytecode with the extension forms,
 * because both compile to static methods with the same signature.
 */
@JvmName("showActionFailureOn")
fun showActionFailure(host: PresentationHost, actionName: UiText, action: (() -> Unit)?) =
    host.showActionFailure(actionName, action)

@JvmName("showTargetNotFoundOn")
fun showTargetNotFound(host: PresentationHost, target: UiText, action: (() -> Unit)?) =
    host.showTargetNotFound(target, action)
