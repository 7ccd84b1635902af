/*
 * Fragment subclass that adds only an explicit public no-argument constructor.
 */
package com.ralbenex.compass.fragment;

import androidx.fragment.app.Fragment;

public class BaseFrg extends Fragment {

    public BaseFrg() {

    }

}
