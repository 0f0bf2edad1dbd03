/*
 * Logs the extension's lifecycle and, during instance initialization, creates the ASM task from a
 * properties resource when no task with that ID exists yet. The constructor swaps standard output
 * for a file before printing anything, so later messages from these methods go to that file when
 * it opens. A failed task creation is logged and then reported to the caller as an init exception.
 */
package com.ibm.sysmgt.ASM;

import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGDefaultTask;
import com.syrerio.twg.engine.TWGExtension;
import com.syrerio.twg.engine.TWGExtensionInitException;
import com.syrerio.twg.engine.TWGExtensionTermException;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.TWGTaskCreationException;

import java.io.FileOutputStream;
import java.io.PrintStream;

public class ASMExtension extends TWGExtension {

    public ASMExtension() {
        // Redirect standard output to a log file...
        try {
            // System.setOut replaces standard output for the whole JVM, not just this class; if
            // the file cannot be opened, the exception is swallowed and output stays on the
            // previous stream.
            System.setOut(new PrintStream(new FileOutputStream("ASMExtension.out")));
        } catch (Exception e) {}

        // Show this extension and its properties...
        System.out.print("ASMExtension(): id=");

        try {
            // ObjectID() may throw when no valid ID is assigned, in which case "<invalid>" is
            // printed instead.
            System.out.println(ObjectID());
        } catch (InvalidObjectIDException e) {
            System.out.println("<invalid>");
        }

        getPropertySet().list(System.out);
        System.out.println("ASMExtension() done");
    }

    public void InitClassRegistration() throws TWGExtensionInitException {
        System.out.println("ASMExtension.InitClassRegistration() 01");
    }

    public void InitClassInstances() throws TWGExtensionInitException {
        System.out.println("ASMExtension.InitClassInstances()");

        boolean error = false;

        // Create the ASM task if it is not registered yet...
        if (!TWGTask.isTaskID("Netfinity|AdvancedSystemManagement")) {
            // This runs only when the task ID is not yet registered, which avoids a second task
            // with the same ID on repeated initialization.
            try {
                new TWGDefaultTask("/com/ibm/sysmgt/ASM/ASMTask.properties");
            } catch (TWGTaskCreationException e) {
                System.out.println("Task creation exception!!!");
                e.printStackTrace();
                error = true;
            }
        }

        // The catch only sets a flag, so the stack trace is printed before the init exception
        // reports the failure.
        if (error) {
            throw new TWGExtensionInitException("error creating TWGDefaultTask(s)");
        }
    }

    public void InitCompletion() throws TWGExtensionInitException {
        System.out.println("ASMExtension.InitCompletion()");

        boolean error = false;

        if (error) {
            throw new TWGExtensionInitException();
        }
    }

    public void TermBegin() throws TWGExtensionTermException {
        System.out.println("ASMExtension.TermBegin()");

        boolean error = false;

        if (error) {
            throw new TWGExtensionTermException();
        }
    }

    public void TermComplete() throws TWGExtensionTermException {
        System.out.println("ASMExtension.TermComplete()");

        boolean error = false;

        if (error) {
            throw new TWGExtensionTermException();
        }
    }

}
