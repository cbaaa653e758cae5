/*
 * Prompts for a name and a password, prints an indented greeting with the password's length,
 * reports an empty name as an error, then exits.
 */
import xyz.lanreria.console.fn.FnConsole;
import xyz.lanreria.console.fn.FnController;

@FnController
public class Example {
    public static void main(String[] args) {
        FnConsole console = new FnConsole();
        console.message("Name?");
        String name = console.read();
        console.message("Password?");
        char[] password = console.readPassword();
        // Either read yields null at end of input.
        if (name == null || password == null) {
            return; // end of input
        }
        console.tab();
        console.result("Hello " + name + ", your password has " + password.length + " characters");
        console.untab();
        if (name.isEmpty()) {
            console.error("The name was empty");
        }
        console.exit();
    }
}
