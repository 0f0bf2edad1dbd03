package com.syrerio.twg.snmp;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.jupiter.api.Test;

/**
 * The trap observer asks the MIB repository for an enterprise trap as
 * &lt;enterprise&gt;.&lt;n&gt; (the ".0" before the last number dropped); the repository answers
 * it with the trap that a compiled SNMPv1 MIB defines as &lt;enterprise&gt;.0.&lt;n&gt;.
 */
class TWGMIBRepositoryTest
{
    @Test
    void theObserversFormOfAnEnterpriseTrapFindsTheCompiledTrap() throws Exception
    {
        String mib = String.join("\n", "TEST-V1-MIB DEFINITIONS ::= BEGIN",
            "IMPORTS enterprises FROM RFC1155-SMI TRAP-TYPE FROM RFC-1215;",
            "testV1 OBJECT IDENTIFIER ::= { enterprises 99998 }",
            "testFell TRAP-TYPE ENTERPRISE testV1 DESCRIPTION \"The level fell.\" ::= 4", "END");
        try
        {
            assertEquals("TEST-V1-MIB", TWGMIBRepository.compile(mib, new ArrayList<String>()));
            TWGMIBItem2 trap = TWGMIBRepository.findTrap("1.3.6.1.4.1.99998.4");
            assertEquals("testFell", trap.getName());
            assertEquals("The level fell.", trap.getDescription());
            assertSame(trap, TWGMIBRepository.findTrap("1.3.6.1.4.1.99998.0.4"));
            assertNull(TWGMIBRepository.findTrap("1.3.6.1.4.1.99998.5"));
        }
        finally
        {
            TWGMIBRepository.unload("TEST-V1-MIB");
            Files.deleteIfExists(new File(TWGMIBRepository.mibDirectory(), "TEST-V1-MIB.mib").toPath());
        }
    }

    /** A value of names with their numbers, from the root, is the OID of those numbers. */
    @Test
    void namesWithNumbersGiveTheirNumbers() throws Exception
    {
        String mib = String.join("\n", "TEST-NUMBERS-MIB DEFINITIONS ::= BEGIN",
            "testNumbers OBJECT IDENTIFIER ::= { iso(1) org(3) dod(6) internet(1) private(4) enterprises(1) 99996 }", "END");
        try
        {
            assertEquals("TEST-NUMBERS-MIB", TWGMIBRepository.compile(mib, new ArrayList<String>()));
            assertEquals("testNumbers", TWGMIBRepository.find("1.3.6.1.4.1.99996").getName());
        }
        finally
        {
            TWGMIBRepository.unload("TEST-NUMBERS-MIB");
            Files.deleteIfExists(new File(TWGMIBRepository.mibDirectory(), "TEST-NUMBERS-MIB.mib").toPath());
        }
    }
}
