// Stand-in for DSBridge's CompletionHandler: an async bridge method hands its result to complete().
package wendu.dsbridge;

public interface CompletionHandler<T> {
    /**
     * DSBridge also declares complete() and setProgressData(T).
     */
    void complete(T retValue);
}
