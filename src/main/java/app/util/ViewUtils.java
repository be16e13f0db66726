package app.util;

/**
 * The same helpers as util.ViewUtils, under the package this part of the code imports.
 */
public final class ViewUtils extends util.ViewUtils {
}
