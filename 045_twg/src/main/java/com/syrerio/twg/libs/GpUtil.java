package com.syrerio.twg.libs;

import java.math.BigInteger;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Static string and number helpers. Most methods dereference their arguments, so null input throws
 * NullPointerException.
 */
public abstract class GpUtil
{

  //  Performs left-padding of a given string, e.g. "000000123".
  public final static String leftPad (String v, char pad, int length)
  {
    // Pads only. A value already at or beyond length comes back unchanged and is never truncated:
    // leftPad("123", '0', 6) gives "000123".
    String result = v;
    while (length > result.length())
      result = pad + result;
    return result;
  }

  //  Performs right-padding of a given string, e.g. "333333".
  public final static String rightPad (String v, char pad, int length)
  {
    String result = v;
    while (length > result.length())
      result = result + pad;
    return result;
  }

  public final static int countOf (String s, char c)
  {
    int cnt = 0;
    for (int pos = 0; pos < s.length(); pos++)
    {
      if (s.charAt (pos) == c)
	cnt++;
    }
    return cnt;
  }

  //  Given a delimited string, count the number of delimiter-separated
  //  values.  These are always one greater than the delimters, unless
  //  the string is empty.
  public final static int countDelimited (String s, char delimChar)
  {
    // For example, "a,b" gives 2, "," gives 2 (two empty values), and "" gives 0.
    return countOf (s, delimChar) + ((s.length() == 0) ? 0 : 1);
  }

  //  Finds the position of the nth (1-based) occurrence of a delimiter in a string.
  public final static int indexOf (String v, char delimChar, int nth)
  {
    // An nth below 1 never matches, so the result is -1.
    int cnt = 0;
    for (int pos = 0; pos < v.length(); pos++)
    {
      if (v.charAt (pos) == delimChar && ++cnt == nth)
	return pos;
    }
    return -1;
  }

  //  Returns the position where two strings no longer match.
  public final static int matchUntil (String val1, String val2)
  {
    int i = 0, len = Math.min (val1.length(), val2.length());
    for (; i < len; i++)
    {
      if (val1.charAt (i) != val2.charAt (i))
	break;
    }
    return i;
  }

  //  Returns true if every character of the given string value is a member of the
  //  given character sequence, otherwise false.
  public final static boolean isMemberOf (String value, String set)
  {
    // An empty value has no characters to test and yields true.
    boolean isMember = true;
    for (int i = 0; i < value.length(); i++)
    {
      isMember = (set.indexOf (value.charAt (i)) != -1);
      if (! isMember)
	break;
    }
    return isMember;
  }

  //  Returns true if the values are ISO printable characters,
  //  CR, LF, or TAB.
  public final static boolean isPrintable (char c)
  {
    // Only control characters other than CR, LF and TAB are rejected. Every other char counts as
    // printable, including non-Latin ones.
    return (! Character.isISOControl (c) || c == '\n' ||
      c == '\r' || c == '\t');
  }

  public final static boolean isPrintable (String s)
  {
    boolean okay = true;
    for (int pos = 0; pos < s.length(); pos++)
    {
      if (! (okay = isPrintable (s.charAt (pos))))
	break;
    }
    return okay;
  }

  //  Converts the character data to printable characters; anything nonprintable is set to a ".".
  public final static char printable (char val)
  {
    return (isPrintable (val)) ? val : '.';
  }

  public final static String printable (String v)
  {
    String str = "";
    for (int i = 0; i < v.length(); i++)
      str += printable (v.charAt (i));
    return str;
  }

  //  This outputs text in the format of "nn " if a charater is nonprintable; if all characters
  //  are printable, then the original string is output.
  public final static String formatString (String v)
  {
    if (isPrintable (v))
      return v;
    else
    {
      String str = "";
      for (int i = 0; i < v.length(); i++)
	str += leftPad (Integer.toHexString (v.charAt (i)), '0', 2) + ' ';
      return str;
    }
  }

  public final static String dumpString (String v)
  {
    if (isPrintable (v))
      return v;
    else
      return "\r\n" + hexDump (v);
  }

  public final static String hexDump (String s)
  {
    String temp       = s,
           hexDisplay = "",
           displayStr = "",
	   outStr     = "";

    for (int pos = 0; pos < s.length(); pos++)
    {
      char val = temp.charAt (pos);
      hexDisplay += leftPad (Integer.toHexString (val), '0', 2) + ' ';
      displayStr += printable (val);

      // Every 16th char closes a row, which is labelled with its starting offset: pos 15 gives
      // "0000" and pos 31 gives "0010".
      if ((pos % 16) == 15)
      {
	outStr +=
	  leftPad (Integer.toHexString (pos  - 15), '0', 4) + "   " +
	  hexDisplay + ' ' + displayStr + "\r\n";
	displayStr = hexDisplay = "";
      }
    }
    // The remainder is always emitted as an unlabelled last row, padded to 48 hex columns (16
    // times "xx ") and 16 text columns. When the length is a multiple of 16, that row is blank.
    outStr += "    " + "   " + rightPad (hexDisplay, ' ', 48) + ' ' + rightPad (displayStr, ' ', 16) + "\r\n";
    return outStr;
  }

  //  Converts an int to its unsigned long value.
  public final static long toLongUnsigned (int i)
  {
    // Masking after widening drops the sign extension, so -1 becomes 4294967295.
    return (long)i & 0x00000000ffffffffl;
  }

  //  Converts a long to its unsigned value, since Java does not offer real unsigned support when
  //  its signed value is negative.
  public final static BigInteger toBigIntegerUnsigned (long i)
  {
    // For negative i, adding 2 * Long.MAX_VALUE + 2 adds 2^64, so -1 becomes 18446744073709551615.
    final BigInteger toMax = BigInteger.valueOf (Long.MAX_VALUE),
    		     ltoMax = BigInteger.valueOf (i);
    return (i < 0) ? ltoMax.add (toMax).add (toMax).add (BigInteger.valueOf (2)) : ltoMax;
  }

  //  Gets rid of all non-overlapping occurrences of "rm"
  public final static String compress (String val, String rm)
  {
    int pos = 0, nxt;
    String results = "";
    // The search resumes after the removed match, so overlapping text is matched once:
    // compress("aaa", "aa") gives "a", and compress("a--b", "--") gives "ab".
    for (; pos < val.length(); pos = nxt + rm.length())
    {
      nxt = val.indexOf (rm, pos);
      if (nxt == -1)
      {
	results += val.substring (pos, val.length());
	break;
      }
      else
	results += val.substring (pos, nxt);
    }
    return results;
  }

  //  Trims a substring from a given String (up to and excluding a substring), e.g. "abcdd", "dd" returns "abc".
  public final static String trimFrom (String value, String s)
  {
    int pos = value.indexOf (s);
    return (pos == -1) ? value : value.substring (0, pos);
  }

  //  Trims a character delimited field starting at 1 (just like the DB2) starting from a given String, and excluding the separator.
  public static String trimFrom (String value, char delimChar, int targetField)
  {
    // For example, trimFrom("a,b,c", ',', 2) gives "a,b". With fewer than targetField delimiters,
    // the whole value comes back.
    int pos = indexOf (value, delimChar, targetField);
    return (pos == -1) ? value : value.substring (0, pos);
  }

  //  Trims a substring from a given String (up to and excluding a substring), e.g. "abcddxdd", "dd" returns "abcddx".
  //  Same thing as trimFrom, except it stops at the LAST occurrence, not the first.
  public final static String trimFromLast (String value, String s)
  {
    int pos = value.lastIndexOf (s);
    return (pos == -1) ? value : value.substring (0, pos);
  }

  //  Returns the part of a given String after the first character of the first occurrence
  //  of a substring, e.g. "abcdd", "dd" returns "d".
  public final static String trimThru (String value, String s)
  {
    // Skips only one character past the start of the match, whatever the length of s. When s is
    // absent, indexOf gives -1 and the whole value is returned.
    return value.substring (value.indexOf (s) + 1);
  }

  //  Returns the part of a given String after the first character of the last occurrence
  //  of a substring, e.g. "abxycddxyz", "xy" returns "yz".
  //  Same thing as trimThru(), except it stops at the LAST occurrence, not the first.
  public final static String trimThruLast (String value, String s)
  {
    return value.substring (value.lastIndexOf (s) + 1);
  }

  //  Given a string and a character, returns the substring of the string starting at "pos" up to
  //  the next occurrence of the character.  If this substring cannot be found, the index of the
  //  string itself will be the last one.
  public final static String substring (String value, int pos, char nextOne)
  {
    // The appended delimiter guarantees indexOf finds an end no greater than value.length(). For
    // example, ("ab,cd", 0, ',') gives "ab" and ("abc", 1, ',') gives "bc". A pos beyond the
    // length still throws.
    String temp = value + nextOne;	//  to avoid "exceeding bounds" exceptions.
    return value.substring (pos, temp.indexOf (nextOne, pos));
  }

  //  Creates a vector of the string tokens.
  public final static Vector s2v (String s, String delim)
  {
    // StringTokenizer treats each char of delim as a separator and skips empty tokens, so "a,,b"
    // with "," gives [a, b].
    StringTokenizer next = new StringTokenizer (s, delim);
    Vector fields = new Vector();
    while (next.hasMoreTokens())
      fields.addElement (next.nextToken());
    return fields;
  }

  //  Prepends a string to each element of an array.
  public final static String[] appendTo (String one, String[] args)
  {
    final String[] results = new String[args.length];
    for (int i = 0; i < args.length; i++)
      results[i] = one + args[i];
    return results;
  }

  //  Converts an array of objects into a vector.
  public final static Vector a2v (Object[] all)
  {
    final Vector results = new Vector (all.length);
    for (int i = 0; i < all.length; i++)
      results.addElement (all[i]);
    return results;
  }

  //  Converts a vector back to a delimited string.
  public final static String v2s (Vector list, String delim)
  {
    String temp = "";
    if (list.size() == 0)
      return temp;

    for (Enumeration e = list.elements(); e.hasMoreElements();)
      temp += e.nextElement() + delim;
    // Strips the one trailing delimiter added by the loop, so [a, b] with ", " gives "a, b".
    return temp.substring (0, temp.length() - delim.length());
  }

  //  Full class name.
  public final static String getClassName (Object o)
  {
    return o.getClass().getName();
  }

  //  Short class name, without the package.
  public final static String getClassNameOnly (Object o)
  {
    // Nested classes keep their "$" part. A class in no package returns the full name, since
    // lastIndexOf gives -1 and substring(0) follows.
    return trimThruLast (o.getClass().getName(), ".");
  }

  //  Standard typing method for use in toString() methods to get a consistent format for types.
  public final static String forToString (Object o, String printThis)
  {
    return getClassNameOnly (o) + '[' + printThis + ']';
  }

  //  Gets the current time, returned as the msec value from Jan 1, 1970 - the "current" time.
  public final static long now()
  {
    return System.currentTimeMillis();
  }
}
