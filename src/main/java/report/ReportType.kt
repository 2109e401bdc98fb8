/*
 * Lists the report reasons a user can pick, each carrying the integer code sent as its raw value
 * and a string resource for its title.
 */
package report

import com.galletia.rookie.R
import com.galletia.rookie.model.RawRepresentable

enum class ReportType(override val rawValue: Int) : RawRepresentable<Int> {

    /**
     * Codes run 10 through 19 in declaration order; changing one changes the code ApiReportSender
     * sends.
     */
    Discriminatory(10),
    Sexual(11),
    Violent(12),
    ReligiousHistoricalRacial(13),
    Illegal(14),
    InfringeRightsOfOthers(15),
    Commercial(16),
    Solicitation(17),
    Dating(18),
    Others(19);

    /**
     * The when covers all ten constants, so adding a constant without a title fails to compile.
     */
    val titleRes: Int
        get() = when (this) {
            Discriminatory -> R.string.report_type_discriminatory
            Sexual -> R.string.report_type_sexual
            Violent -> R.string.report_type_violent
            ReligiousHistoricalRacial -> R.string.report_type_religious_historical_racial
            Illegal -> R.string.report_type_illegal
            InfringeRightsOfOthers -> R.string.report_type_infringe_rights_of_others
            Commercial -> R.string.report_type_commercial
            Solicitation -> R.string.report_type_solicitation
            Dating -> R.string.report_type_dating
            Others -> R.string.report_type_others
        }
}
