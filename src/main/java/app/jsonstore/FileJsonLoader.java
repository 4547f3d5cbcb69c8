/*
 * Runs as a coroutine body that opens $fileName from the app's private internal storage, reads it
 * into an okio Buffer and parses it as a List of LocationInfo. The parse uses the store's lazily
 * held Moshi. It logs the outcome under the store's tag and returns the list, or null on any
 * Exception, including when the file was never written.
 */
package app.jsonstore;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import app.util.AppPrefs;
import okio.Buffer;
import com.example.myapplication.bean.LocationInfo;
import kotlin.ResultKt;
import kotlin.jdk7.AutoCloseableKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import kotlinx.coroutines.CoroutineScope;

import java.io.FileInputStream;
import java.util.List;

import com.squareup.moshi.Types;

public final class FileJsonLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final String $fileName;
    public final MediationConfigLoader store;

    public FileJsonLoader(String fileName, MediationConfigLoader mediationConfigLoader, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$fileName = fileName;
        this.store = mediationConfigLoader;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new FileJsonLoader(this.$fileName, this.store, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new instance is created per call and its body runs at once with Unit as the resume
        // value.
        return ((FileJsonLoader) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        try {
            java.lang.reflect.Type listType = Types.newParameterizedType(List.class, LocationInfo.class);
            // Throws FileNotFoundException when the file is absent, which the outer catch turns
            // into a null result.
            FileInputStream stream = AppPrefs.getApplication().openFileInput(this.$fileName);

            try {
                JsonAdapter converter = ((Moshi) this.store.lazyHelper.getValue()).adapter(listType);
                Buffer buffer = new Buffer();
                Intrinsics.checkNotNull(stream);
                buffer.readFrom(stream);
                converter.getClass();
                // A file containing just null yields a null list here, which is returned as is.
                result = (List) converter.fromJson(JsonReader.of(buffer));
            } catch (Throwable error) {
                // Closes the stream while keeping the original error primary, then rethrows it.
                AutoCloseableKt.closeFinally(stream, error);
                throw error;
            }

            AutoCloseableKt.closeFinally(stream, null);
            Log.i(this.store.tag, "加载firebase " + this.$fileName + " json成功");
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            Log.i(this.store.tag, "加载firebase " + this.$fileName + " json失败：" + e.getMessage());
            return null;
        }
    }
}
