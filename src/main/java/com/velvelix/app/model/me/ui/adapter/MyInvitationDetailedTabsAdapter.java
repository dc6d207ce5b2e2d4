/*
 * Supplies the two pages of the invitation detail pager: income details at position 0 and
 * invitation details at position 1. Both pages are built with the invite level passed to the
 * constructor. Each fragment is created on first request and cached in a field, and page titles
 * follow the same position mapping.
 */
package com.velvelix.app.model.me.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.velvelix.app.model.me.ui.fragment.IncomeDetailsFragment;
import com.velvelix.app.model.me.ui.fragment.InvitationDetailsFragment;

public class MyInvitationDetailedTabsAdapter extends FragmentPagerAdapter {

    private static final int VIEW_1 = 0;
    private static final int VIEW_2 = 1;

    private static final int VIEW_SIZE = 2;

    private IncomeDetailsFragment mFragment1;
    private InvitationDetailsFragment mFragment2;


    //传给两个子页面的邀请层级
    private int inviteLevel;

    public MyInvitationDetailedTabsAdapter(@NonNull FragmentManager fm, int inviteLevel) {
        super(fm);
        this.inviteLevel = inviteLevel;
    }

    @Override
    public Fragment getItem(int position) {
        // Positions outside 0 and 1 fail this range check and fall through to return null.
        if (position >= VIEW_1 && position < VIEW_SIZE) {
            if (position == VIEW_1) {
                // The cache means each page fragment is built once per adapter instance, so later
                // calls return the same object with the same invite level.
                if (mFragment1 == null) {
                    mFragment1 = IncomeDetailsFragment.newInstance(inviteLevel);
                }
                return mFragment1;
            } else if (position == VIEW_2) {
                if (mFragment2 == null) {
                    mFragment2 = InvitationDetailsFragment.newInstance(inviteLevel);
                }
                return mFragment2;
            }
        }
        return null;
    }

    @Override
    public int getCount() {
        // This fixed count of 2 must stay in step with the branches in getItem and getPageTitle.
        return VIEW_SIZE;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The titles use the same mapping as getItem: position 0 is income details, position 1 is
        // invitation details, and anything else returns null.
        if (position >= VIEW_1 && position < VIEW_SIZE) {
            if (position == VIEW_1) {
                return "收益明细";
            } else if (position == VIEW_2) {
                return "邀请明细";
            }
        }
        return null;
    }
}
