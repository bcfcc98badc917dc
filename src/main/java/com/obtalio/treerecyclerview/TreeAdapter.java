/*
 * RecyclerView adapter that shows a flat list of items as a tree. Each item's id and parent id
 * are read by reflection from its fields marked @NodeId and @NodePid; an item whose parent id
 * names no item in the list is a root. Rows are the tree walked depth first, roots at level 0,
 * children in list order, and a node's children show only while it is expanded. Nodes above the
 * given depth start expanded; clicking a row with children collapses or expands it, and that
 * choice is kept by id when items are added.
 */
package com.obtalio.treerecyclerview;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obtalio.treerecyclerview.annotation.NodeId;
import com.obtalio.treerecyclerview.annotation.NodePid;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class TreeAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int mDefaultExpandLevel;
    private final List<T> mData = new ArrayList<>();
    /** Expanded state chosen by clicks, by node id. */
    private final Map<Object, Boolean> mExpandedById = new HashMap<>();
    private final List<Node<T>> mRoots = new ArrayList<>();
    private final List<Node<T>> mVisible = new ArrayList<>();
    private Field mIdField;
    private Field mPidField;

    public TreeAdapter(Context context, List<T> data, int defaultExpandLevel)
            throws IllegalAccessException, IllegalArgumentException {
        mDefaultExpandLevel = defaultExpandLevel;
        mData.addAll(data);
        buildTree();
    }

    public abstract RecyclerView.ViewHolder onCreateTreeViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindTreeViewHolder(RecyclerView.ViewHolder holder, int position, T item,
                                              boolean isLeaf, boolean isExpand, int level);

    /**
     * Adds an item under the node its parent id names (or as a root), and places nodes already
     * shown whose parent it is under it. The caller notifies the change.
     */
    public void addData(T item) throws IllegalAccessException {
        mData.add(item);
        buildTree();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder holder = onCreateTreeViewHolder(parent, viewType);
        holder.itemView.setOnClickListener(view -> {
            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                toggle(position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Node<T> node = mVisible.get(position);
        onBindTreeViewHolder(holder, position, node.item, node.children.isEmpty(), node.expanded, node.level);
    }

    @Override
    public int getItemCount() {
        return mVisible.size();
    }

    private void toggle(int position) {
        Node<T> node = mVisible.get(position);
        if (node.children.isEmpty()) {
            return;
        }
        node.expanded = !node.expanded;
        mExpandedById.put(node.id, node.expanded);
        mVisible.clear();
        addVisible(mRoots);
        notifyDataSetChanged();
    }

    private void buildTree() throws IllegalAccessException {
        List<Node<T>> nodes = new ArrayList<>();
        Map<Object, Node<T>> byId = new HashMap<>();
        for (T item : mData) {
            findFields(item.getClass());
            Node<T> node = new Node<>(item, key(mIdField.get(item)), key(mPidField.get(item)));
            nodes.add(node);
            byId.put(node.id, node);
        }
        mRoots.clear();
        for (Node<T> node : nodes) {
            Node<T> parent = byId.get(node.pid);
            if (parent != null && parent != node) {
                parent.children.add(node);
            } else {
                mRoots.add(node);
            }
        }
        setLevels(mRoots, 0);
        mVisible.clear();
        addVisible(mRoots);
    }

    private void setLevels(List<Node<T>> nodes, int level) {
        for (Node<T> node : nodes) {
            node.level = level;
            Boolean expanded = mExpandedById.get(node.id);
            node.expanded = expanded != null ? expanded : level < mDefaultExpandLevel;
            setLevels(node.children, level + 1);
        }
    }

    private void addVisible(List<Node<T>> nodes) {
        for (Node<T> node : nodes) {
            mVisible.add(node);
            if (node.expanded) {
                addVisible(node.children);
            }
        }
    }

    private void findFields(Class<?> type) {
        if (mIdField != null && mIdField.getDeclaringClass().isAssignableFrom(type)) {
            return;
        }
        mIdField = null;
        mPidField = null;
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (mIdField == null && field.isAnnotationPresent(NodeId.class)) {
                    mIdField = field;
                } else if (mPidField == null && field.isAnnotationPresent(NodePid.class)) {
                    mPidField = field;
                }
            }
        }
        if (mIdField == null || mPidField == null) {
            throw new IllegalArgumentException(type.getName() + " has no @NodeId and @NodePid fields");
        }
        mIdField.setAccessible(true);
        mPidField.setAccessible(true);
    }

    /** Numbers of any type compare by value, so an Integer id matches a Long parent id. */
    private static Object key(Object value) {
        return value instanceof Number ? (Object) ((Number) value).longValue() : value;
    }

    private static class Node<T> {
        final T item;
        final Object id;
        final Object pid;
        final List<Node<T>> children = new ArrayList<>();
        int level;
        boolean expanded;

        Node(T item, Object id, Object pid) {
            this.item = item;
            this.id = id;
            this.pid = pid;
        }
    }
}
