/*
 * Reads a whole script, splits it into tokens and parses them by recursive descent into a tree of
 * operations, with a SequenceOperation as the body. A statement is a comment, if/else, return, a
 * variable or attribute assignment, or an expression. An expression chains attribute accesses onto
 * a primary, and name(args) builds, by reflection, the operation class of that name. The token
 * list and position serve only parsing in getScript. run then invokes the body against the
 * caller's variable map, and a return statement ends the run through a
 * ReturnBreakContinueException that carries its value.
 */
package common.interpreter.engine;

import common.context.AustinContext;
import common.enum_.gen.ScriptContextEnum;
import common.error.AustinException;
import common.interpreter.interfaces.IOperation;
import common.interpreter.operation.COperation;
import common.interpreter.operation.CommentOperation;
import common.interpreter.operation.ConstOperation;
import common.interpreter.operation.GetAttrOperation;
import common.interpreter.operation.GetOperation;
import common.interpreter.operation.IfElseOperation;
import common.interpreter.operation.ReturnOperation;
import common.interpreter.operation.SequenceOperation;
import common.interpreter.operation.SetAttrOperation;
import common.interpreter.operation.SetOperation;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * A parsed script: its statements, run against the caller's variables.
 */
public class Script
{
	/**
	 * The kinds of token: names, quoted strings, digit runs, single punctuation characters, line
	 * comments and the one end marker.
	 */
	private static final int IDENT = 0, STRING = 1, INTEGER = 2, PUNCT = 3, COMMENT = 4, END = 5;

	/** a token of the script text */
	private static class Token
	{
		/**
		 * iLine is the line where the token starts; iBegin and iEnd are character offsets in the
		 * text, with iEnd exclusive.
		 */
		int iKind, iLine, iBegin, iEnd;
		String sText;
	}

	private SequenceOperation m_iopBody;
	private ArrayList m_alTokens = new ArrayList();
	/**
	 * The index of the next unread token, used by peek and advanced by next.
	 */
	private int m_iPos = 0;

	/**
	 * Parses the script.
	 * @throws AustinException naming the line of a syntax error or an unknown function
	 */
	public static Script getScript(AustinContext ctx, Reader reader) throws AustinException
	{
		StringWriter sw = new StringWriter();
		try
		{
			// The whole text is read first, because the tokenizer works on one string.
			reader.transferTo(sw);
		}
		catch (IOException e)
		{
			throw new AustinException("Cannot read the script", e);
		}
		Script script = new Script();
		script.tokenize(sw.toString());
		script.m_iopBody = script.parseStatements();
		// parseStatements also stops at a closing brace, so a stray } at the top level ends up
		// here and is reported.
		if (script.peek().iKind != END)
			throw syntaxError(script.peek(), "unexpected " + script.peek().sText);
		return script;
	}

	/**
	 * Puts ctx into hmEnv and runs the script there.
	 * @return the value of the return that ended it, or null
	 */
	public Object run(AustinContext ctx, HashMap hmEnv) throws AustinException
	{
		// Replaces any value that the caller put under ctx.
		hmEnv.put(ScriptContextEnum.CTX_ENUM.db, ctx);
		try
		{
			m_iopBody.invoke(hmEnv);
			// A script that finishes without a return yields null.
			return null;
		}
		catch (ReturnBreakContinueException e)
		{
			// A return throws this exception to leave every nested operation at once; any other
			// AustinException passes on to the caller.
			return e.getValue();
		}
	}

	private void tokenize(String s) throws AustinException
	{
		// iCounted marks how far newlines have been counted, so each character is checked only
		// once for the line number.
		int iLine = 1, iCounted = 0, i = 0;
		while (true)
		{
			while (i < s.length() && Character.isWhitespace(s.charAt(i)))
				i++;
			// This also counts the newlines inside the previous token: a string holding one
			// newline raises the next token's line by one.
			for (; iCounted < i; iCounted++)
			{
				if (s.charAt(iCounted) == '\n')
					iLine++;
			}
			Token tok = new Token();
			tok.iLine = iLine;
			tok.iBegin = i;
			// The list always ends with one END token, so peek and peekNext never index past it.
			if (i == s.length())
			{
				tok.iKind = END;
				tok.sText = "end of script";
				tok.iEnd = i;
				m_alTokens.add(tok);
				return;
			}
			char c = s.charAt(i);
			// Tested before the punctuation, since / alone is not a valid character.
			if (s.startsWith("//", i))
			{
				tok.iKind = COMMENT;
				// A comment runs up to the newline, leaves the newline out, and its text keeps the
				// two slashes.
				while (i < s.length() && s.charAt(i) != '\n')
					i++;
			}
			else if (c == '"')
			{
				tok.iKind = STRING;
				// indexOf gives -1 when no closing quote follows, and -1 + 1 = 0 is the test
				// below. A string has no escapes and ends at the next quote.
				i = s.indexOf('"', i + 1) + 1;
				if (i == 0)
					throw new AustinException("Syntax error at line " + iLine + ": unterminated string");
			}
			else if (Character.isDigit(c))
			{
				tok.iKind = INTEGER;
				while (i < s.length() && Character.isDigit(s.charAt(i)))
					i++;
			}
			else if (Character.isLetter(c) || c == '_')
			{
				tok.iKind = IDENT;
				while (i < s.length() && (Character.isLetterOrDigit(s.charAt(i)) || s.charAt(i) == '_'))
					i++;
			}
			else if ("(){}[].,;=".indexOf(c) >= 0)
			{
				// Every punctuation token is a single character, so == is one token and not an
				// operator.
				tok.iKind = PUNCT;
				i++;
			}
			else
				throw new AustinException("Syntax error at line " + iLine + ": unexpected " + c);
			tok.iEnd = i;
			tok.sText = s.substring(tok.iBegin, i);
			m_alTokens.add(tok);
		}
	}

	private Token peek()
	{
		return (Token) m_alTokens.get(m_iPos);
	}

	private Token peekNext()
	{
		// Clamped to the last index, so at the end this returns the END token.
		return (Token) m_alTokens.get(Math.min(m_iPos + 1, m_alTokens.size() - 1));
	}

	private Token next()
	{
		Token tok = peek();
		// Never moves past END, so reading on at the end keeps returning END, and errors then name
		// end of script.
		if (tok.iKind != END)
			m_iPos++;
		return tok;
	}

	private static boolean isPunct(Token tok, String s)
	{
		return tok.iKind == PUNCT && tok.sText.equals(s);
	}

	private static boolean isWord(Token tok, String s)
	{
		return tok.iKind == IDENT && tok.sText.equals(s);
	}

	private void expect(String s) throws AustinException
	{
		Token tok = next();
		if (!isPunct(tok, s))
			throw syntaxError(tok, "expected " + s + " instead of " + tok.sText);
	}

	private static AustinException syntaxError(Token tok, String sWhat)
	{
		return new AustinException("Syntax error at line " + tok.iLine + ": " + sWhat);
	}

	/**
	 * script := stmt* ; stops before a closing brace or the end
	 */
	private SequenceOperation parseStatements() throws AustinException
	{
		SequenceOperation seq = new SequenceOperation();
		// Stopping at } lets parseBlock reuse this loop and consume the brace itself.
		while (peek().iKind != END && !isPunct(peek(), "}"))
			seq.add(parseStatement());
		return seq;
	}

	/**
	 * block := '{' stmt* '}'
	 */
	private SequenceOperation parseBlock() throws AustinException
	{
		expect("{");
		SequenceOperation seq = parseStatements();
		expect("}");
		return seq;
	}

	/**
	 * stmt := comment | if | return | IDENT '=' expr ';' | expr '.' IDENT '=' expr ';' | expr ';'
	 */
	private IOperation parseStatement() throws AustinException
	{
		Token tok = peek();
		IOperation op;
		if (tok.iKind == COMMENT)
		{
			next();
			// substring(2) drops the two slashes.
			op = new CommentOperation(tok.sText.substring(2));
		}
		else if (isWord(tok, "if"))
		{
			next();
			expect("(");
			IOperation iopCond = parseExpression();
			expect(")");
			IOperation iopIfTrue = parseBlock();
			if (isWord(peek(), "else"))
			{
				next();
				op = new IfElseOperation(iopCond, iopIfTrue, parseBlock());
			}
			else
				op = new IfElseOperation(iopCond, iopIfTrue);
		}
		else if (isWord(tok, "return"))
		{
			next();
			// A bare return; returns null.
			op = new ReturnOperation(isPunct(peek(), ";") ? new ConstOperation(null) : parseExpression());
			expect(";");
		}
		else if (tok.iKind == IDENT && isPunct(peekNext(), "="))
		{
			// Two tokens of lookahead tell x = 1; from a.b = 1; and from a call. Here the name and
			// the = are consumed.
			next();
			next();
			op = new SetOperation(tok.sText, parseExpression());
			expect(";");
		}
		else
		{
			op = parseExpression();
			if (isPunct(peek(), "="))
			{
				// Only an attribute access such as spec.name or spec[k] can be assigned. A call or
				// a constant on the left of = is a syntax error.
				if (!(op instanceof GetAttrOperation))
					throw syntaxError(peek(), "cannot assign to this");
				next();
				GetAttrOperation iopTarget = (GetAttrOperation) op;
				op = new SetAttrOperation(iopTarget.getObj(), iopTarget.getAttr(), parseExpression());
			}
			expect(";");
		}
		// The offsets run from the statement's first token to the end of the last token it
		// consumed, its ; or }. With m_iPos - 1 indexing that token, x = 1; at offset 10 gets
		// begin 10 and end 16.
		op.setOffset(tok.iLine, tok.iBegin, ((Token) m_alTokens.get(m_iPos - 1)).iEnd);
		return op;
	}

	/**
	 * expr := primary ('.' IDENT | '[' expr ']')*
	 */
	private IOperation parseExpression() throws AustinException
	{
		IOperation op = parsePrimary();
		while (true)
		{
			if (isPunct(peek(), "."))
			{
				next();
				Token tokAttr = next();
				if (tokAttr.iKind != IDENT)
					throw syntaxError(tokAttr, "expected a name instead of " + tokAttr.sText);
				// The name after the dot becomes a constant key, so a.b and a["b"] build the same
				// operation.
				op = new GetAttrOperation(op, new ConstOperation(tokAttr.sText));
			}
			else if (isPunct(peek(), "["))
			{
				next();
				IOperation iopAttr = parseExpression();
				expect("]");
				op = new GetAttrOperation(op, iopAttr);
			}
			else
				return op;
		}
	}

	/**
	 * primary := "string" | integer | null | true | false | IDENT '(' args ')' | IDENT | '(' expr ')'
	 */
	private IOperation parsePrimary() throws AustinException
	{
		Token tok = next();
		if (tok.iKind == STRING)
			return new ConstOperation(tok.sText.substring(1, tok.sText.length() - 1));
		// Integer.valueOf throws NumberFormatException for a digit run beyond the int range.
		if (tok.iKind == INTEGER)
			return new ConstOperation(Integer.valueOf(tok.sText));
		if (isWord(tok, "null"))
			return new ConstOperation(null);
		if (isWord(tok, "true") || isWord(tok, "false"))
			return new ConstOperation(Boolean.valueOf(tok.sText));
		// A name directly followed by ( is a call; keywords are handled only at the statement
		// level.
		if (tok.iKind == IDENT && isPunct(peek(), "("))
			return parseFunction(tok);
		if (tok.iKind == IDENT)
			return new GetOperation(tok.sText);
		if (isPunct(tok, "("))
		{
			IOperation op = parseExpression();
			expect(")");
			return op;
		}
		throw syntaxError(tok, "unexpected " + tok.sText);
	}

	/**
	 * name(args) makes the operation class of that name and hands it the arguments.
	 */
	private IOperation parseFunction(Token tok) throws AustinException
	{
		expect("(");
		ArrayList alArgs = new ArrayList();
		if (!isPunct(peek(), ")"))
		{
			alArgs.add(parseExpression());
			while (isPunct(peek(), ","))
			{
				next();
				alArgs.add(parseExpression());
			}
		}
		expect(")");
		// The first letter is upper-cased and Operation is appended, so myFunc(...) loads
		// common.interpreter.operation.MyFuncOperation.
		String sClass = "common.interpreter.operation." + Character.toUpperCase(tok.sText.charAt(0)) + tok.sText.substring(1) + "Operation";
		COperation op;
		try
		{
			// The class needs a no-argument constructor; a missing class or constructor is
			// reported as an unknown function.
			op = (COperation) Class.forName(sClass).getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new AustinException("Unknown function " + tok.sText + " at line " + tok.iLine, e);
		}
		// The parsed arguments become the operation's children.
		op.init(alArgs);
		return op;
	}
}
