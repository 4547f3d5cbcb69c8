/*
 * Runs as a coroutine body that saves a JSON string to a private file, first parsing and applying
 * it to the store when the target file is the selected one. Blank input is rejected before
 * anything is written. For the selected file a parse error also aborts the write, so malformed
 * JSON never replaces it; other files are written without being parsed. The returned value is the
 * int from the final Log.i call, boxed.
 */
package app.jsonstore;

import android.util.Log;

import app.util.AppPrefs;
import okio.Buffer;
import com.example.myapplication.bean.LocationInfo;
import kotlin.ResultKt;
import kotlin.jdk7.AutoCloseableKt;
import text.TextUtilsKt;
import kotlin.Unit;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import kotlinx.coroutines.CoroutineScope;

import java.io.OutputStreamWriter;
import java.util.List;

import com.squareup.moshi.Types;
import kotlin.jvm.functions.Function2;

public final class JsonFileSaver extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final String $json;
    public final String $fileName;

    /**
     * Compared with $fileName to decide whether the JSON is parsed and pushed into the store
     * before saving.
     */
    public final String selectedFileName;
    public final MediationConfigLoader store;

    public JsonFileSaver(String json, String fileName, String selectedFileName, MediationConfigLoader mediationConfigLoader, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$json = json;
        this.$fileName = fileName;
        this.selectedFileName = selectedFileName;
        this.store = mediationConfigLoader;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new JsonFileSaver(this.$json, this.$fileName, this.selectedFileName, this.store, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((JsonFileSaver) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        // Assigned on both the success and the failure path, so it is always set by the return.
        int logResult;
        try {
            if (TextUtilsKt.isBlank(this.$json)) {
                // Thrown here so the blank case reaches the shared catch block and is logged like
                // any other failure.
                throw new Exception("json is blank");
            } else {
                if (this.$fileName.equals(this.selectedFileName)) {
                    java.lang.reflect.Type listType = Types.newParameterizedType(List.class, LocationInfo.class);
                    JsonAdapter converter = ((Moshi) this.store.lazyHelper.getValue()).adapter(listType);
                    converter.getClass();
                    Buffer buffer = new Buffer();
                    buffer.writeUtf8(this.$json);
                    JsonReader reader = JsonReader.of(buffer);
                    Object parsed = converter.fromJson(reader);
                    // the reader must stand at the end of the document after one value
                    if (reader.peek() != JsonReader.Token.END_DOCUMENT) {
                        throw new JsonDataException("JSON document was not fully consumed.");
                    }

                    List locations = (List) parsed;
                    // For the input null the parse gives null, so nothing is applied, yet the text
                    // null is still written below.
                    if (locations != null) {
                        // Applying happens before the write, so the store can hold the new list
                        // even if the following write fails.
                        this.store.applyLocationInfo(this.$fileName, locations);
                    }
                }

                // Mode 0 is Context.MODE_PRIVATE, which replaces any existing contents of the
                // file.
                OutputStreamWriter writer = new OutputStreamWriter(AppPrefs.getApplication().openFileOutput(this.$fileName, 0));

                try {
                    writer.append((CharSequence) this.$json);
                    writer.flush();
                    logResult = Log.i(this.store.tag, "存储firebase " + this.$fileName + " json成功");
                } catch (Throwable error) {
                    // Closes the writer while keeping the original error primary, then rethrows it
                    // to the outer catch.
                    AutoCloseableKt.closeFinally(writer, error);
                    throw error;
                }

                AutoCloseableKt.closeFinally(writer, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            logResult = Log.i(this.store.tag, "存储firebase " + this.$fileName + " json失败：" + e.getMessage());
        }

        return logResult;
    }
}
