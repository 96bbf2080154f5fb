/*
 * Turns a countdown into a verification-button label, forwards widget info to the widget center,
 * and offers helpers that store a remote view in a map and create the next view. Other helpers
 * call a function with an unsigned or char element, format and log strings, and release resources.
 * close checks the resource's runtime type in a fixed order and uses the first matching release
 * method. It throws for anything it does not know.
 */
package unnamed

import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever

import com.raccoon.comm.widget.global.remoteviews.rview.RVFrameLayout
import com.raccoon.comm.widget.global.remoteviews.rview.RVImageView
import com.raccoon.comm.widget.global.remoteviews.rview.RVRelativeLayout
import com.raccoon.comm.widget.global.remoteviews.rview.RVTextView
import com.raccoon.comm.widget.sdk.AppWidgetCenter
import com.raccoon.comm.widget.sdk.WidgetInfo
import com.tencent.mm.opensdk.utils.Log

import java.util.Arrays
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Intrinsics

class ResourceCloser : WidgetMapUtils.WidgetListener, Mapper {

    /**
     * input must be a Long. For example, 30 gives the "resend (30s)" label, while 0 or a negative
     * value gives the "get verification code" label.
     */
    override fun apply(input: Any): Any {
        val time = input as Long
        return if (time > 0) {
            String.format(Locale.getDefault(), "重新发送(%ds)", time)
        } else {
            "获取验证码"
        }
    }

    override fun onWidgetUpdate(className: Any?, info: Any?) {
        // Both casts are unchecked: other types throw ClassCastException, and nulls are passed on.
        AppWidgetCenter.putWidgetInfo(className as String?, info as WidgetInfo?)
    }

    companion object {
        @JvmStatic
        fun putFrameAndCreateImage(
            map: HashMap<Any?, Any?>,
            key: Int?,
            frameLayout: RVFrameLayout?,
            context: RemoteContext?,
            viewId: Int
        ): RVImageView {
            // Stores the frame layout under key, then returns a new image view for viewId.
            map[key] = frameLayout;
            return RVImageView(context, viewId);
        }

        @JvmStatic
        fun putTextAndCreateRelative(
            map: HashMap<Any?, Any?>,
            key: Int?,
            textView: RVTextView?,
            context: RemoteContext?,
            viewId: Int
        ): RVRelativeLayout {
            // Stores the text view under key, then returns a new relative layout for viewId.
            map[key] = textView;
            return RVRelativeLayout(context, viewId);
        }

        @JvmStatic
        fun putImageAndCreateText(
            map: HashMap<Any?, Any?>,
            key: Int?,
            imageView: RVImageView?,
            context: RemoteContext?,
            viewId: Int
        ): RVTextView {
            // Stores the image view under key, then returns a new text view for viewId.
            map[key] = imageView;
            return RVTextView(context, viewId);
        }

        @JvmStatic
        fun invokeWithChar(sequence: CharSequence, index: Int, function: Function1<Any?, Any?>): Any? {
            // An index outside the sequence throws before the function is called.
            return function.invoke(sequence[index])
        }

        // The element is passed on as an unsigned value.
        @JvmStatic
        fun invokeWithUShort(values: ShortArray, index: Int, function: Function1<Any?, Any?>): Any? {
            // toUShort reinterprets the bits, so -1 reaches the function as 65535.
            return function.invoke(values[index].toUShort())
        }

        @JvmStatic
        fun formatChecked(args: Array<Any?>, count: Int, format: String, expressionName: String?): String {
            // Unlike the locale-taking variant, this uses the default locale. Only the first count
            // arguments are used, and any beyond args.size are padded with nulls.
            val result = String.format(format, *Arrays.copyOf(args, count))
            Intrinsics.checkNotNullExpressionValue(result, expressionName)
            return result
        }

        @JvmStatic
        fun newBuilder5(
            first: String,
            second: String?,
            third: String?,
            fourth: String?,
            fifth: String?
        ): StringBuilder {
            return StringBuilder(first).append(second).append(third).append(fourth).append(fifth)
        }

        @JvmStatic
        fun logException(error: Exception, builder: StringBuilder, tag: String?) {
            // The caller's builder keeps the appended message. A null message is appended as
            // "null".
            builder.append(error.message)
            Log.e(tag, builder.toString())
        }

        // Releases any of the supported resource kinds; executors are shut down and awaited.
        @JvmStatic
        @Throws(Exception::class)
        fun close(resource: Any?) {
            // AutoCloseable is checked first, so any resource that implements it is closed this
            // way, even if it also matches a later type.
            if (resource is AutoCloseable) {
                resource.close()
                return
            }
            if (resource is ExecutorService) {
                // The shared common pool is never shut down. Other executors that are already
                // terminated are left alone.
                if (resource !== ForkJoinPool.commonPool()) {
                    var terminated = resource.isTerminated
                    if (!terminated) {
                        resource.shutdown()
                        var interrupted = false
                        while (!terminated) {
                            try {
                                // Each wait lasts up to a day, and the loop keeps waiting until
                                // termination is confirmed.
                                terminated = resource.awaitTermination(1L, TimeUnit.DAYS)
                            } catch (e: InterruptedException) {
                                // Only the first interrupt triggers shutdownNow. Later interrupts
                                // are swallowed, and waiting goes on.
                                if (!interrupted) {
                                    resource.shutdownNow()
                                    interrupted = true
                                }
                            }
                        }
                        if (interrupted) {
                            // The swallowed interrupt is restored for the caller once termination
                            // is confirmed.
                            Thread.currentThread().interrupt()
                        }
                    }
                }
                return
            }
            if (resource is TypedArray) {
                resource.recycle()
                return
            }
            if (resource is MediaMetadataRetriever) {
                resource.release()
                return
            }
            // Any other type, including null, reaches this check and throws
            // IllegalArgumentException.
            if (resource !is MediaDrm) {
                throw IllegalArgumentException()
            }
            resource.release()
        }
    }
}
