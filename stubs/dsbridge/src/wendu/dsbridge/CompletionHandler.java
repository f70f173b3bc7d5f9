// Stand-in for DSBridge (wendu.dsbridge): how an async bridge method hands its result back to the
// page; d(value) is the short name the app calls for complete(value).
package wendu.dsbridge;

public interface CompletionHandler<T> {
    void d(T retValue);
}
