package login

import app.viewmodel.BaseViewModel
import com.galletia.rookie.domain.userAccount.UserAccountRepository
import com.galletia.rookie.presentation.DismissHint
import com.uber.autodispose.autoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import jp.keita.kagurazaka.rxproperty.NoParameter
import jp.keita.kagurazaka.rxproperty.RxCommand
import jp.keita.kagurazaka.rxproperty.RxProperty
import jp.keita.kagurazaka.rxproperty.toRxCommand
import timber.log.Timber

/**
 * Signs in with an e-mail address and a password. A failure sends DismissHint, for which the
 * fragment shows the login-failed dialog; a success closes the screen.
 */
class LoginViewModel(
    private val userAccountRepository: UserAccountRepository
) : BaseViewModel() {

    val email = RxProperty("")
    val password = RxProperty("")
    private val isLoggingIn = RxProperty(false)

    /**
     * Enabled only while neither field is empty and no login is running.
     */
    val loginButtonState: RxCommand<NoParameter> =
        Observables.combineLatest(email, password, isLoggingIn) { email, password, isLoggingIn ->
            email.isNotEmpty() && password.isNotEmpty() && !isLoggingIn
        }.toRxCommand(false)

    init {
        loginButtonState
            .autoDispose(this)
            .subscribe { login() }
    }

    private fun login() {
        userAccountRepository.login(email.get(), password.get())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoggingIn.set(true) }
            .doFinally { isLoggingIn.set(false) }
            .autoDispose(this)
            .subscribe({ close() }, {
                Timber.w(it)
                changePresentation(DismissHint)
            })
    }

    override fun onCleared() {
        super.onCleared()
        loginButtonState.dispose()
        email.dispose()
        password.dispose()
        isLoggingIn.dispose()
    }
}
