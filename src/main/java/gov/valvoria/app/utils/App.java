package gov.valvoria.app.utils;

import android.app.Application;

import b.b.a.b.l.c_2;
import b.b.a.b.l.h_2;
import b.b.a.b.l.j;
import b.b.b.d_2;
import b.b.b.k.d0.c0;
import b.b.b.k.o;
import b.b.b.k.p;

import com.google.firebase.auth.FirebaseAuth;

import app.network.SessionHolder;

public class App extends Application {

    /**
     * Stores under "ID_TOKEN" only when task.j() is true and task.h() is non-null. Otherwise the
     * earlier value stays.
     */
    public void storeIdToken(h_2 task) {
        if (task.j() && task.h() != null) {
            String token = ((p) task.h()).a;
            SessionHolder.instance.putValue("ID_TOKEN", token);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        SessionHolder sessionHolder = SessionHolder.instance;

        // SessionHolder gets its context and preferences before any token is stored.
        sessionHolder.context = this;
        sessionHolder.prefs = getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE);

        o user = FirebaseAuth.getInstance().f;

        if (user != null) {
            h_2<p> idToken = FirebaseAuth.getInstance(d_2.d(((c0) user).d)).b(user, true);

            ((b.b.a.b.l.c0) idToken).b(j.a, (c_2) this::storeIdToken);
        }
    }
}
