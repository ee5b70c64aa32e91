package helper;

/**
 * Tab helper of the archives screen. Decompressing keeps a field of this type but never uses it.
 */
public class TabHelper {
}
