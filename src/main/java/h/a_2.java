package h;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import kotlin.Unit;

/**
 * Body converters. The factories return null for any type they don't handle.
 */
public final class a_2 extends j.a_2 {

    /**
     * Set to false for good after Unit first fails to load, so the Unit check is skipped from then
     * on.
     */
    public boolean a = true;

    public static final class b_2 implements j<f.d0, f.d0> {

        public static final b_2 a = new b_2();

        @Override
        public f.d0 a(f.d0 value) {
            return value;
        }
    }

    public static final class c_2 implements j<f.g0, f.g0> {
        public static final c_2 a = new c_2();

        @Override
        public f.g0 a(f.g0 value) {
            return value;
        }
    }

    public static final class f_2 implements j<f.g0, Void> {
        public static final f_2 a = new f_2();

        @Override
        public Void a(f.g0 value) {
            // The body is closed and its content discarded.
            value.close();
            return null;
        }
    }

    public static final class e_2 implements j<f.g0, Unit> {

        public static final e_2 a = new e_2();

        @Override
        public Unit a(f.g0 value) {
            value.close();
            return Unit.INSTANCE;
        }
    }


    public static final class a_3 implements j<f.g0, Object> {
        public static final a_3 a = new a_3();

        @Override
        public Object a(f.g0 value) {
            // The body is closed even if reading throws.
            try {
                return i0.a(value);
            } finally {
                value.close();
            }
        }
    }

    public static final class d_2 implements j<Object, String> {
        public static final d_2 a = new d_2();

        @Override
        public String a(Object value) {
            return value.toString();
        }
    }

    @Nullable
    @Override
    public j<?, f.d0> a(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, e0 retrofit) {
        if (f.d0.class.isAssignableFrom(i0.g(type))) {
            return b_2.a;
        }
        return null;
    }

    @Nullable
    @Override
    public j<f.g0, ?> b(Type type, Annotation[] annotations, e0 retrofit) {
        if (type == f.g0.class) {
            // With the h.k0.t annotation, the body passes through unclosed. Otherwise it is read
            // by a_3 and closed.
            return i0.j(annotations, h.k0.t.class)
                    ? c_2.a
                    : a_3.a;
        }
        if (type == Void.class) {
            return f_2.a;
        }
        if (a) {
            try {
                if (type == Unit.class) {
                    return e_2.a;
                }
            } catch (NoClassDefFoundError e) {
                a = false;
            }
        }
        return null;
    }
}
