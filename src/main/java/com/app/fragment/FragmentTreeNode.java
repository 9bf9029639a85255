/*
 * Wraps one RequestManagerFragment as a TreeNode, holding it in a final field.
 */
package com.app.fragment;

/**
 * The tree node of one RequestManagerFragment.
 */
class FragmentTreeNode implements TreeNode {
	final RequestManagerFragment fragment;

	FragmentTreeNode(RequestManagerFragment fragment) {
		this.fragment = fragment;
	}
}
