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
        this.appNameText = (TextView) view.findViewById(R.id.app_name);
        this.versionText = (TextView) view.findViewById(R.id.version_name);
        this.appNameText.setText(getResources().getString(R.string.app_name));
        try {
            this.versionText.setText("Version " + getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        this.rateLayout = (LinearLayout) view.findViewById(R.id.about_rate);
        this.shareLayout = (LinearLayout) view.findViewById(R.id.about_share);
        this.moreAppsLayout = (LinearLayout) view.findViewById(R.id.about_moreapps);
        this.contactLayout = (LinearLayout) view.findViewById(R.id.about_contact);
        this.privacyLayout = (LinearLayout) view.findViewById(R.id.about_privacy);
        this.updateLayout = (LinearLayout) view.findViewById(R.id.update);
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
        Intent i;
        ActivityNotFoundException anfe;
        switch (v.getId()) {
            case R.id.about_contact:
                Intent emailIntent = new Intent("android.intent.action.SEND");
                emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{AppConstants.contactEmail});
                emailIntent.putExtra("android.intent.extra.SUBJECT", getActivity().getPackageName());
                emailIntent.setType("text/plain");
                List<ResolveInfo> resolvedInfoActivities = getActivity().getPackageManager().queryIntentActivities(emailIntent, 0);
                ResolveInfo gmailInfo = null;
                for (ResolveInfo rInfo : resolvedInfoActivities) {
                    if (rInfo.activityInfo.packageName.endsWith(".gm") || rInfo.activityInfo.name.toLowerCase().contains("gmail")) {
                        gmailInfo = rInfo;
                    }
                }
                if (gmailInfo != null) {
                    emailIntent.setClassName(gmailInfo.activityInfo.packageName, gmailInfo.activityInfo.name);
                }
                startActivity(emailIntent);
                return;
            case R.id.about_moreapps:
                try {
                    i = new Intent("android.intent.action.VIEW", Uri.parse("market://search?q=" + AppConstants.publisherId));
                    break;
                } catch (ActivityNotFoundException e) {
                    anfe = e;
                    return;
                }
            case R.id.about_privacy:
                try {
                    i = new Intent("android.intent.action.VIEW", Uri.parse(AppConstants.privacyPolicyUrl));
                    break;
                } catch (ActivityNotFoundException e2) {
                    anfe = e2;
                    return;
                }
            case R.id.about_rate:
                try {
                    getActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + getActivity().getPackageName())));
                    return;
                } catch (ActivityNotFoundException anfe2) {
                    getActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + getActivity().getPackageName())));
                    return;
                }
            case R.id.about_share:
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("text/plain");
                String shareBody = "Hey my friend(s) check out this amazing application \n https://play.google.com/store/apps/details?id=" + getActivity().getPackageName() + " \n";
                String shareSub = "Subject Here";
                shareIntent.putExtra("android.intent.extra.SUBJECT", shareSub);
                shareIntent.putExtra("android.intent.extra.TEXT", shareBody);
                startActivity(Intent.createChooser(shareIntent, "Share via"));
                return;
            case R.id.update:
                Toast.makeText(getActivity(), "Updated", Toast.LENGTH_SHORT).show();
            default:
                return;
        }
        try {
            startActivity(i);
        } catch (ActivityNotFoundException e3) {
            anfe = e3;
            Toast.makeText(getActivity(), "No app can open this link", Toast.LENGTH_SHORT).show();
        }
    }
}
