/*
 * Routes dialog clicks by an action code fixed at construction, and maps network responses through
 * the chat nickname parser whatever the action. The companion's helpers are stateless. They check
 * lengths and intent actions after null checks, call a function with an unsigned element, and
 * build strings. They also fill maps with remote views or text entries, changing only the map or
 * builder passed in.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.View

import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragment
import com.example.raccoon.dialogwidget.app.activity.other.BgRunActivity
import com.raccoon.comm.widget.global.dialog.CommAlertDialog
import com.raccoon.comm.widget.global.remoteviews.rview.RVImageView
import com.raccoon.comm.widget.global.remoteviews.rview.RVLinearLayout
import com.raccoon.comm.widget.global.remoteviews.rview.RVRelativeLayout
import com.raccoon.comm.widget.global.remoteviews.rview.RVTextView
import com.raccoon.widget.chat.feature.ChatNickUpdateFeature
import com.raccoon.widget.clock.feature.ClockTextFormatFeature
import com.raccoon.widget.interesting.fragment.HotWordManageFragment
import com.raccoon.widget.weather.activity.WeatherCityActivity

import java.io.IOException

import kotlin.jvm.internal.Intrinsics

/**
 * action affects only onClick, and apply ignores it.
 */
class WidgetClickHandler(@JvmField val action: Int) :
    CommAlertDialog.ClickListener, Mapper {

    @Throws(IOException::class)
    override fun apply(input: Any): Any {
        // input must be a ResponseHolder, or the cast throws ClassCastException.
        return ChatNickUpdateFeature.parseResponse(input as ResponseHolder)
    }

    override fun onClick(dialog: CommAlertDialog, view: View) {
        // Codes 3, 9 and 12 only dismiss, and codes 10 and 11 use the onAlertClick handlers.
        // Unlisted codes, such as 0 to 2, 5, 6 and 8, go to the WeatherCityActivity handler.
        when (action) {
            12 -> dialog.dismiss()
            11 -> HotWordManageFragment.onAlertClick(dialog, view);
            10 -> DiscoverFragment.onAlertClick(dialog, view);
            9 -> dialog.dismiss()
            7 -> ClockTextFormatFeature.onDialogClick(dialog, view)
            4 -> BgRunActivity.onDialogClick(dialog, view);
            3 -> dialog.dismiss()
            else -> WeatherCityActivity.onDialogClick(dialog, view)
        }
    }

    companion object {
        @JvmStatic
        fun checkedLength(
            sequence: CharSequence?,
            sequenceName: String?,
            function: Function1<*, *>?,
            functionName: String?
        ): Int {
            Intrinsics.checkNotNullParameter(sequence, sequenceName)
            Intrinsics.checkNotNullParameter(function, functionName)
            // Both checks throw on null first, so !! is reached only with a non-null sequence.
            return sequence!!.length
        }

        @JvmStatic
        fun putLinearAndCreateImage(
            map: HashMap<Any?, Any?>,
            key: Int?,
            layout: RVLinearLayout?,
            context: RemoteContext?,
            viewId: Int
        ): RVImageView {
            // Stores the linear layout under key, then returns a new image view for viewId.
            map[key] = layout;
            return RVImageView(context, viewId);
        }

        @JvmStatic
        fun putRelativeAndCreate(
            map: HashMap<Any?, Any?>,
            key: Int?,
            layout: RVRelativeLayout?,
            context: RemoteContext?,
            viewId: Int
        ): RVRelativeLayout {
            // Stores the given relative layout under key, then returns a new one for viewId.
            map[key] = layout;
            return RVRelativeLayout(context, viewId);
        }

        @JvmStatic
        fun putTextAndCreate(
            key: Int,
            map: HashMap<Any?, Any?>,
            textView: RVTextView?,
            context: RemoteContext?,
            viewId: Int
        ): RVTextView {
            // Stores the text view under key, then returns a new text view for viewId.
            map[key] = textView;
            return RVTextView(context, viewId);
        }

        // The element is passed on as an unsigned value.
        @JvmStatic
        fun invokeWithULong(values: LongArray, index: Int, function: Function1<Any?, Any?>): Any? {
            // toULong reinterprets the bits, so -1 reaches the function as 18446744073709551615.
            return function.invoke(values[index].toULong())
        }

        @JvmStatic
        fun appendWithChar(builder: StringBuilder, text: String?, suffix: Char): String {
            // The caller's builder keeps both appends. For example, a builder holding "x" with "a"
            // and ',' ends as "xa,".
            builder.append(text)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        fun newBuilder(text: String?): StringBuilder {
            return StringBuilder().append(text)
        }

        @JvmStatic
        fun putTextEntry(
            title: String?,
            text: String?,
            type: Int,
            map: LinkedHashMap<Any?, Any?>,
            key: Int?
        ) {
            // An existing entry under key is replaced, and a LinkedHashMap keeps the key in its
            // original position.
            map[key] = TextEntry(title, text, type)
        }

        @JvmStatic
        fun isAction(
            context: Context?,
            contextName: String?,
            intent: Intent?,
            intentName: String?,
            action: String?
        ): Boolean {
            Intrinsics.checkNotNullParameter(context, contextName)
            Intrinsics.checkNotNullParameter(intent, intentName)
            // A null intent action matches only when action is also null, because == treats two
            // nulls as equal.
            return action == intent!!.action
        }
    }
}
