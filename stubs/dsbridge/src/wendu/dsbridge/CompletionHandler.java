// Stand-in for DSBridge (wendu.dsbridge): how an async bridge method hands its result back to the
// page with complete(value).
package wendu.dsbridge;

public interface CompletionHandler<T> {
    void complete(T retValue);
}
