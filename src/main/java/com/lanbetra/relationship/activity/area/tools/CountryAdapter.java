/*
 * Feeds IndexedCountry rows to a ListView and maps section letters to rows. It keeps the caller's
 * list by reference, and updateCountries swaps it and notifies. getView uses getPositionForSection
 * to show the section letter only above the first row of each section. Every item needs a
 * non-empty section, or the section lookups throw.
 */
package com.lanbetra.relationship.activity.area.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.lanbetra.relationship.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CountryAdapter extends BaseAdapter implements SectionIndexer {
    private final Context context;
    private List<IndexedCountry> countries;

    public CountryAdapter(Context context, List<IndexedCountry> countries) {
        this.context = context;
        // A null list becomes an empty one, so getCount and the lookups never see null.
        if (countries == null) {
            this.countries = new ArrayList<>();
        } else {
            this.countries = countries;
        }
    }

    public void updateCountries(List<IndexedCountry> newCountries) {
        if (newCountries == null) {
            this.countries = new ArrayList<>();
        } else {
            this.countries = newCountries;

        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return countries.size();
    }

    @Override
    public Object getItem(int position) {
        return countries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // '*' is the side bar's top entry and always means the first row.
        if (sectionIndex == '*') {
            return 0;
        }
        // A linear scan finds the first row whose uppercased section letter matches, e.g. sections
        // A, A, B and index 'B' give 2; because the activity sorts the list, that row starts the
        // section.
        for (int i = 0; i < getCount(); i++) {
            String section = countries.get(i).section;
            char firstChar = section.toUpperCase(Locale.CHINESE).charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }
        return -1; // no item in this section
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the section's first character as an int, the same form getPositionForSection
        // compares against.
        return countries.get(position).section.charAt(0);
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        IndexedCountry country = countries.get(position);

        if (convertView == null) {
            holder = new ViewHolder();
            // The inflated view and its three TextViews are cached in a ViewHolder tag so recycled
            // rows skip findViewById.
            convertView = LayoutInflater.from(context).inflate(R.layout.coogame_country_item, null);
            holder.catalogView = convertView.findViewById(R.id.country_catalog);
            holder.nameView = convertView.findViewById(R.id.country_name);
            holder.numberView = convertView.findViewById(R.id.country_number);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        int section = getSectionForPosition(position);

        // show the section letter only on the first item of each section
        if (position == getPositionForSection(section)) {
            holder.catalogView.setVisibility(View.VISIBLE);
            holder.catalogView.setText(country.section);
        } else {
            holder.catalogView.setVisibility(View.GONE);
        }

        holder.nameView.setText(countries.get(position).name);
        holder.numberView.setText(countries.get(position).code);
        return convertView;
    }

    public static class ViewHolder {
        public TextView catalogView;
        public TextView nameView;
        public TextView numberView;
    }
}
