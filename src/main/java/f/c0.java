/*
 * A request body over a slice of a byte array: b bytes starting at offset d of c, sent with media
 * type a. contentLength reports b, and writeTo writes exactly that range.
 */
package f;

import okio.BufferedSink;

import java.io.IOException;

import javax.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class c0 extends RequestBody {
    public final MediaType a;
    public final byte[] c;
    public final int b;
    public final int d;

    /**
     * Arguments come as length, content, offset. For example, length 4 and offset 2 over a 10-byte
     * array sends bytes 2 to 5, and offset plus length must not exceed the array size.
     */
    public c0(MediaType contentType, int length, byte[] content, int offset) {
        this.a = contentType;
        this.b = length;
        this.c = content;
        this.d = offset;
    }

    @Override
    public long contentLength() {
        return b;
    }

    @Override
    @Nullable
    public MediaType contentType() {
        return a;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(c, d, b);
    }
}
