/*
 * Acts as a dialog click router, a widget-registration callback and a version source, with the
 * action code chosen at construction picking the branch. fetchLatestVersion either hands the
 * emitter to the view model, or looks up a DNS TXT record. For the TXT route it parses the first
 * text as JSON version metadata, base64-decodes its detail field and emits the result. Failures
 * reach the emitter as errors. The companion holds stateless helpers for view maps, string joins,
 * null-checked iteration, canvas restore and class registration.
 */
package unnamed

import android.graphics.Canvas
import android.view.View

import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragment
import com.example.raccoon.dialogwidget.app.activity.main.favorite.MainFavoriteFragment
import com.example.raccoon.dialogwidget.app.activity.test.TestActivity
import com.example.raccoon.dialogwidget.app.viewmodel.AppViewModel
import com.raccoon.comm.widget.global.app.bean.VersionMeta
import com.raccoon.comm.widget.global.dialog.CommAlertDialog
import com.raccoon.comm.widget.global.feature.AbsCommLaunchFeature
import com.raccoon.comm.widget.global.remoteviews.rview.RVImageView
import com.raccoon.comm.widget.global.remoteviews.rview.RVTextView
import com.raccoon.comm.widget.sdk.AppWidgetCenter
import com.raccoon.comm.widget.sdk.SDKWidget
import com.raccoon.widget.interesting.feature.KaoGongTip10Feature
import com.raccoon.widget.interesting.feature.KaoGongTip2Feature
import com.raccoon.widget.interesting.fragment.HotWordManageFragment
import com.raccoon.widget.interesting.fragment.MuYuRankingFragment
import com.raccoon.widget.pr.site.logo.feature.RightTextContentFeature
import com.raccoon.widget.sentence.feature.LyricsCategoryFeature

import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.Collections

import kotlin.jvm.internal.Intrinsics

import org.minidns.MiniDnsException
import org.minidns.dnsmessage.DnsMessage
import org.minidns.dnsmessage.Question
import org.minidns.dnsname.DnsName
import org.minidns.dnsqueryresult.DnsQueryResult
import org.minidns.record.Record
import org.minidns.record.TXT

/**
 * onClick and fetchLatestVersion read action, but onWidgetUpdate ignores it.
 */
class MultiActionHandler(@JvmField val action: Int) :
    CommAlertDialog.ClickListener, VersionSource, WidgetMapUtils.WidgetListener {

    override fun onClick(dialog: CommAlertDialog, view: View) {
        // Codes 8 to 11 and 21 only dismiss. Codes not listed, such as 1 to 7, 18 and 20, go to
        // the TestActivity handler.
        when (action) {
            22 -> RightTextContentFeature.onDialogClick(dialog, view)
            21 -> dialog.dismiss()
            19 -> MuYuRankingFragment.onDialogClick(dialog, view)
            17 -> MainFavoriteFragment.onDialogClick(dialog, view)
            16 -> LyricsCategoryFeature.onDialogClick(dialog, view)
            15 -> KaoGongTip2Feature.onDialogClick(dialog, view)
            14 -> KaoGongTip10Feature.onDialogClick(dialog, view)
            13 -> HotWordManageFragment.onDialogClick(dialog, view)
            12 -> DiscoverFragment.onDialogClick(dialog, view)
            0 -> AbsCommLaunchFeature.onDialogClick(dialog, view)
            11, 10, 9, 8 -> dialog.dismiss()
            else -> TestActivity.onDialogClick(dialog, view)
        }
    }

    override fun onWidgetUpdate(cls: Any?, widget: Any?) {
        // The casts are unchecked at the call site: arguments of another type throw
        // ClassCastException, while nulls pass through to putWidget.
        AppWidgetCenter.putWidget(cls as Class<*>?, widget as SDKWidget?)
    }

    @Throws(IOException::class)
    override fun fetchLatestVersion(emitter: Emitter) {
        // For action 2 the view model takes over the emitter entirely. None of the DNS steps below
        // run, nor does the final onComplete.
        if (action == 2) {
            AppViewModel.onSubscribe(emitter)
            return
        }
        // The version metadata is published as a TXT record.
        val responseCode: DnsMessage.RESPONSE_CODE
        val texts: Set<TXT>
        // The query, the null-result check and the answer extraction share one catch. Any failure
        // among them takes the error path.
        try {
            val question = Question(
                DnsName.from("meta.updates.example"),
                Record.TYPE.getType(TXT::class.java)
            )
            val response: DnsQueryResult? = DnsClientHolder.instance.client.query(question)
            // A missing result becomes an exception so that it goes through the same catch path as
            // query failures.
            if (response == null) {
                throw MiniDnsException.NullResultException(question.asMessageBuilder().build())
            }
            val message = response.response
            responseCode = message.responseCode
            val answers = message.getAnswersFor<TXT>(question)
            // Missing answers become an empty set, which is then reported below as "no version
            // info".
            texts = if (answers == null) {
                Collections.emptySet()
            } else {
                Collections.unmodifiableSet(answers)
            }
        } catch (th: Throwable) {
            th.printStackTrace()
            ErrorLogger.log(th.message)
            emitter.onError(th)
            emitter.onComplete()
            return
        }
        // The response code is checked before the answers. A non-success code reports a
        // service-failure message even when TXT answers are present.
        if (responseCode != DnsMessage.RESPONSE_CODE.NO_ERROR) {
            emitter.onError(Exception("检查新版本失败，服务异常"))
        } else if (texts.isEmpty()) {
            emitter.onError(Exception("无法获取新版本信息"))
        } else {
            // Only the first TXT record the set's iterator yields is parsed. With several records,
            // which one that is depends on the set's iteration order.
            val meta =
                JsonParser.parse(VersionMeta::class.java, texts.iterator().next().text) as VersionMeta?
            if (meta == null) {
                emitter.onError(Exception("新版本数据解析异常"))
            } else {
                try {
                    // If decoding fails, the error is only logged and detail keeps its raw encoded
                    // text. The metadata is still emitted.
                    val decoded = Base64Decoder.decode(meta.detail)
                    meta.detail = String(decoded, StandardCharsets.UTF_8)
                } catch (e: Exception) {
                    ErrorLogger.log(e.message)
                }
                emitter.onNext(meta)
            }
        }
        // Every path that doesn't return early reaches this, so onComplete follows exactly one
        // onNext or onError.
        emitter.onComplete()
    }

    companion object {
        @JvmStatic
        fun putImageView(
            map: HashMap<Any?, Any?>,
            key: Int?,
            textView: RVTextView?,
            context: RemoteContext?,
            viewId: Int
        ): RVImageView {
            // Stores the text view under key, then returns a new image view for viewId.
            map[key] = textView;
            return RVImageView(context, viewId);
        }

        // The element is passed on as an unsigned value.
        @JvmStatic
        fun invokeWithUInt(values: IntArray, index: Int, function: Function1<Any?, Any?>): Any? {
            // toUInt reinterprets the bits, so -1 reaches the function as 4294967295.
            return function.invoke(values[index].toUInt())
        }

        @JvmStatic
        fun concat2(first: String?, second: String?): String {
            // Kotlin renders a null operand as "null" here, so concat2(null, null) gives
            // "nullnull".
            return first + second
        }

        @JvmStatic
        fun concat5(first: String, second: String?, third: String?, fourth: String?, fifth: String?): String {
            return StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString()
        }

        @JvmStatic
        fun checkedIterator(
            iterable: Iterable<*>?,
            iterableName: String?,
            function: Function1<*, *>?,
            functionName: String?
        ): Iterator<*> {
            // Both checks throw, naming the parameter, if it is null, so the later !! cannot fail.
            Intrinsics.checkNotNullParameter(iterable, iterableName)
            Intrinsics.checkNotNullParameter(function, functionName)
            return iterable!!.iterator()
        }

        // Only the save count is used; the other two arguments are markers.
        @JvmStatic
        fun restoreCanvas(markerStart: Int, canvas: Canvas, saveCount: Int, markerEnd: Int) {
            // Every save made above saveCount is popped as well, not just the last one.
            canvas.restoreToCount(saveCount)
        }

        @JvmStatic
        fun registerClasses(
            builder: FeatureRegistry.ClassRegistryBuilder,
            first: Class<*>?,
            second: Class<*>?,
            third: Class<*>?,
            fourth: Class<*>?
        ) {
            // Classes are added in argument order, and build runs only after all four.
            builder.addClass(first)
            builder.addClass(second)
            builder.addClass(third)
            builder.addClass(fourth)
            builder.build()
        }
    }
}
