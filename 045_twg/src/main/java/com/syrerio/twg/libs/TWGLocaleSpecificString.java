/*
 * Holds one string per locale in two parallel lists. Each id is a lowercase language of up to two
 * letters joined to an uppercase country of up to two letters, and the empty id marks the default.
 * Lookups fall back from language plus country, to language alone, to the default, and finally to
 * an empty string. As a DataValue of type 18 it is written as a 4-byte count followed by id and
 * value pairs in CompUnicode form.
 */
package com.syrerio.twg.libs;

import java.util.Locale;

public class TWGLocaleSpecificString implements DataValue
{
   /**
    * Entry i of locale_ids names the locale of entry i of string_vals; every change updates both
    * lists together.
    */
   private Vect		locale_ids;
   private Vect		string_vals;

   public TWGLocaleSpecificString()
   {
      this("");
   }

   public TWGLocaleSpecificString(String val)
   {
      locale_ids = new Vect();
      string_vals = new Vect();
      locale_ids.addElement("");
      string_vals.addElement(val);
   }

   /**
    * Uses only the shortest of the three lengths and adds no default entry, so a lookup that
    * matches none of these ids returns "". For example, "English" with "us" becomes the id "enUS".
    */
   public TWGLocaleSpecificString(String[] lang_ids, String[] country_ids,
				  String[] values)
   {
      int	val_len;

      val_len = lang_ids.length;
      if (country_ids.length < val_len)
	 val_len = country_ids.length;
      if (values.length < val_len)
	 val_len = values.length;
      locale_ids = new Vect(val_len);
      string_vals = new Vect(val_len);

      String		lang;
      String		country;
      for (int i = 0; i < val_len; i++)
      {
	 lang = lang_ids[i].toLowerCase();
	 if (lang.length() > 2)
	    lang = lang.substring(0, 2);
	 country = country_ids[i].toUpperCase();
	 if (country.length() > 2)
	    country = country.substring(0, 2);
	 locale_ids.addElement(new StringBuffer(lang).append(country).
						      toString());
	 string_vals.addElement(values[i]);
      }
   }

   public String toString()
   {
      Locale locale = Locale.getDefault();
      return toString(locale.getLanguage(),
                      locale.getCountry());
   }

   public String toString(Locale l)
   {
      return toString(l.getLanguage(),
                      l.getCountry());
   }

   /**
    * Ids are compared as given, without the case change and truncation that setValue applies, so
    * callers pass the stored form, such as "en" and "US"; Locale's language and country getters
    * already return that form. A null country counts as "".
    */
   public String toString(String lang_id, String country_id)
   {
      if (country_id == null)
	 country_id = "";

      String		lang_country_id;
      String		cur_id;
      int		i;
      lang_country_id = new StringBuffer(String.valueOf(lang_id))
						 .append(country_id)
						 .toString();
      cur_id = lang_id;
      int		lang_country_ofs = -1;
      int		lang_ofs = -1;
      int		def_ofs = -1;

      // The scan stops at the first exact match; until then it records the first language-only and
      // the first default positions. For example, ids "", "en", "enUS" queried with "en", "GB"
      // find no "enGB", so the value stored under "en" is returned.
      for (i = 0; (i < locale_ids.size()) &&
		  (lang_country_ofs == -1); i++)
      {
	 cur_id = (String)locale_ids.elementAt(i);
	 if ((lang_country_ofs == -1) && cur_id.equals(lang_country_id))
	    lang_country_ofs = i;
	 else if ((lang_ofs == -1) && cur_id.equals(lang_id))
	    lang_ofs = i;
	 else if ((def_ofs == -1) && cur_id.equals(""))
	    def_ofs = i;
      }
      cur_id = "";
      if (lang_country_ofs != -1)
	 cur_id = (String)string_vals.elementAt(lang_country_ofs);
      else if (lang_ofs != -1)
	 cur_id = (String)string_vals.elementAt(lang_ofs);
      else if (def_ofs != -1)
	 cur_id = (String)string_vals.elementAt(def_ofs);

      return cur_id;
   }

   /**
    * A null value removes an existing entry, even the default when both ids are ""; a new id is
    * appended and an existing one is overwritten.
    */
   public void setValue(String lang_id, String country_id, String value)
   {
      String		lang = lang_id.toLowerCase();
      if (lang.length() > 2)
	 lang = lang.substring(0, 2);
      String		country = country_id.toUpperCase();
      if (country.length() > 2)
	 country = country.substring(0, 2);
      String		id_str;
      int		id_ofs;
      id_str = new StringBuffer(lang).append(country).toString();
      id_ofs = locale_ids.indexOf(id_str);
      if (id_ofs != -1)
      {
	 if (value != null)
	    string_vals.setElementAt(value, id_ofs);
	 else
	 {
	    string_vals.removeElementAt(id_ofs);
	    locale_ids.removeElementAt(id_ofs);
	 }
      }
      else if (value != null)
      {
	 locale_ids.addElement(id_str);
	 string_vals.addElement(value);
      }
   }

   public int writeDataValue(byte[] buf, int off)
   {
      off = IntelByteBuffer.WriteLONG(buf, string_vals.size(), off);
      for (int i = 0; i < string_vals.size(); i++)
      {
	 off = IntelByteBuffer.WriteCompUnicode(buf,
			(String)locale_ids.elementAt(i), off);
	 off = IntelByteBuffer.WriteCompUnicode(buf,
			(String)string_vals.elementAt(i), off);
      }
      return off;
   }

   public int writeDataValueLength()
   {
      int		len = 4;
      for (int i = 0; i < string_vals.size(); i++)
      {
	 len += IntelByteBuffer.GetCompUnicodeLength(
				   (String)locale_ids.elementAt(i));
	 len += IntelByteBuffer.GetCompUnicodeLength(
				   (String)string_vals.elementAt(i));
      }
      return len;
   }

   public int readDataValue(byte[] buf, int off)
   {
      String		lang_id;
      String		string_val;
      int		num_values;
      num_values = IntelByteBuffer.ReadLONG(buf, off);
      off += 4;
      // Old entries are dropped before reading, and the offset moves past the encoded length of
      // each decoded string.
      locale_ids.setSize(0);
      string_vals.setSize(0);

      for (int i = 0; i < num_values; i++)
      {
	 lang_id = IntelByteBuffer.ReadCompUnicode(buf, off);
	 off += IntelByteBuffer.GetCompUnicodeLength(lang_id);
	 string_val = IntelByteBuffer.ReadCompUnicode(buf, off);
	 off += IntelByteBuffer.GetCompUnicodeLength(string_val);
	 locale_ids.addElement(lang_id);
	 string_vals.addElement(string_val);
      }
      return off;
   }

   public int getDataValueType()
   {
      return 18;
   }
}
