package com.app.fragment;

/**
 * A place in the tree of RequestManagerFragments of one activity.
 */
public interface TreeNode {
}
