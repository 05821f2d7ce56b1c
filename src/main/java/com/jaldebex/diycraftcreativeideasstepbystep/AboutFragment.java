/*
 * Builds an About screen that shows the app name and installed version, and sends taps on six rows
 * to outside apps: mail to the contact address, a store search for the publisher, the privacy
 * page, the store rating page, a share sheet, and an "Updated" toast. onCreateView inflates the
 * layout, fills the two labels and registers this fragment as the click listener for every row.
 * onClick then dispatches on the tapped view id. The store search and privacy cases break to one
 * shared start at the end of onClick. Every other case starts its own activity, or shows its
 * toast, and returns inside the switch.
 */
package com.jaldebex.diycraftcreativeideasstepbystep;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.List;

public class AboutFragment extends Fragment implements View.OnClickListener {
    LinearLayout contactLayout;

    LinearLayout moreAppsLayout;
    LinearLayout privacyLayout;
    LinearLayout rateLayout;
    LinearLayout shareLayout;
    TextView appNameText;
    TextView versionText;
    LinearLayout updateLayout;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        this.appNameText = view.findViewById(R.id.app_name);
        this.versionText = view.findViewById(R.id.version_name);
        this.appNameText.setText(getResources().getString(R.string.app_name));
        try {
            // The version name comes from the package info for this app's own package. If the
            // package manager cannot find it, the catch only prints the trace and the label keeps
            // whatever text the layout gave it.
            this.versionText.setText("Version " + getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        this.rateLayout = view.findViewById(R.id.about_rate);
        this.shareLayout = view.findViewById(R.id.about_share);
        this.moreAppsLayout = view.findViewById(R.id.about_moreapps);
        this.contactLayout = view.findViewById(R.id.about_contact);
        this.privacyLayout = view.findViewById(R.id.about_privacy);
        this.updateLayout = view.findViewById(R.id.update);
        // Every row points at this fragment, so all taps arrive in onClick, which tells them apart
        // only by view id.
        this.updateLayout.setOnClickListener(this);
        this.rateLayout.setOnClickListener(this);
        this.shareLayout.setOnClickListener(this);
        this.moreAppsLayout.setOnClickListener(this);
        this.contactLayout.setOnClickListener(this);
        this.privacyLayout.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        // Only the store search and privacy cases assign this and break out to the shared start
        // below; every other case returns before it would be read.
        Intent i;
        switch (v.getId()) {
            case R.id.about_contact:
                Intent emailIntent = new Intent(Intent.ACTION_SEND);
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{AppConstants.contactEmail});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, getActivity().getPackageName());
                emailIntent.setType("text/plain");
                // Lists every activity that accepts a plain-text send, so that a mail client can
                // be targeted directly instead of through the system picker.
                List<ResolveInfo> resolvedInfoActivities = getActivity().getPackageManager().queryIntentActivities(emailIntent, 0);
                ResolveInfo gmailInfo = null;
                for (ResolveInfo rInfo : resolvedInfoActivities) {
                    // The loop has no break, so when several entries match, the last one wins; for
                    // example, matches at positions 1 and 3 leave position 3 selected.
                    if (rInfo.activityInfo.packageName.endsWith(".gm") || rInfo.activityInfo.name.toLowerCase().contains("gmail")) {
                        gmailInfo = rInfo;
                    }
                }
                // With no match the intent stays implicit, and the system picks a handler or asks
                // the user.
                if (gmailInfo != null) {
                    emailIntent.setClassName(gmailInfo.activityInfo.packageName, gmailInfo.activityInfo.name);
                }
                startActivity(emailIntent);
                return;
            case R.id.about_moreapps:
                try {
                    // The query is the publisher id from AppConstants, opened through the market
                    // scheme; the break hands the intent to the shared start at the end.
                    i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=" + AppConstants.publisherId));
                    break;
                } catch (ActivityNotFoundException e) {
                    return;
                }
            case R.id.about_privacy:
                try {
                    i = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.privacyPolicyUrl));
                    break;
                } catch (ActivityNotFoundException e2) {
                    return;
                }
            case R.id.about_rate:
                try {
                    // Tries the store app scheme first; if no activity handles it, the catch opens
                    // the same package id as a web store page.
                    getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getActivity().getPackageName())));
                    return;
                } catch (ActivityNotFoundException anfe2) {
                    getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getActivity().getPackageName())));
                    return;
                }
            case R.id.about_share:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // The shared text embeds this app's package name, so the message points at its own
                // store listing.
                String shareBody = "Hey my friend(s) check out this amazing application \n https://play.google.com/store/apps/details?id=" + getActivity().getPackageName() + " \n";
                String shareSub = "Subject Here";
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // Wrapping the intent in a chooser makes the user pick the target app each time.
                startActivity(Intent.createChooser(shareIntent, "Share via"));
                return;
            // Shows the toast and then falls into default, which returns, so the shared start
            // below is not reached.
            case R.id.update:
                Toast.makeText(getActivity(), "Updated", Toast.LENGTH_SHORT).show();
            default:
                return;
        }
        // A missing handler shows a toast here instead of throwing.
        try {
            startActivity(i);
        } catch (ActivityNotFoundException e3) {
            Toast.makeText(getActivity(), "No app can open this link", Toast.LENGTH_SHORT).show();
        }
    }
}
