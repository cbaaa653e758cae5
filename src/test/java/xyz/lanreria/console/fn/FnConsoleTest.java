/*
 * Checks console output and input handling: one test captures System.out and compares exact
 * escape-coded text, the other runs this class's main in a child JVM fed two lines.
 */
package xyz.lanreria.console.fn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class FnConsoleTest {
    @Test
    public void printsPrefixesIndentedByLevel() {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true));
        try {
            FnConsole console = new FnConsole();
            console.message("hi");
            console.tab();
            console.error("bad");
            console.untab();
            console.result(42);
            console.exit();
        } finally {
            // Restoring in finally keeps later output out of the buffer even if the console
            // throws.
            System.setOut(out);
        }
        // Each line begins with an escape-wrapped prefix; the error after one tab carries two "< "
        // units, the result at level zero one.
        assertEquals("\u001b[32m  \u001b[m\u001b[32mhi\u001b[m\n\u001b[31m< < \u001b[mbad\n"
                + "\u001b[32m< \u001b[m42\n", bytes.toString());
    }

    @Test
    public void readsLinePasswordAndEndOfInput() throws Exception {
        Process child = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                System.getProperty("java.class.path"), FnConsoleTest.class.getName()).start();
        // Closing stdin ends the child's input, so its third and fourth reads hit end of input.
        try (OutputStream in = child.getOutputStream()) {
            in.write("bob\nsecret\n".getBytes());
        }
        String output = new String(child.getInputStream().readAllBytes());
        // Six asterisks match the six-character password being masked.
        assertTrue(output, output.contains("******")
                && output.contains("[bob][secret][null][null]"));
    }

    public static void main(String[] args) {
        FnConsole console = new FnConsole();
        String line = console.read();
        String password = new String(console.readPassword());
        System.out.println("[" + line + "][" + password + "][" + console.read() + "]["
                + console.readPassword() + "]");
    }
}
