package com.syrerio.twg.libs;

/**
 * Stable merge sorts of a range of an array. The long form moves an array of objects along with
 * the keys, so each object stays with its key.
 */
public final class MergeSort
{
    private MergeSort()
    {
    }

    /**
     * Sorts values[offset..offset+length) in ascending String.compareTo order.
     */
    public static void sort(String[] values, int offset, int length)
    {
        if (length < 2)
            return;
        String[] tmp = new String[length];
        System.arraycopy(values, offset, tmp, 0, length);
        int half = length / 2;
        sort(tmp, 0, half);
        sort(tmp, half, length - half);
        // merge the two sorted halves back; on equal values the left one goes first
        for (int i = 0, l = 0, r = half; i < length; i++) {
            if (r >= length || (l < half && tmp[l].compareTo(tmp[r]) <= 0))
                values[offset + i] = tmp[l++];
            else
                values[offset + i] = tmp[r++];
        }
    }

    /**
     * Sorts keys[keyPos..keyPos+length) ascending, moving objs[objPos..objPos+length) the same
     * way.
     */
    public static void sort(long[] keys, int keyPos, Object[] objs, int objPos, int length)
    {
        if (length < 2)
            return;
        long[] tk = new long[length];
        Object[] to = new Object[length];
        System.arraycopy(keys, keyPos, tk, 0, length);
        System.arraycopy(objs, objPos, to, 0, length);
        int half = length / 2;
        sort(tk, 0, to, 0, half);
        sort(tk, half, to, half, length - half);
        for (int i = 0, l = 0, r = half; i < length; i++) {
            int from = (r >= length || (l < half && tk[l] <= tk[r])) ? l++ : r++;
            keys[keyPos + i] = tk[from];
            objs[objPos + i] = to[from];
        }
    }
}
