/*
 * Turns a Result into a reply on a message channel and returns Unit. On failure it replies with a
 * three-element list. For the expected exception type the list holds the exception's code, message
 * and details; for any other Throwable it holds its simple class name, its toString, and text with
 * its cause and stack trace. On success it replies with ResultWrapper.wrap(null), except variant
 * 2, which wraps the Boolean success value. Variants 0 and 1 recognise PluginException, while
 * variant 2 and the default recognise FirebaseException.
 */
package app.bridge3;

import android.util.Log;

import app.collections.ListUtils;
import channel.MessageChannel;
import core.Result;
import kotlin.Unit;
import errors.FirebaseException;
import text.StringUtils;
import v4.ResultWrapper;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ResultReplier implements Function1 {
    public final int variant;
    public final MessageChannel.Reply reply;

    public ResultReplier(MessageChannel.Reply replyChannel, int variant) {
        this.variant = variant;
        this.reply = replyChannel;
    }

    // Sends either the success value or an error triple (code, message, details) back over the channel.
    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Result result = (Result) obj;
        switch (variant) {
            case 0:
                Object obj2 = result.value;
                List list = null;
                // A non-null Throwable selects the error reply and null selects the success reply.
                Throwable error = Result.exceptionOf(obj2);
                MessageChannel.Reply replyChannel = this.reply;
                if (error != null) {
                    if (error instanceof PluginException) {
                        Object[] details = new Object[3];
                        PluginException pluginException = (PluginException) error;
                        details[0] = pluginException.code;
                        details[1] = pluginException.message;
                        // The third slot is set to null so a PluginException reply still has three
                        // entries, the same shape as the fallback list.
                        details[2] = null;
                        list = ListUtils.listOf(details);
                    } else {
                        // Fallback for any other Throwable. For example, an IllegalStateException
                        // with message x gives IllegalStateException, then
                        // java.lang.IllegalStateException: x, then the cause and stack trace text.
                        list = ListUtils.listOf(new String[]{error.getClass().getSimpleName(), error.toString(), StringUtils.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))});
                    }
                    replyChannel.reply(list);
                } else {
                    // The success reply ignores whatever value the Result carried. Only variant 2
                    // forwards its value.
                    replyChannel.reply(ResultWrapper.wrap(null));
                }
                return Unit.INSTANCE;
            // Behaves exactly like variant 0; only the variant number chosen at construction
            // differs.
            case 1:
                Object obj3 = result.value;
                List list2 = null;
                Throwable error2 = Result.exceptionOf(obj3);
                MessageChannel.Reply replyChannel2 = this.reply;
                if (error2 != null) {
                    if (error2 instanceof PluginException) {
                        Object[] details2 = new Object[3];
                        PluginException pluginException2 = (PluginException) error2;
                        details2[0] = pluginException2.code;
                        details2[1] = pluginException2.message;
                        details2[2] = null;
                        list2 = ListUtils.listOf(details2);
                    } else {
                        list2 = ListUtils.listOf(new String[]{error2.getClass().getSimpleName(), error2.toString(), StringUtils.concat("Cause: ", error2.getCause(), ", Stacktrace: ", Log.getStackTraceString(error2))});
                    }
                    replyChannel2.reply(list2);
                } else {
                    replyChannel2.reply(ResultWrapper.wrap(null));
                }
                return Unit.INSTANCE;
            case 2:
                Object obj4 = result.value;
                List errorList = null;
                Throwable error3 = Result.exceptionOf(obj4);
                MessageChannel.Reply replyChannel3 = this.reply;
                if (error3 != null) {
                    if (error3 instanceof FirebaseException) {
                        Object[] details3 = new Object[3];
                        FirebaseException firebaseException = (FirebaseException) error3;
                        details3[0] = firebaseException.code;
                        details3[1] = firebaseException.message;
                        // Unlike variants 0 and 1, the FirebaseException's details field is
                        // forwarded as the third entry.
                        details3[2] = firebaseException.details;
                        errorList = ListUtils.listOf(details3);
                    } else {
                        errorList = ListUtils.listOf(new String[]{error3.getClass().getSimpleName(), error3.toString(), StringUtils.concat("Cause: ", error3.getCause(), ", Stacktrace: ", Log.getStackTraceString(error3))});
                    }
                    replyChannel3.reply(errorList);
                } else {
                    Object obj5 = result.value;
                    // A Result.Failure value is swapped for null so the Boolean cast below is not
                    // applied to it. A true or false value is wrapped as it is.
                    if (obj5 instanceof Result.Failure) {
                        obj5 = null;
                    }
                    replyChannel3.reply(ResultWrapper.wrap((Boolean) obj5));
                }
                return Unit.INSTANCE;
            // Any variant other than 0, 1 and 2 lands here. Its error handling matches variant 2,
            // but on success it replies with wrap(null) instead of forwarding the value.
            default:
                Object obj6 = result.value;
                List list3 = null;
                Throwable error4 = Result.exceptionOf(obj6);
                MessageChannel.Reply replyChannel4 = this.reply;
                if (error4 != null) {
                    if (error4 instanceof FirebaseException) {
                        Object[] details4 = new Object[3];
                        FirebaseException firebaseException2 = (FirebaseException) error4;
                        details4[0] = firebaseException2.code;
                        details4[1] = firebaseException2.message;
                        details4[2] = firebaseException2.details;
                        list3 = ListUtils.listOf(details4);
                    } else {
                        list3 = ListUtils.listOf(new String[]{error4.getClass().getSimpleName(), error4.toString(), StringUtils.concat("Cause: ", error4.getCause(), ", Stacktrace: ", Log.getStackTraceString(error4))});
                    }
                    replyChannel4.reply(list3);
                } else {
                    replyChannel4.reply(ResultWrapper.wrap(null));
                }
                return Unit.INSTANCE;
        }
    }
}
