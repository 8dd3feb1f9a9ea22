/*
 * Declares a TreeParent subclass with no members, so it inherits all TreeParent behaviour
 * unchanged.
 */
package bo.tree;

public class TreeRoot extends TreeParent {
  
}
