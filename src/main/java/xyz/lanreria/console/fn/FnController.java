package xyz.lanreria.console.fn;

/**
 * Marks a class as a controller.
 */
public @interface FnController {

}
