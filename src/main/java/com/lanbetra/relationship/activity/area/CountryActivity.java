/*
 * Shows a sorted, letter-indexed list of countries and returns the picked one to the caller.
 * initView builds the binding, helpers, empty list and adapter. initData then fills the list from
 * a string resource, sorts it by section and refreshes the adapter. Touching a side-bar letter
 * scrolls to that section. Tapping a row finishes with RESULT_OK and the row's name and code as
 * extras.
 */
package com.lanbetra.relationship.activity.area;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.lanbetra.relationship.R;
import com.lanbetra.relationship.activity.area.tools.CountryAdapter;
import com.lanbetra.relationship.activity.area.tools.CountryIndexHelper;
import com.lanbetra.relationship.activity.area.tools.IndexedCountry;
import com.lanbetra.relationship.activity.area.tools.PinyinLoader;
import com.lanbetra.relationship.activity.area.tools.SectionComparator;
import com.lanbetra.relationship.databinding.ListSideBarBinding;
import com.lanbetra.relationship.mvvm.BaseVMActivity;
import com.lanbetra.relationship.mvvm.CountryViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CountryActivity extends BaseVMActivity<CountryViewModel> {

    private ListSideBarBinding binding;
    private CountryAdapter countryAdapter;
    private List<IndexedCountry> countryList;
    private SectionComparator comparator;
    private CountryIndexHelper sectionHelper;
    private PinyinLoader pinyinLoader;

    public void initIntent() {

    }

    @Override
    public void handleIntent(@Nullable Intent intent) {

    }

    @Override
    public void initData() {
        // loadCountries uses the list, helpers, comparator and adapter created in initView, so
        // initView has to run before this.
        loadCountries();
    }

    @Override
    public void initView() {
        // getBinding() must be a ListSideBarBinding, or this cast throws.
        binding = (ListSideBarBinding) getBinding();
        binding.titleBinding.titleContentText.setText(R.string.country_txt);
        binding.sideBar.setTextView(binding.emptyText);
        countryList = new ArrayList<IndexedCountry>();
        comparator = new SectionComparator();
        sectionHelper = new CountryIndexHelper();
        pinyinLoader = new PinyinLoader();

        Collections.sort(countryList, comparator);
        countryAdapter = new CountryAdapter(this, countryList);
        binding.listView.setAdapter(countryAdapter);
        setListener();
    }

    private void loadCountries() {
        // 获取资源文件中的国家数据
        String[] countryEntries = getResources().getStringArray(R.array.country_code_list_ch);
        for (String item : countryEntries) {
            // Each entry holds a name and a code separated by '*', so "Name*123" splits into
            // "Name" and "123"; an entry without '*' throws at entry[1].
            String[] entry = item.split("\\*");
            String name = entry[0];
            String code = entry[1];

            // pinyin of the name, used for sorting
            String pinyinName = pinyinLoader.toPinyin(name);
            IndexedCountry country = new IndexedCountry(name, code, pinyinName);

            //set the section
            String section = sectionHelper.getSectionLetter(pinyinName);
            if (section == null) {
                section = sectionHelper.getSectionLetter(name);
            }
            country.section = section;

            // add to country list
            countryList.add(country);

        }
        // countryList is the same object the adapter was given, so sorting it in place and then
        // notifying is what makes the new order appear.
        Collections.sort(countryList, comparator);
        //notify adapter
        countryAdapter.updateCountries(countryList);
    }

    private void setListener() {
        binding.titleBinding.titleBackImg.setOnClickListener((v) -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        binding.sideBar.setOnTouchingLetterChangedListener(s -> {
            // scroll to the first item of the touched section
            int position = countryAdapter.getPositionForSection(s.charAt(0));
            if (position != -1) {
                binding.listView.setSelection(position);
            }
        });

        binding.listView.setOnItemClickListener((parent, view, position, id) -> {
            //return country name and number
            String name = countryList.get(position).name;
            String code = countryList.get(position).code;
            Intent intent = new Intent();
            intent.putExtra("countryName", name);
            intent.putExtra("countryNumber", code);
            setResult(RESULT_OK, intent);
            finish();
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        });
    }

    @NonNull
    @Override
    public CountryViewModel createViewModel() {
        return new ViewModelProvider(this).get(CountryViewModel.class);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_country;
    }



}
