package viewmodel

import app.text.resourceText
import app.viewmodel.BaseViewModel
import app.viewmodel.showActionFailure
import com.galletia.rookie.R
import com.galletia.rookie.domain.userAccount.UserAccountRepository
import com.uber.autodispose.autoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import jp.keita.kagurazaka.rxproperty.ReadOnlyRxProperty
import jp.keita.kagurazaka.rxproperty.RxProperty
import jp.keita.kagurazaka.rxproperty.toReadOnlyRxProperty
import repo.following.FollowingRepository
import timber.log.Timber

/**
 * The status-message form: the text to post, the "silent" flag (the binding stores the negation of
 * the notify check box in checked) and, as title, the status message the user has now.
 */
class StatusViewModel(
    private val followingRepository: FollowingRepository,
    appUserRepository: UserAccountRepository
) : BaseViewModel() {

    val text = RxProperty("")
    val checked = RxProperty(false)
    private val isPosting = RxProperty(false)

    val title: ReadOnlyRxProperty<String> = appUserRepository.observeAppUser()
        .map { it.user?.statusMessage?.body.orEmpty() }
        .toObservable()
        .toReadOnlyRxProperty("")

    /**
     * A message can be posted while its text is not blank and no post is running.
     */
    val canPost: ReadOnlyRxProperty<Boolean> =
        Observables.combineLatest(text, isPosting) { text, isPosting ->
            text.isNotBlank() && !isPosting
        }.toReadOnlyRxProperty(false)

    fun post() {
        if (!canPost.get()) {
            return
        }
        followingRepository.postStatusMessage(text.get(), checked.get())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isPosting.set(true) }
            .doFinally { isPosting.set(false) }
            .autoDispose(this)
            .subscribe({ close() }, {
                Timber.w(it)
                showActionFailure(resourceText(R.string.action_post)) { post() }
            })
    }

    override fun onCleared() {
        super.onCleared()
        canPost.dispose()
        title.dispose()
        text.dispose()
        checked.dispose()
        isPosting.dispose()
    }
}
