package r3;

import java.util.List;

import p3.e_2;

/**
 * Holds one fixed list. Every method ignores its argument: d always returns q and g always returns
 * 1.
 */
final class c_2 implements e_2 {
    private final List<p3.a_2> q;

    public c_2(List<p3.a_2> q) {
        this.q = q;
    }

    @Override
    public int a(long l) {
        return -1;
    }

    @Override
    public long b(int i) {
        return 0L;
    }

    @Override
    public List<p3.a_2> d(long l) {
        return q;
    }

    @Override
    public int g() {
        return 1;
    }
}
