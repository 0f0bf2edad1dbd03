package com.syrerio.twg.cli;

/**
 * A bundle of command-line commands that the server runs (TWGCLIServer). Each command is a public
 * method of the bundle named after it:
 * <pre>
 * public int command(Locale clientLocale, String[] args, String[] fileBuffers,
 *     Writer client_stdout, Writer client_stderr, Reader client_stdin) throws IOException
 * </pre>
 * It gets the client's locale and arguments, the contents of the files the client sent, and
 * streams to the client; it returns the command's exit code. The bundles are named in
 * TWGCLIBundles.properties beside this interface.
 */
public interface TWGCLIBundle
{
}
