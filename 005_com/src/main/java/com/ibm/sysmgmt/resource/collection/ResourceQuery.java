package com.ibm.sysmgmt.resource.collection;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;
import java.util.regex.Pattern;

/**
 * The conditions that select resources and manageable elements, as resource list criteria and
 * the services' queries write them: comparisons of a property with a value ({@code = == != <> <
 * <= > >=}, {@code LIKE} with % and _, {@code IN (...)}) joined by {@code && AND || OR ! NOT} and
 * parentheses, for example {@code DisplayName == 'host' && OID = 5}. A JPQL text of the form
 * {@code SELECT e FROM Type e WHERE <condition>} is read the same way, its {@code e.} prefixes
 * dropped. Values that both read as numbers compare as numbers, others as text.
 */
public class ResourceQuery
{
	private final List<String> tokens;

	private final Function<String, Object> properties;

	private int pos = 0;

	private ResourceQuery(String query, Function<String, Object> properties)
	{
		this.tokens = tokenize(query);
		this.properties = properties;
	}

	/**
	 * @param query			the condition; null or blank selects everything
	 * @param properties	gives a property's value by name (null when there is none)
	 * @throws IllegalArgumentException when the condition cannot be read
	 */
	public static boolean matches(String query, Function<String, Object> properties)
	{
		if (query == null || query.trim().length() == 0)
			return true;
		ResourceQuery q = new ResourceQuery(query, properties);
		if (q.peekIs("SELECT"))
		{
			while (q.pos < q.tokens.size() && !q.peekIs("WHERE"))
				q.pos++;
			q.expect("WHERE");
		}
		boolean result = q.or();
		if (q.pos != q.tokens.size())
			throw new IllegalArgumentException("unexpected '" + q.tokens.get(q.pos) + "' in " + query);
		return result;
	}

	/**
	 * Splits a condition into its tokens: names, quoted texts (quotes kept), numbers and operators.
	 */
	public static List<String> tokenize(String text)
	{
		List<String> list = new ArrayList<String>();
		int i = 0;
		while (i < text.length())
		{
			char c = text.charAt(i);
			if (Character.isWhitespace(c))
			{
				i++;
			}
			else if (c == '\'' || c == '"')
			{
				int j = i + 1;
				while (true)
				{
					if (j >= text.length())
						throw new IllegalArgumentException("unterminated text in " + text);
					if (text.charAt(j) == c)
					{
						if (j + 1 < text.length() && text.charAt(j + 1) == c)
						{
							j += 2;
							continue;
						}
						break;
					}
					j++;
				}
				list.add(text.substring(i, j + 1));
				i = j + 1;
			}
			else if (Character.isLetterOrDigit(c) || c == '_' || c == '-' && i + 1 < text.length() && Character.isDigit(text.charAt(i + 1)))
			{
				int j = i + 1;
				while (j < text.length() && (Character.isLetterOrDigit(text.charAt(j)) || text.charAt(j) == '_' || text.charAt(j) == '.'))
					j++;
				list.add(text.substring(i, j));
				i = j;
			}
			else
			{
				String two = i + 1 < text.length() ? text.substring(i, i + 2) : "";
				if (two.equals("==") || two.equals("!=") || two.equals("<>") || two.equals("<=") || two.equals(">=")
					|| two.equals("&&") || two.equals("||"))
				{
					list.add(two);
					i += 2;
				}
				else if ("=<>!(),".indexOf(c) >= 0)
				{
					list.add(String.valueOf(c));
					i++;
				}
				else
					throw new IllegalArgumentException("unexpected '" + c + "' in " + text);
			}
		}
		return list;
	}

	private boolean or()
	{
		boolean value = and();
		while (peekIs("||") || peekIs("OR"))
		{
			pos++;
			boolean right = and();
			value = value || right;
		}
		return value;
	}

	private boolean and()
	{
		boolean value = not();
		while (peekIs("&&") || peekIs("AND"))
		{
			pos++;
			boolean right = not();
			value = value && right;
		}
		return value;
	}

	private boolean not()
	{
		if (peekIs("!") || peekIs("NOT"))
		{
			pos++;
			return !not();
		}
		if (peekIs("("))
		{
			pos++;
			boolean value = or();
			expect(")");
			return value;
		}
		Object left = operand();
		String op = next().toUpperCase(Locale.ENGLISH);
		if (op.equals("NOT"))
			return !in(left, next().toUpperCase(Locale.ENGLISH));
		if (op.equals("IN") || op.equals("LIKE"))
			return in(left, op);
		Object right = operand();
		return compare(left, op, right);
	}

	private boolean in(Object left, String op)
	{
		if (op.equals("LIKE"))
		{
			Object pattern = operand();
			if (left == null || pattern == null)
				return false;
			StringBuilder regex = new StringBuilder();
			for (char c : pattern.toString().toCharArray())
				regex.append(c == '%' ? ".*" : c == '_' ? "." : Pattern.quote(String.valueOf(c)));
			return left.toString().matches(regex.toString());
		}
		if (!op.equals("IN"))
			throw new IllegalArgumentException("IN or LIKE expected, not " + op);
		expect("(");
		boolean found = false;
		do
		{
			found |= compare(left, "=", operand());
		}
		while (peekIs(",") && next() != null);
		expect(")");
		return found;
	}

	private Object operand()
	{
		String t = next();
		char c = t.charAt(0);
		if (c == '\'' || c == '"')
			return t.substring(1, t.length() - 1).replace("" + c + c, "" + c);
		if (Character.isDigit(c) || c == '-')
			return t;
		if (!Character.isLetter(c) && c != '_')
			throw new IllegalArgumentException("a name or a value expected, not " + t);
		int dot = t.indexOf('.');
		return properties.apply(dot < 0 ? t : t.substring(dot + 1));
	}

	private static boolean compare(Object left, String op, Object right)
	{
		if (left == null || right == null)
		{
			if (op.equals("=") || op.equals("=="))
				return left == right;
			if (op.equals("!=") || op.equals("<>"))
				return left != right;
			return false;
		}
		int cmp;
		Double l = number(left), r = number(right);
		if (l != null && r != null)
			cmp = l.compareTo(r);
		else
			cmp = left.toString().compareTo(right.toString());
		switch (op)
		{
		case "=": case "==":	return cmp == 0;
		case "!=": case "<>":	return cmp != 0;
		case "<":				return cmp < 0;
		case "<=":				return cmp <= 0;
		case ">":				return cmp > 0;
		case ">=":				return cmp >= 0;
		default:				throw new IllegalArgumentException("unknown operator " + op);
		}
	}

	private static Double number(Object o)
	{
		if (o instanceof Number)
			return Double.valueOf(((Number) o).doubleValue());
		try
		{
			return Double.valueOf(o.toString().trim());
		}
		catch (NumberFormatException e)
		{
			return null;
		}
	}

	private boolean peekIs(String token)
	{
		return pos < tokens.size() && tokens.get(pos).equalsIgnoreCase(token);
	}

	private String next()
	{
		if (pos >= tokens.size())
			throw new IllegalArgumentException("the condition ends too early");
		return tokens.get(pos++);
	}

	private void expect(String token)
	{
		if (!token.equalsIgnoreCase(next()))
			throw new IllegalArgumentException("'" + token + "' expected");
	}
}
