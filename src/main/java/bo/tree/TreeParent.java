package bo.tree;

import java.util.ArrayList;

/**
 * A node with children; getChildren returns a new array (empty, never null).
 */
public class TreeParent extends TreeObject {
    private ArrayList children = new ArrayList();
    
    public void addChild( TreeObject child ) {
        // Duplicates are kept: adding the same child twice lists it twice.
        children.add( child );
        child.parent = this;
    }
    public void removeChild( TreeObject child ) {
        children.remove( child );
    }
    public TreeObject[] getChildren() {
        // A sized copy of the list, so callers may change the array without touching the children.
        return ( TreeObject[] )children.toArray( new TreeObject[ children.size() ] );
    }
    public boolean hasChildren() {
        return children.size() > 0;
    }
}
