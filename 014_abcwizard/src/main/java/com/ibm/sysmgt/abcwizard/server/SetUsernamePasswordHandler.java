package com.ibm.sysmgt.abcwizard.server;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The wizard command SetUsernamePassword (args moduleType, moduleModel, userid, password) keeps
 * the user that the switch modules of a model are to get.
 */
class SetUsernamePasswordHandler implements ABCWizardCommandReceivedListener, Serializable
{
    public String commandReceived(Long session, HashMap args, HashMap res)
    {
        String user = (String) args.get("userid");
        String password = (String) args.get("password");
        if (user == null || password == null)
            return "UNKNOWN_FAILURE";
        ABCWizardServerFactory.getServer().getSettings(session).put(key((String) args.get("moduleType"),
            (String) args.get("moduleModel")), new String[] { user, password });
        return "SUCCESS";
    }

    private static String key(String type, String model)
    {
        return "user." + type + "." + model;
    }

    /**
     * @return the user ID and password kept for the type and model
     * @throws ABCWizardFatalException when none were sent
     */
    static String[] getUsernamePassword(Long session, String moduleType, String moduleModel) throws ABCWizardFatalException
    {
        String[] idPw = (String[]) ABCWizardServerFactory.getServer().getSettings(session).get(key(moduleType, moduleModel));
        if (idPw == null)
            throw new ABCWizardFatalException("no user ID and password for " + moduleType + " " + moduleModel);
        return idPw;
    }
}
