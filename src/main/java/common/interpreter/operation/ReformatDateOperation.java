/*
 * Converts a date string from one format and locale to another inside the script interpreter.
 * _init takes the date, its source format and its source locale as required operands, plus an
 * optional target format and target locale. _invoke evaluates whichever operands exist and fills
 * each missing one from the script context or a fixed default. It then parses the date with
 * DateUtils.parseDate and returns it formatted by SimpleDateFormat; an empty date yields null, and
 * an unparseable one raises an AustinException.
 */
package common.interpreter.operation;

import common.context.AustinContext;
import common.enum_.gen.ScriptContextEnum;
import common.enum_.gen.UserSettingEnum;
import common.error.AustinException;
import common.interpreter.interfaces.IOperation;
import common.locale.ResourceList;
import common.util.DateUtils;
import common.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class ReformatDateOperation
    extends COperation
{
	public static final String copyright="Licensed Material - Property of Acme , 5724-I68. (C) Copyright Acme Corp. 2000, 2004 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";
	private static final String cvsHeader = "$Header: //depot/dev/release/5_1_0_3_gdspatches/main/src/java/common/interpreter/operation/ReformatDateOperation.java#1 $";
	private static final String cvsTagName = "$Name$";

    IOperation m_iopOrigDate;
    IOperation m_iopOrigFormat;
    IOperation m_iopNewFormat;
    IOperation m_iopOrigLocale;
    IOperation m_iopNewLocale;

    protected void _init(ArrayList alArgs) throws AustinException
    {
        int i = 0;
        // Argument order is date, source format, source locale, then target format and target
        // locale; fewer than three arguments makes alArgs.get throw.
        m_iopOrigDate = (IOperation) alArgs.get(i++);
        m_iopOrigFormat = (IOperation) alArgs.get(i++);
        m_iopOrigLocale = (IOperation) alArgs.get(i++);
        if (alArgs.size() > i) {
            m_iopNewFormat = (IOperation) alArgs.get(i++);
        }
	if (alArgs.size() > i) {
            m_iopNewLocale= (IOperation) alArgs.get(i++);
        }
    }

    protected Object _invoke(HashMap hmEnv) throws AustinException
    {
        // The context is cast before any check, though it is only used to supply defaults and the
        // error message.
        AustinContext ctx = (AustinContext)getVariable(hmEnv, ScriptContextEnum.CTX_ENUM.db);
        String sOrigDate = null;
        if (m_iopOrigDate != null) {
            sOrigDate = (String)
                (m_iopOrigDate.invoke(hmEnv));
        }
        String sOrigFormat = null;
        if (m_iopOrigFormat != null) {
            sOrigFormat = (String)
                (m_iopOrigFormat.invoke(hmEnv));
        }
        Locale origLocale = null;
        if (m_iopOrigLocale != null) {
            origLocale = (Locale)
                (m_iopOrigLocale.invoke(hmEnv));
        }
        String sNewFormat = null;
        if (m_iopNewFormat != null) {
            sNewFormat = (String)
                (m_iopNewFormat.invoke(hmEnv));
        }
        Locale newLocale = null;
        if (m_iopNewLocale!= null) {
            newLocale = (Locale)
                (m_iopNewLocale.invoke(hmEnv));
        }
        // With null as the fallback, a date that checkString rejects makes the operation return
        // null before any default or parsing is applied.
        if (StringUtils.checkString(sOrigDate, null) == null) {
            return(null);
        } 
        if (origLocale == null) {
            origLocale = ctx.getLocaleContext().getLocale();
        } 
        // The source format falls back first to the user's date-time output setting, then to
        // dd-MM-yyyy HH:mm:ss when that setting gives nothing usable.
        if (sOrigFormat == null) {
            sOrigFormat =
                StringUtils.checkString(ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.DATETIMEOUTPUTFORMAT_ENUM.db, "DEFAULT_INSTANCE"),
                "dd-MM-yyyy HH:mm:ss");
        }
        // Together with the Locale.US default below, this pattern gives English day and month
        // abbreviations, the time, a zone name and a four-digit year, in that order.
        if (sNewFormat == null) {
            sNewFormat = "EEE MMM dd HH:mm:ss zzz yyyy";
        }
        if (newLocale==null) {
            newLocale = Locale.US;
				}
        SimpleDateFormat newFormat = new SimpleDateFormat(sNewFormat, newLocale);

        String sNewDate = "";
        Date oldDate = null;
        Exception sourceExn = null;
        try {
            oldDate = DateUtils.parseDate(sOrigDate, sOrigFormat, origLocale, true);
        } catch (Exception e) {
            sourceExn = e;
        }
        // The failure is remembered and rethrown after the try, so the wrapping AustinException is
        // raised outside the catch; its message quotes the original string and it keeps the parse
        // error as cause.
        if (sourceExn != null) {
            throw new AustinException(ctx.getMessage(ResourceList.UTIL_ERROR_INVALID_DATA_FORMAT, new Object[] { sOrigDate }), sourceExn);
        }
        sNewDate = newFormat.format(oldDate);
        return(sNewDate);
    }
}
