/*
 * Holds the app-wide preferences and context, and uses Gson to read the JSON stored under
 * CURRENT_USER and SAVED_CONNECTIONS back into model objects. prefs must be assigned before any
 * method or AuthInterceptor uses it. Each read parses a fresh copy.
 */
package app.network;

import android.content.Context;
import android.content.SharedPreferences;

import app.model.tracking.MemberList;
import app.model.user.UserRecord;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

final public class SessionHolder {

    static public final SessionHolder instance = new SessionHolder();

    public SharedPreferences prefs;
    public Context context;

    public UserRecord getCurrentUser() {
        String currentUser = prefs.getString("CURRENT_USER", "");

        Gson gson = new Gson();
        // A missing or empty entry parses to null, so callers get null when no user is stored.
        return gson.fromJson(currentUser, UserRecord.class);
    }

    public List<MemberList.Member> getSavedConnections() {
        String savedConnections = prefs.getString("SAVED_CONNECTIONS", "");

        Gson gson = new Gson();

        Type listType = new TypeToken<List<MemberList.Member>>() {}.getType();

        List<MemberList.Member> members = gson.fromJson(savedConnections, listType);
        // The same empty case yields an empty list here instead of null.
        if (members == null) {
            return new ArrayList<>();
        }
        else {
            return members;
        }
    }

    public final <T> void putValue(String key, T value) {
        // The value is stored as toString() text, so keys that the getters read must be given JSON
        // strings. apply() writes in the background.
        prefs.edit().putString(key, value.toString()).apply();
    }

}
