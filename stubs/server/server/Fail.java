package server;

/** A refused request: the reply gets this code (500 unless given) and msg. */
public class Fail extends RuntimeException {
    public final int code;

    public Fail(String msg) { this(500, msg); }

    public Fail(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
