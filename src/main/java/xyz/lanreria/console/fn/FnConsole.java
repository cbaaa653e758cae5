/*
 * Prints color-coded output and reads input lines through one jline ConsoleReader, giving each
 * line a green or red prefix built from a token and the inherited tabLevel. The reader sits in a
 * static field that the constructor assigns, so all instances share whichever reader was created
 * last. Every IOException is rethrown unchecked as a RuntimeException.
 */
package xyz.lanreria.console.fn;

import java.io.IOException;

import jline.console.ConsoleReader;

import org.fusesource.jansi.Ansi;

import xyz.lanreria.console.parser.TabbedConsole;

public class FnConsole extends TabbedConsole {
    /**
     * Must be assigned by a constructor before any other method runs.
     */
    private static ConsoleReader console;

    public FnConsole() {
        try {
            console = new ConsoleReader();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void message(Object m) {
        try {
            console.print(start(Ansi.Color.GREEN, " "));
            // The whole message is colored too, and reset restores the default color for later
            // output.
            console.println(Ansi.ansi().fg(Ansi.Color.GREEN).a(m.toString()).reset().toString());
            console.flush();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private String start(Ansi.Color color, String token) {
        // The prefix is built from the token plus a space and tabLevel + 1, so even level zero
        // gets a prefix.
        return Ansi.ansi().fg(color).a(multiply(token + " ", tabLevel + 1)).reset().toString();
    }

    public void result(Object r) {
        try {
            console.print(start(Ansi.Color.GREEN, "<"));
            // Results are uncolored after the prefix, unlike message.
            console.println(r.toString());
            console.flush();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void error(Object e) {
        try {
            console.print(start(Ansi.Color.RED, "<"));
            console.println(e.toString());
            console.flush();
        } catch (IOException ex) {
            throw new RuntimeException(ex);
        }
    }

    public String read() {
        try {
            // The prompt uses the same prefix style; jline returns null at end of input.
            return console.readLine(start(Ansi.Color.GREEN, ">"));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public char[] readPassword() {
        try {
            // The '*' mask echoes stars instead of the typed characters; null at end of input.
            String line = console.readLine(start(Ansi.Color.GREEN, ">"), '*');
            return line == null ? null : line.toCharArray();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void exit() {
        try {
            // Only flushes pending output and leaves the shared reader open.
            console.flush();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

}
