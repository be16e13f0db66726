// Stand-in for Facebook SDK internals (facebook-core, not served by the registries), under the R8
// name InitTask's decompiled SDK jobs (kinds 1-16) use: SessionInfo (c = sessionId, d =
// interruptionCount, e = diskRestoreTime, f = sourceApplicationInfo).
package f4;

import java.util.UUID;

public final class m_2 {
    public final long a;
    public final long b;
    public UUID c;
    public int d;
    public Long e;
    public o_2 f;

    public m_2(long sessionStartTime, long sessionLastEventTime) {
        this.a = sessionStartTime;
        this.b = sessionLastEventTime;
        this.c = UUID.randomUUID();
    }
}
