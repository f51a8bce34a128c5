/*
 * A request body that sends a fixed ByteString with a given media type. Its length is the byte
 * count, and writeTo copies the whole string into the sink, so the body can be written more than
 * once.
 */
package f;

import okio.BufferedSink;
import okio.ByteString;

import java.io.IOException;

import javax.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class b0 extends RequestBody {
    public final MediaType a;
    public final ByteString b;

    public b0(MediaType contentType, ByteString content) {
        this.a = contentType;
        this.b = content;
    }

    @Override
    public long contentLength() {
        // For example, a 12-byte ByteString reports a length of 12.
        return b.size();
    }

    @Override
    @Nullable
    public MediaType contentType() {
        return a;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(b);
    }
}
