// Stand-in for DSBridge's DWebView on the X5 WebView. Pages run no script under Robolectric, so callFromPage hands
// a page's call ("namespace.method" plus a JSON argument) to the registered object's @JavascriptInterface method.
package wendu.dsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import com.tencent.smtt.sdk.WebView;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class DWebView extends WebView {
    private final Map<String, Object> jsObjects = new ConcurrentHashMap<>();
    private final List<String> handlerCalls = new CopyOnWriteArrayList<>();

    public DWebView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void addJavascriptObject(Object object, String namespace) {
        if (object != null) jsObjects.put(namespace == null ? "" : namespace, object);
    }

    public void removeJavascriptObject(String namespace) { jsObjects.remove(namespace == null ? "" : namespace); }

    /** Calls the page's handler; the script is also kept in getHandlerCalls(). */
    public void callHandler(String method, Object[] args) {
        // DSBridge sends the call through its page-side bridge script with a callback id; this
        // stub applies the handler directly and gets no result back.
        String script = method + ".apply(null," + new JSONArray(Arrays.asList(args == null ? new Object[0] : args)) + ")";
        handlerCalls.add(script);
        evaluateJavascript(script, null);
    }

    public List<String> getHandlerCalls() { return Collections.unmodifiableList(handlerCalls); }

    /**
     * A page's bridge call: method is "namespace.method" (or "method" for the "" namespace), jsonArg the JSON text of
     * its argument. Returns the sync method's value, or what an async method passed to complete() before returning.
     */
    public Object callFromPage(String method, String jsonArg) {
        int dot = method.lastIndexOf('.');
        String ns = dot < 0 ? "" : method.substring(0, dot), name = method.substring(dot + 1);
        Object target = jsObjects.get(ns);
        if (target == null) throw new IllegalArgumentException("No bridge object for namespace '" + ns + "'");
        Object arg = parseArg(jsonArg);
        try {
            Method async = find(target, name, Object.class, CompletionHandler.class);
            if (async != null) {
                AtomicReference<Object> result = new AtomicReference<>();
                async.invoke(target, arg, (CompletionHandler<Object>) result::set);
                return result.get();
            }
            Method sync = find(target, name, Object.class);
            if (sync == null) throw new IllegalArgumentException("No @JavascriptInterface method " + method);
            return sync.invoke(target, arg);
        } catch (InvocationTargetException e) {
            Throwable c = e.getCause();
            if (c instanceof RuntimeException) throw (RuntimeException) c;
            if (c instanceof Error) throw (Error) c;
            throw new IllegalStateException(c);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Method find(Object target, String name, Class<?>... types) {
        try {
            Method m = target.getClass().getMethod(name, types);
            return m.isAnnotationPresent(JavascriptInterface.class) ? m : null;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    private static Object parseArg(String json) {
        if (json == null) return JSONObject.NULL;
        try {
            return new JSONTokener(json).nextValue();
        } catch (JSONException e) {
            return json;
        }
    }
}
