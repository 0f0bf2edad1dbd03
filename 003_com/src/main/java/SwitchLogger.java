import com.syrerio.twg.softwaredist.ioflash.SwitchAppLogger;

import java.util.logging.Level;
import java.util.logging.Logger;

// an implementation of SwitchAppLogger that forwards the ioflash library's
// messages to a JSR-47 Logger at level FINE
class SwitchLogger implements SwitchAppLogger
{
    private Logger logger;

    // constructor
    SwitchLogger(Logger logger) throws Exception
    {
        // Rejecting null here lets log() use the logger with no null check.
        if (logger == null) throw new Exception("IOFLASH.Switch Null logger");
        this.logger = logger;
    }

    public void log(String msg)
    {
        if (logger.isLoggable(Level.FINE) == true )
            logger.logp(Level.FINE, "IOFLASH.Switch", "update", msg);
    }
}
