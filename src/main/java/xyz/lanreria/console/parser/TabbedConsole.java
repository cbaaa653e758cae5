package xyz.lanreria.console.parser;

/**
 * A console that indents its output by nesting level.
 */
public abstract class TabbedConsole {
    protected int tabLevel;

    public void tab() {
        tabLevel++;
    }

    public void untab() {
        tabLevel--;
    }

    /**
     * times must not be negative, since String.repeat rejects negative counts.
     */
    protected String multiply(String s, int times) {
        return s.repeat(times);
    }
}
