/*
 * Routes dialog clicks by an action code and checks or parses network responses, with the same
 * code picking the branch. For action 4, apply accepts only an HTTP 200 response with a body, and
 * then only if the body's result code is 0. Every other action hands the holder to the check-in
 * parser. The companion holds stateless helpers that fill maps, build strings and iterate
 * sequences after null checks.
 */
package unnamed

import android.view.View

import com.raccoon.comm.widget.global.app.bean.BaseResp
import com.raccoon.comm.widget.global.dialog.CommAlertDialog
import com.raccoon.comm.widget.global.extend.HandleException
import com.raccoon.comm.widget.global.remoteviews.rview.RVFrameLayout
import com.raccoon.comm.widget.global.remoteviews.rview.RVImageView
import com.raccoon.comm.widget.global.remoteviews.rview.RVTextView
import com.raccoon.widget.check.`in`.fragment.CheckInDetailFragment
import com.raccoon.widget.express.feature.ExpressNumFeature
import com.raccoon.widget.interesting.feature.KaoGongTip1Feature
import com.raccoon.widget.interesting.feature.ZiTie4NumFeature
import com.raccoon.widget.sentence.activity.LyricsActivity

import java.io.IOException
import java.net.HttpURLConnection

import kotlin.jvm.internal.Intrinsics
import kotlin.sequences.Sequence

import okhttp3.Response

/**
 * action is fixed at construction and read by both onClick and apply.
 */
class ResultClickHandler(@JvmField val action: Int) : Mapper,
    CommAlertDialog.ClickListener {

    override fun onClick(dialog: CommAlertDialog, view: View) {
        // Code 6 only dismisses. Unlisted codes, such as 0 to 5, go to the ZiTie4NumFeature
        // handler.
        when (action) {
            7 -> ExpressNumFeature.onDialogClick(dialog, view)
            9 -> LyricsActivity.onDialogClick(dialog, view)
            8 -> KaoGongTip1Feature.onDialogClick(dialog, view)
            6 -> dialog.dismiss()
            else -> ZiTie4NumFeature.onDialogClick(dialog, view)
        }
    }

    @Throws(IOException::class)
    override fun apply(input: Any): Any {
        val holder = input as ResponseHolder
        // Actions other than 4 skip this validation and go straight to the check-in parser.
        if (action == 4) {
            val response: Response = holder.response
            val body = holder.body
            // A non-200 status throws even when a body exists. For example, a 404 with a body
            // raises HandleException carrying holder.error.
            if (response.code() != HttpURLConnection.HTTP_OK || body == null) {
                throw HandleException(holder.error)
            }
            val resp = body as BaseResp<*>
            // Any nonzero result code throws with the server's message, and only code 0 returns
            // the body unchanged.
            if (resp.code != 0) {
                throw RuntimeException(resp.msg)
            }
            return resp
        }
        return CheckInDetailFragment.parseResponse(holder);
    }

    companion object {
        @JvmStatic
        fun putListAndCreate(
            list: Array<MenuItemInfo>,
            map: MutableMap<Any?, Any?>,
            key: String?,
            name: String?,
            extra: Any?
        ): MenuItemInfo {
            // The stored list wraps the caller's array, so later writes to the array show through
            // it. The returned item gets name with 0 as its second value.
            map[key] = list.asList<MenuItemInfo>();
            return MenuItemInfo(name, 0);
        }

        @JvmStatic
        fun putViewAndCreateFrame(
            map: HashMap<Any?, Any?>,
            key: Int?,
            imageView: RVImageView?,
            context: RemoteContext?,
            viewId: Int
        ): RVFrameLayout {
            // Stores the image view under key, then returns a new frame layout for viewId.
            map[key] = imageView;
            return RVFrameLayout(context, viewId);
        }

        @JvmStatic
        fun putTextViewAndCreate(
            map: HashMap<Any?, Any?>,
            key: Int?,
            textView: RVTextView?,
            context: RemoteContext?,
            viewId: Int
        ): RVTextView {
            // Stores the text view under key, then returns a new text view for viewId.
            map[key] = textView;
            return RVTextView(context, viewId);
        }

        @JvmStatic
        fun concatInts(first: Int, second: Int, prefix: String, infix: String?): String {
            // The order is prefix, first, infix, second, so "(", 3, "x" and 4 give "(3x4".
            return StringBuilder(prefix).append(first).append(infix).append(second).toString()
        }

        @JvmStatic
        fun appendInt(value: Int, prefix: String): String {
            return StringBuilder(prefix).append(value).toString()
        }

        @JvmStatic
        fun newBuilder(first: String, second: String?, third: String?): StringBuilder {
            return StringBuilder(first).append(second).append(third)
        }

        @JvmStatic
        fun putNewList(map: MutableMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
            val list = ArrayList<Any?>()
            // An existing value under key is replaced by the new empty list.
            map[key] = list
            return list
        }

        @JvmStatic
        fun checkedIterator(
            sequence: Sequence<*>?,
            sequenceName: String?,
            function: Function1<*, *>?,
            functionName: String?
        ): Iterator<*> {
            Intrinsics.checkNotNullParameter(sequence, sequenceName)
            Intrinsics.checkNotNullParameter(function, functionName)
            // The two checks above throw first on a null argument, so !! cannot fail here.
            return sequence!!.iterator()
        }
    }
}
