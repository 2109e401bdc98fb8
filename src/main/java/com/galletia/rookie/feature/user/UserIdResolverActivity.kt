/*
 * Resolves an author pathname passed in the intent to a user id, then starts the user activity for
 * that id. onCreate injects the pathname extra, and a local resolveUserId fetches the id on the IO
 * scheduler and handles the result on the main thread. On success it starts the user activity and
 * finishes; a not-found error dismisses and finishes; any other error offers a retry that
 * subscribes again. The subscription is tied to this activity's lifecycle.
 */
package com.galletia.rookie.feature.user

import android.os.Bundle
import com.f2prateek.dart.Dart
import com.galletia.rookie.Henson
import com.galletia.rookie.presentation.BaseActivity
import com.galletia.rookie.presentation.PresentationHint
import app.viewmodel.dismiss
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.viewmodel.navigate
import app.viewmodel.showMessage
import author.repository.AuthorRepository
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDispose as autoDisposable
import app.text.isHttpNotFound
import javax.inject.Inject

class UserIdResolverActivity : BaseActivity() {

    @Inject
    lateinit var userRepository: AuthorRepository
    lateinit var pathname: String

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate and before resolveUserId reads pathname; a missing extra
        // throws IllegalStateException.
        Dart.inject(this)
        super.onCreate(savedInstanceState)

        fun resolveUserId() {
            userRepository
                .getAuthorId(pathname)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .autoDisposable(AndroidLifecycleScopeProvider.from(this@UserIdResolverActivity))
                .subscribe({ userId ->
                    startActivity(Henson.with(this).gotoUserActivity().userId(userId).build())
                    finish()
                }, { throwable ->
                    if (throwable.isHttpNotFound()) {
                        dismiss()
                        finish()
                    } else {
                        // Offers a retry that resolves the pathname again
                        showMessage {
                            resolveUserId()
                        }
                    }
                })
        }

        resolveUserId()
    }

    override fun changePresentation(hint: PresentationHint) =
        navigate(findViewById(android.R.id.content), hint)
}
