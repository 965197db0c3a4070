package unnamed

import android.content.Context
import android.os.LocaleList
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.CoroutineContext

// 텍스트 분류 결과를 텍스트와 범위에 묶어 캐시하는 분류기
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

    // 같은 텍스트와 범위의 결과가 캐시에 있으면 그대로 두고, 아니면 다시 분류해 캐시를 바꾼다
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

    // 첫 번째 액션과 아이콘 표시가 허용된 액션만 아이콘을 불러온다
    fun buildResult(text: CharSequence, range: Long, res: TextClassification): CachedClassification {
        val drawables = (0 until res.actions.size).map { idx ->
            ((if (idx == 0 || res.actions[idx].shouldShowIcon()) res.actions[idx] else null)?.icon?.loadDrawable(context))
        }
        return CachedClassification(text, range, res, drawables)
    }

    // 설정된 로케일이 없으면 현재 로케일 목록의 첫 항목을 쓴다
    fun buildLocaleList(): LocaleList = localeSettings?.let {
        LocaleList(*it.map { locale -> locale.javaLocale }.toTypedArray())
    } ?: LocaleList(LocaleProvider.current().locales[0].javaLocale)
}
