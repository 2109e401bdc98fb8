package com.galletia.rookie.feature.comments

import com.galletia.rookie.R
import com.galletia.rookie.domain.userAccount.UserAccountRepository
import com.uber.autodispose.AutoDispose
import app.garteza.GarteZaRepository
import java.util.concurrent.TimeUnit
import text.isHttpNotFound
import text.resourceText
import app.viewmodel.BaseViewModel
import viewmodel.showActionFailure
import viewmodel.showTargetNotFound
import rx.extensions.b

/**
 * Form state for posting one comment on episodeId. A successful post calls close().
 */
class PostCommentViewModel(
  private val episodeId: String,
  private val garteZaRepository: GarteZaRepository,
  private val appUserRepository: UserAccountRepository
) : BaseViewModel() {

  private val body =
    ya.g_2("").N0 { validateBody(it) }

  private val nickname =
    ya.g_2("").N0 { validateNickname(it) }

  private val isExecutingPostGarteZa = ya.g_2(false)

  private val command: ya.d_2<ya.a_2> =
    v9.r_2.E(
      isExecutingPostGarteZa,
      body.K0(),
      nickname.K0().i0(nickname.J0()),
      ValidityCombiner()
    ).b(false)

  init {
    appUserRepository.getNickname()
      .b(AutoDispose.autoDisposable(this))
      .d { nickname.L0(it) }

    command
      .r0(1L, TimeUnit.SECONDS)
      .v(AutoDispose.autoDisposable(this))
      .d { onCommand(it) }
  }

  fun getBody(): ya.g_2<String> {
    return body
  }

  fun getCommand(): ya.d_2<ya.a_2> {
    return command
  }

  fun getNickname(): ya.g_2<String> {
    return nickname
  }

  /**
   * Body must be 1 to 140 characters. Empty text or 141 characters gives "error"; a valid body
   * gives null.
   */
  private fun validateBody(
    it: String
  ) = if (it.isNotEmpty() && it.length <= 140) null else "error"

  /**
   * An empty nickname passes. Only a length over 20 gives "error".
   */
  private fun validateNickname(
    it: String
  ) = if (it.length <= 20) null else "error"

  private fun onCommand(item: ya.a_2) {
    postComment()
  }

  private fun postComment() {
    // A second call while isExecutingPostGarteZa is set returns without posting again.
    // onPostStart and onPostEnd bracket each request.
    if (isExecutingPostGarteZa.F0()) {
      return
    }

    garteZaRepository.postComment(
      episodeId = episodeId,
      body = body.F0(),
      nickname = nickname.F0()
    )
      .i(
        appUserRepository.updateNickname(nickname.F0())
      )
      .E(ua.a_2.b())
      .z(x9.a_2.a())
      .t { onPostStart(it) }
      .o { onPostEnd() }
      .j(AutoDispose.autoDisposable(this))
      .b({ onPostFinished() }, { onPostError(it) })
  }

  private fun onPostStart(
    subscription: y9.b_2
  ) {
    isExecutingPostGarteZa.L0(true)
  }

  private fun onPostEnd() {
    isExecutingPostGarteZa.L0(false)
  }

  private fun onPostFinished() {
    close()
  }

  private fun onPostError(
    e: Throwable
  ) {
    od.a_2.f(e)

    // A missing episode offers no retry, unlike the other failures below.
    if (e.isHttpNotFound()) {
      showTargetNotFound(
        resourceText(R.string.episode),
        null
      )

      return
    }

    // Retry reruns postComment, which reads body and nickname again instead of reusing the failed
    // values.
    showActionFailure(
      action = resourceText(R.string.comment),
      callback = { postComment() }
    )
  }

  // Enabled only while no post is running and neither field has a validation error
  private class ValidityCombiner : aa.h_2<Boolean, Boolean, Boolean, Boolean> {

    /**
     * Arguments follow the order of the sources in command: executing flag, body, nickname.
     */
    override fun a(t1: Boolean, t2: Boolean, t3: Boolean): Boolean {
      return !t1 && !t2 && !t3
    }
  }

  companion object
}
