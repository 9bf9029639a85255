/*
 * Fragment that carries a RequestManager for its host and passes the host's lifecycle on: onStart,
 * onStop and onDestroy go to a FragmentLifecycle, and onLowMemory goes to the manager if one is
 * set. On attach, each instance asks FragmentRetriever for the fragment kept for the activity's
 * support FragmentManager and registers in that fragment's child set. On detach it unregisters
 * again.
 */
package com.app.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.support.v4.app.Fragment;

import com.app.request.RequestManager;

import java.util.HashSet;

public class RequestManagerFragment extends Fragment{
	 private final FragmentLifecycle lifecycle;  
	    private final TreeNode treeNode;  
	    /**
	     * Raw set of fragments that attached under this one; entries are added in the children's
	     * onAttach and removed one by one in their onDetach.
	     */
	    private final HashSet childFragments;  
	    private RequestManager requestManager;  
	    private RequestManagerFragment parentFragment;  
	    /**
	     * Framework re-creation goes through this no-argument form, which gives the fragment a
	     * lifecycle of its own.
	     */
	    public RequestManagerFragment(){  
	        this(new FragmentLifecycle());  
	    }  
	    /**
	     * Lets a caller supply the FragmentLifecycle; ValidFragment is suppressed because
	     * fragments restored by the system use the no-argument constructor instead.
	     */
	    @SuppressLint("ValidFragment")  
		public RequestManagerFragment(FragmentLifecycle lifecycle){  
	        this.childFragments = new HashSet();  
	        this.treeNode = new FragmentTreeNode(this);  
	        this.lifecycle = lifecycle;  
	    }  
	    private void addChildFragment(RequestManagerFragment childFragment){  
	        childFragments.add(childFragment);  
	    }  
	    private void removeChildFragment(RequestManagerFragment childFragment){  
	        childFragments.remove(childFragment);  
	    }  
	    FragmentLifecycle getLifecycle(){  
	        return lifecycle;  
	    }  
	    public RequestManager getRequestManager(){  
	        return requestManager;  
	    }  
	    @Override  
	    public void onAttach(Activity activity){  
	        super.onAttach(activity);  
	        // register with the fragment kept for the hosting activity, unless this is that fragment
	        parentFragment = FragmentRetriever.getInstance().getFragment(getActivity().getSupportFragmentManager());  
	        // When the retriever hands back this very fragment, it is not added to its own child
	        // set, but parentFragment still points at itself, so the removal in onDetach is then a
	        // no-op on an absent entry.
	        if(parentFragment != this){  
	            parentFragment.addChildFragment(this);  
	        }  
	    }  
	    public void setRequestManager(RequestManager requestManager){  
	        this.requestManager = requestManager;  
	    }  
	    public TreeNode getTreeNode(){  
	        return treeNode;  
	    }  
	    @Override  
	    public void onStart(){  
	        super.onStart();  
	        lifecycle.onStart();  
	    }  
	    @Override  
	    public void onStop(){  
	        super.onStop();  
	        lifecycle.onStop();  
	    }  
	    @Override  
	    public void onLowMemory(){  
	        super.onLowMemory();  
	        if(requestManager != null){  
	            requestManager.onLowMemory();  
	        }  
	    }  
	    @Override  
	    public void onDestroy(){  
	        super.onDestroy();  
	        lifecycle.onDestroy();  
	    }  
	    @Override  
	    public void onDetach(){  
	        super.onDetach();  
	        // Null when onAttach never ran; clearing the reference afterwards keeps a second
	        // onDetach from removing again and drops the link to the parent.
	        if(parentFragment != null){  
	            parentFragment.removeChildFragment(this);  
	            parentFragment = null;  
	        }  
	    }      
}
