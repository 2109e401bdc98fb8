/*
 * Sends a report through the API client, passing the type's raw integer code and the target URI as
 * a string.
 */
package report

import android.net.Uri
import com.galletia.rookie.model.ApiClient
import com.galletia.rookie.model.RequestReport
import io.reactivex.Completable

class ApiReportSender(
    private val apiClient: ApiClient
) : ReportSender {

    override fun send(target: Uri, type: ReportType): Completable =
        apiClient.postUserAccountReport(RequestReport(type.rawValue, target.toString()))
}
