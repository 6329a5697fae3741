/*
 * List adapter for license entries in OssLicensesMenuActivity. It resolves its row layout and text
 * view id by resource name at run time through getIdentifier. getView reuses or inflates a row,
 * finds the text view and fills it with the item's toString.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

import java.util.ArrayList;

public final class OssLicensesAdapter extends ArrayAdapter {
    public final OssLicensesMenuActivity activity;

    public OssLicensesAdapter(OssLicensesMenuActivity activity, Context context) {
        // getIdentifier returns 0 when a name is not found in the given package, so both names
        // must exist there.
        super(
                context,
                ((Resources) activity.e.resources).getIdentifier(
                        "libraries_social_licenses_license", "layout", (String) activity.e.packageName),
                ((Resources) activity.e.resources).getIdentifier("license", "id", (String) activity.e.packageName),
                new ArrayList());
        this.activity = activity;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        OssLicensesMenuActivity activity = this.activity;

        // Only a null convertView is inflated; recycled rows are reused as they are.
        if (convertView == null) {
            LayoutInflater layoutInflater = activity.getLayoutInflater();
            Resources resources = (Resources) activity.e.resources;
            // The layout is inflated from its XML parser, obtained through getXml, with
            // attachToRoot false so the list attaches the row itself.
            convertView =
                    layoutInflater
                            .inflate(
                                    resources.getXml(resources.getIdentifier(
                                            "libraries_social_licenses_license", "layout",
                                            (String) activity.e.packageName)),
                                    parent,
                                    false);
        }

        TextView textView =
                (TextView)
                        convertView.findViewById(((Resources) activity.e.resources)
                                .getIdentifier("license", "id", (String) activity.e.packageName));
        com.google.android.gms.internal.oss_licenses.zzc item =
                (com.google.android.gms.internal.oss_licenses.zzc) getItem(position);

        // The row text is exactly the item's toString.
        textView.setText(item.toString());

        return convertView;
    }
}
