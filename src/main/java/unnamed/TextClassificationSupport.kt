package unnamed

import android.graphics.drawable.Drawable
import android.view.textclassifier.TextClassification
import java.util.Locale

/** Platform text-selection behaviours (smart selection and its actions). */
interface TextClassificationApi

/** A classification of [text] in [range], with the icon of each action that shows one. */
class CachedClassification(
    val text: CharSequence,
    val range: Long,
    val classification: TextClassification,
    val icons: List<Drawable?>,
)

fun rangeStart(range: Long) = RangePacking.start(range)

fun rangeEnd(range: Long) = RangePacking.end(range)

fun rangesEqual(first: Long, second: Long) = first == second

class AppLocale(val javaLocale: Locale)

class AppLocaleList(val locales: List<AppLocale>) : Iterable<AppLocale> by locales

object LocaleProvider {
    /** The system's locale list, most preferred first. */
    fun current(): AppLocaleList {
        val system = android.os.LocaleList.getDefault()
        return AppLocaleList((0 until system.size()).map { AppLocale(system[it]) })
    }
}
