package gov.valvoria.app.utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import gov.valvoria.app.R;
import gov.valvoria.app.activities.GuideActivity;
import gov.valvoria.app.activities.HomeActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Helpers shared by the screens, the dialog and the Bluetooth service.
 */
public class Utils {

    /** Lays the screen out right to left, for the app's languages. */
    public static void setRightToLeft(ViewGroup root) {
        root.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
    }

    /** A click on the help center view sends an e-mail to support. */
    public static void linkHelpCenter(Context context, View helpCenter) {
        helpCenter.setOnClickListener(v ->
        {
            Intent supportIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:app-support@portal.example"));
            supportIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {"app-support@portal.example"});
            supportIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.SuportTitle));
            context.startActivity(Intent.createChooser(supportIntent, context.getString(R.string.SelectEmail)));
        });
    }

    /** Status opens the home screen, medical help the portal, and help the guide. */
    public static void linkNavigation(Context context, View status, View medicalHelp, View help) {
        status.setOnClickListener(v -> context.startActivity(new Intent(context, HomeActivity.class)));
        medicalHelp.setOnClickListener(v -> openUrl(context, "http://portal.example/"));
        help.setOnClickListener(v -> context.startActivity(new Intent(context, GuideActivity.class)));
    }

    /** Opens a URL. */
    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** Whether a connected network is active. */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager != null ? manager.getActiveNetworkInfo() : null;
        return network != null && network.isConnected();
    }

    /** Turns the server's UTC time into "dd MMM yyyy"; null for null or unreadable text. */
    public static String formatServerDate(String iso) {
        if (iso == null)
            return null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = format.parse(iso);
            return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Keeps the digits of a phone number and joins them in pairs with ':'. */
    public static String toMacAddress(String phone) {
        String digits = phone.replaceAll("\\D", "");
        StringBuilder joined = new StringBuilder();
        for (int start = 0; start < digits.length(); start += 2) {
            if (start > 0)
                joined.append(':');
            joined.append(digits, start, Math.min(start + 2, digits.length()));
        }
        return joined.toString();
    }
}
