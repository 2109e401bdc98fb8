/*
 * Backs the form for posting a comment, with a body and a nickname; the nickname is filled in from
 * the user repository. Each field has a validator. The command is enabled only while no post is
 * running and neither field has an error. Running the command, throttled to once a second, posts
 * the comment and then saves the nickname. Success closes the form, a not-found error reports the
 * episode as missing, and any other error offers a retry.
 */
package com.galletia.rookie.feature.comments

import com.galletia.rookie.R
import com.galletia.rookie.domain.userAccount.UserAccountRepository
import com.uber.autodispose.AutoDispose
import app.garteza.GarteZaRepository
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import jp.keita.kagurazaka.rxproperty.NoParameter
import jp.keita.kagurazaka.rxproperty.RxCommand
import jp.keita.kagurazaka.rxproperty.RxProperty
import jp.keita.kagurazaka.rxproperty.toRxCommand
import app.text.isHttpNotFound
import app.text.resourceText
import app.viewmodel.BaseViewModel
import timber.log.Timber
import app.viewmodel.showActionFailure
import app.viewmodel.showTargetNotFound

class PostCommentViewModel(
  private val episodeId: String,
  private val garteZaRepository: GarteZaRepository,
  private val appUserRepository: UserAccountRepository
) : BaseViewModel() {

  private val body =
    RxProperty("").setValidator { validateBody(it) }

  private val nickname =
    RxProperty("").setValidator { validateNickname(it) }

  private val isExecutingPostGarteZa = RxProperty(false)

  private val command: RxCommand<NoParameter> =
    Observable.combineLatest(
      isExecutingPostGarteZa,
      body.onHasErrorsChanged(),
      nickname.onHasErrorsChanged().startWith(nickname.hasErrors()),
      ValidityCombiner()
    ).toRxCommand<NoParameter>(false)

  init {
    appUserRepository.getNickname()
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe { name -> nickname.set(name) }

    command
      .throttleFirst(1L, TimeUnit.SECONDS)
      .`as`(AutoDispose.autoDisposable(this))
      .subscribe { onCommand(it) }
  }

  fun getBody(): RxProperty<String> {
    return body
  }

  fun getCommand(): RxCommand<NoParameter> {
    return command
  }

  fun getNickname(): RxProperty<String> {
    return nickname
  }

  private fun validateBody(
    it: String
  ) = if (it.isNotEmpty() && it.length <= 140) null else "error"

  private fun validateNickname(
    it: String
  ) = if (it.length <= 20) null else "error"

  private fun onCommand(item: NoParameter) {
    postComment()
  }

  private fun postComment() {
    // A second call while isExecutingPostGarteZa is set returns without posting again.
    // onPostStart and onPostEnd bracket each request.
    if (isExecutingPostGarteZa.get()) {
      return
    }

    garteZaRepository.postComment(
      episodeId = episodeId,
      body = body.get(),
      nickname = nickname.get()
    )
      .andThen(
        appUserRepository.updateNickname(nickname.get())
      )
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .doOnSubscribe { onPostStart(it) }
      .doFinally { onPostEnd() }
      .`as`(AutoDispose.autoDisposable<Any>(this))
      .subscribe({ onPostFinished() }, { onPostError(it) })
  }

  private fun onPostStart(
    subscription: Disposable
  ) {
    isExecutingPostGarteZa.set(true)
  }

  private fun onPostEnd() {
    isExecutingPostGarteZa.set(false)
  }

  private fun onPostFinished() {
    // A successful post closes the form.
    close()
  }

  private fun onPostError(
    e: Throwable
  ) {
    Timber.w(e)

    // A not-found error names the episode as missing and offers no retry.
    if (e.isHttpNotFound()) {
      showTargetNotFound(
        resourceText(R.string.episode),
        null
      )

      return
    }

    showActionFailure(
      actionName = resourceText(R.string.comment),
      action = { postComment() }
    )
  }

  // Enabled only while no post is running and neither field has a validation error
  private class ValidityCombiner : Function3<Boolean, Boolean, Boolean, Boolean> {

    override fun apply(t1: Boolean, t2: Boolean, t3: Boolean): Boolean {
      // t1 is the running flag and t2 and t3 are the error flags for body and nickname. For
      // example, (false, false, true) gives false.
      return !t1 && !t2 && !t3
    }
  }

  companion object
}
