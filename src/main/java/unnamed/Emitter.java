package unnamed;

// Receives values, then an error or the end.
public interface Emitter {
    void onNext(Object value);

    void onError(Throwable error);

    void onComplete();
}
