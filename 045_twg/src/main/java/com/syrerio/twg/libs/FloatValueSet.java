package com.syrerio.twg.libs;

import java.io.Serializable;
import java.util.Arrays;

/**
 * An ordered set of unique floats; see IntValueSet.
 */
public class FloatValueSet implements Serializable {

    // set contents, and length
    private float setval[];
    private int setlen;

    /**
     * Create a new FloatValueSet from l values of r from start; they are sorted and duplicates
     * dropped.
     */
    public FloatValueSet(final float r[], final int start, final int l) {
        setval = new float[l];
        System.arraycopy(r, start, setval, 0, l);
        Arrays.sort(setval);
        for (int i = 0; i < l; i++) {
            if (setlen == 0 || setval[setlen - 1] != setval[i])
                setval[setlen++] = setval[i];
        }
    }

    public final int Length() {
        return setlen;
    }

    /**
     * Returns the set's own array; only the first Length() entries are values.
     */
    public final float[] AccessValues() {
        return setval;
    }
}
