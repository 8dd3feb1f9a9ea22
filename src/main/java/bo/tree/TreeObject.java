package bo.tree;

/**
 * A node of the navigation tree; the parent link is set by TreeParent.addChild.
 */
public class TreeObject {
    /**
     * Null until a TreeParent adds this node; package-private so TreeParent can set it directly.
     */
    TreeParent parent;
    
    public TreeParent getParent() {
        return parent;
    }
}
