/*
 * Abstracts reporting a target URI under a ReportType as a Completable.
 */
package report

import android.net.Uri
import io.reactivex.Completable

interface ReportSender {

    fun send(target: Uri, type: ReportType): Completable
}
