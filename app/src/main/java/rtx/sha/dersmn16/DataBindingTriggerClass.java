/*
 * Declares an empty public class with no fields or methods.
 */
package rtx.sha.dersmn16;

public class DataBindingTriggerClass {
}
