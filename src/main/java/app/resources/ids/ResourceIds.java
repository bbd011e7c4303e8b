/*
 * Holds five shared static int arrays; final fixes only each array reference, so an element
 * changed by any caller is seen by every reader.
 */
package app.resources.ids;

public abstract class ResourceIds {
    public static final int[] cardAttrs = {16842960, 2130969018, 2130969082, 2130969095, 2130969298, 2130969620, 2130969621,
            2130969622, 2130969623, 2130969624, 2130969675};
    public static final int[] buttonAttrs = {16842755, 16843245, 2130968649, 2130969569};
    public static final int[] ratingAttrs = {16844014, 2130968578, 2130969495, 2130970068};
    public static final int[] badgeAttrs = {2130969828};
    public static final int[] layoutAttrs = {16842753, 16842960, 2130969693};
}
