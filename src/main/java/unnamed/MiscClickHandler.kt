/*
 * Routes dialog button clicks by an integer action code and collects small stateless helpers for
 * strings, formatting, logging, remote-view maps and feature registration. The action is fixed
 * when the handler is built, so each instance serves one dialog role, and onClick picks the target
 * again on every click. The helpers keep no state of their own and only change the map or builder
 * the caller passes in.
 */
package unnamed

import android.util.Log
import android.view.View

import com.raccoon.comm.widget.global.dialog.CommAlertDialog
import com.raccoon.comm.widget.global.feature.CommSquareFeature
import com.raccoon.comm.widget.global.remoteviews.rview.RVFrameLayout
import com.raccoon.comm.widget.global.remoteviews.rview.RVTextView
import com.raccoon.widget.check.`in`.activity.CheckInManagerActivity
import com.raccoon.widget.interesting.feature.KaoGongTip3Feature
import com.raccoon.widget.interesting.feature.ZiTie1NumFeature
import com.raccoon.widget.pr.site.logo.feature.LeftTextContentFeature
import com.umeng.commonsdk.debug.UMLogUtils

import java.util.Arrays
import java.util.Locale

import kotlin.jvm.internal.Intrinsics

/**
 * The action code never changes after construction; codes 2 and 4 only dismiss the dialog.
 */
class MiscClickHandler(@JvmField val action: Int) : CommAlertDialog.ClickListener {

    override fun onClick(dialog: CommAlertDialog, view: View) {
        // Codes 11, 9 and 3 delegate to their own handlers. Any code not listed, including 0, 1
        // and negatives, falls to the ZiTie1NumFeature handler.
        when (action) {
            11 -> LeftTextContentFeature.onDialogClick(dialog, view)
            9 -> KaoGongTip3Feature.onDialogClick(dialog, view)
            3 -> CheckInManagerActivity.onDialogClick(dialog, view)
            2 -> dialog.dismiss()
            4 -> dialog.dismiss()
            else -> ZiTie1NumFeature.onDialogClick(dialog, view)
        }
    }

    companion object {
        @JvmStatic
        fun scaleAndOffset(value: Float, origin: Float, scale: Float, offset: Float): Float {
            // The value is shifted by origin, then scaled, then offset. For example, value 5,
            // origin 2, scale 3 and offset 1 give (5 - 2) * 3 + 1 = 10.
            return (value - origin) * scale + offset
        }

        @JvmStatic
        fun putTextViewAndCreateFrame(
            map: HashMap<Any?, Any?>,
            key: Int?,
            textView: RVTextView?,
            context: RemoteContext?,
            viewId: Int
        ): RVFrameLayout {
            // This replaces any view already stored under key; HashMap also accepts a null key.
            map[key] = textView;
            return RVFrameLayout(context, viewId);
        }

        @JvmStatic
        fun concat2(first: String, second: String?): String {
            // StringBuilder appends a null String as the text "null", so concat2("a", null) gives
            // "anull".
            return StringBuilder(first).append(second).toString()
        }

        @JvmStatic
        fun concat4(first: String, second: String?, third: String?, fourth: String?): String {
            return StringBuilder(first).append(second).append(third).append(fourth).toString()
        }

        @JvmStatic
        fun appendUrl(builder: StringBuilder, path: String?): String {
            // The builder keeps the appended URL, and the returned string is its whole contents,
            // not just the URL.
            builder.append(UMLogUtils.makeUrl(path))
            return builder.toString()
        }

        @JvmStatic
        fun formatChecked(
            args: Array<Any?>,
            count: Int,
            locale: Locale?,
            format: String,
            expressionName: String?
        ): String {
            // Only the first count arguments are used. If count is larger than args.size, copyOf
            // pads with nulls, which format prints as "null".
            val result = String.format(locale, format, *Arrays.copyOf(args, count))
            // This throws, naming expressionName, if the formatted result is null.
            Intrinsics.checkNotNullExpressionValue(result, expressionName)
            return result
        }

        @JvmStatic
        fun newBuilder2(first: String?, second: String?): StringBuilder {
            return StringBuilder().append(first).append(second)
        }

        @JvmStatic
        fun putNewList(map: LinkedHashMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
            val list = ArrayList<Any?>()
            // An existing value under key is replaced. In insertion order, the key keeps its
            // original position.
            map[key] = list
            return list
        }

        @JvmStatic
        fun logDebug(value: Int, message: String, tag: String?) {
            // The value goes after the message, so "count=" and 3 log "count=3".
            Log.d(tag, StringBuilder(message).append(value).toString())
        }

        @JvmStatic
        fun logError(message: String, tag: String?, error: Throwable?) {
            // Only the error's toString is logged, not its stack trace. A null error appears as
            // "null".
            Log.e(tag, StringBuilder(message).append(error).toString())
        }

        @JvmStatic
        fun registerSquareFeature(
            square: Boolean,
            builder: FeatureRegistry.ClassRegistryBuilder,
            first: Class<*>?,
            second: Class<*>?
        ) {
            // The square feature is added first and build runs last, after both classes are added.
            builder.addFeature(CommSquareFeature(square))
            builder.addClass(first)
            builder.addClass(second)
            builder.build()
        }
    }
}
