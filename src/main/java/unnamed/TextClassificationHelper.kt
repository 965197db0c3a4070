package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.CoroutineContext

// A classifier that caches a text classification result together with its text and range
internal class TextClassificationHelper(
    val coroutineContext: CoroutineContext,
    val context: Context,
    val textSettings: TextMode,
    val localeSettings: AppLocaleList?
) : TextClassificationApi {
    val classifyMutex = Mutex()
    val cachedResult = MutableStateFlow<CachedClassification?>(null)
    val lock = Any()

    var classifier: TextClassifier? = null

    // A cached result for the same text and range is kept; otherwise the text is classified again and the cache replaced
    suspend fun classifyText(text: CharSequence, range: Long, classifier: TextClassifier) {
        classifyMutex.withLock {
            val cache = cachedResult.value
            // A hit needs the same range and equal text; returning here also releases the mutex.
            if (cache != null && rangesEqual(range, cache.range) && text == cache.text) return
        }
        // The mutex is not held while classifying, so other callers are not blocked by the
        // classifier.
        val res = classifier.classifyText(
            TextClassification.Request.Builder(text, rangeStart(range), rangeEnd(range))
                .setDefaultLocales(buildLocaleList()).build()
        ).let { buildResult(text, range, it) }

        classifyMutex.withLock { cachedResult.value = res }
    }

    // Icons are loaded only for the first action and for actions allowed to show their icon
    fun buildResult(text: CharSequence, range: Long, res: TextClassification): CachedClassification {
        val drawables = (0 until res.actions.size).map { idx ->
            ((if (idx == 0 || res.actions[idx].shouldShowIcon()) res.actions[idx] else null)?.icon?.loadDrawable(context))
        }
        return CachedClassification(text, range, res, drawables)
    }

    // Without a set locale, the first entry of the current locale list is used
    fun buildLocaleList(): LocaleList = localeSettings?.let {
        LocaleList(*it.map { locale -> locale.javaLocale }.toTypedArray())
    } ?: LocaleList(LocaleProvider.current().locales[0].javaLocale)
}
