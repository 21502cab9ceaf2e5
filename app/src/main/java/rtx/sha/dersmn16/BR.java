/*
 * Declares one binding property id, _all, with value zero.
 */
package rtx.sha.dersmn16;

public class BR {
  public static final int _all = 0;
}
