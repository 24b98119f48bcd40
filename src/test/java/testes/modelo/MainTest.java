/*
 * Captures what Main prints and compares it with the expected report lines for order 1.
 */
package testes.modelo;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import estoque.Main;

import org.junit.Assert;
import org.junit.Test;

public class MainTest {
    
    @Test
    public void reportOfOrder1() throws Exception {
        // Needs the sample rows of estoque.sql: 2 Caneta at 3.50 and 1 Caderno at 12.90.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            Main.main(new String[0]);
        } finally {
            // Restores the console even if main throws, so later tests still print normally.
            System.setOut(out);
        }
        String n = System.lineSeparator();
        // Each line total is quantity times unit price, 2 × 3.50 = 7.00 and 1 × 12.90 = 12.90, and
        // the last line is their sum, 19.90.
        Assert.assertEquals("2 Caneta por 7.00" + n + "1 Caderno por 12.90" + n + "19.90" + n, printed.toString());
    }
    
}
