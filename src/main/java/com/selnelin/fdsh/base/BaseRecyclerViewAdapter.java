/*
 * Generic RecyclerView adapter that holds a list of items, inflates one layout for every row, and
 * hands each row to subclasses through bindItem. onCreateViewHolder builds the holder by
 * reflection: it walks the adapter's class chain for a type argument that is a BaseViewHolder
 * subclass and calls its View constructor, falling back to a plain BaseViewHolder. Each holder
 * keeps a back-reference to the adapter so its child-view handlers can reach the adapter's child
 * listeners. The list-changing methods create the list lazily and call notifyDataSetChanged after
 * each change, while row click and long-click handlers are reset on every bind.
 */
package com.selnelin.fdsh.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class BaseRecyclerViewAdapter<T, V extends BaseRecyclerViewAdapter.BaseViewHolder> extends RecyclerView.Adapter<V> {


    /**
     * All four listeners are read when a click happens, not when a row is bound, so setting one
     * after rows are shown still takes effect.
     */
    private OnItemClickListener itemClickListener;

    private OnItemLongClickListener itemLongClickListener;

    private OnItemChildClickListener itemChildClickListener;

    private OnItemChildLongClickListener itemChildLongClickListener;

    /**
     * Taken from the parent in onCreateViewHolder, so it stays null until the first row is
     * created.
     */
    public Context context;

    /**
     * Null until an add or set method runs; while null, getItemCount returns 0 and
     * onBindViewHolder does nothing.
     */
    public List<T> items;

    /**
     * Layout inflated for every row; the no-arg constructor leaves it 0, so a subclass using it
     * must assign layoutId before the first row is created.
     */
    public int layoutId;

    public BaseRecyclerViewAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    public BaseRecyclerViewAdapter() {
        this(0);
    }

    /**
     * Used by the anonymous handlers in onBindViewHolder to fetch the current listener, which may
     * be null.
     */
    public static OnItemClickListener clickListenerOf(BaseRecyclerViewAdapter adapter) {
        return adapter.itemClickListener;
    }

    public static OnItemLongClickListener longClickListenerOf(BaseRecyclerViewAdapter adapter) {
        return adapter.itemLongClickListener;
    }

    /**
     * Called at the end of every onBindViewHolder, after the row handlers are reset; item is the
     * list entry at position and can be null only if the list itself holds nulls, since add skips
     * them but setNewData does not.
     */
    public abstract void bindItem(@NonNull V holder, int position, @Nullable T item);

    @Override
    public void onBindViewHolder(@NonNull V holder, @SuppressLint("RecyclerView") final int position) {
        // With no list the row is left as it was, keeping any handlers and content from an earlier
        // bind.
        if (items == null) {
            return;
        }

        // The handlers are replaced on every bind because rows are recycled; position is fixed at
        // bind time, so the listener gets the position the row had when it was last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (clickListenerOf(BaseRecyclerViewAdapter.this) != null) {
                    clickListenerOf(BaseRecyclerViewAdapter.this).onItemClick(BaseRecyclerViewAdapter.this, holder.itemView, position);
                }
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                if (longClickListenerOf(BaseRecyclerViewAdapter.this) != null) {
                    longClickListenerOf(BaseRecyclerViewAdapter.this).onItemLongClick(BaseRecyclerViewAdapter.this, holder.itemView, position);
                    // The press is consumed whenever a listener is set, whatever the listener
                    // returns; with none it returns false so the view handles the press normally.
                    return true;
                }
                return false;
            }
        });

        // items.get throws if position is past the end of the list.
        bindItem(holder, position, items.get(position));
    }

    @NonNull
    @Override
    public V onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        // setAdapter must follow creation so the holder's child click handlers can reach this
        // adapter's child listeners.
        V holder = createBaseViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
        holder.setAdapter(this);
        return holder;
    }

    @Override
    public int getItemCount() {

        return items == null ? 0 : items.size();
    }

    /**
     * Searches from the runtime class upward: for MyAdapter extends BaseRecyclerViewAdapter<Foo,
     * MyHolder>, the first step finds MyHolder among the type arguments of MyAdapter's generic
     * superclass. If no class up to Object declares a holder type, a plain BaseViewHolder is used,
     * so a subclass whose V is narrower needs its holder class found here.
     */
    public V createBaseViewHolder(View view) {
        Class temp = getClass();
        Class holderClass = null;
        while (holderClass == null && null != temp) {
            holderClass = findViewHolderClass(temp);
            temp = temp.getSuperclass();
        }
        //如果没有找到
        V holder = holderClass == null ? (V) new BaseViewHolder(view) : instantiateViewHolder(holderClass, view);
        // instantiateViewHolder returns null when the constructor is missing or throws, and the
        // same plain-holder fallback applies.
        return holder != null ? holder : (V) new BaseViewHolder(view);
    }

    /**
     * A null argument still creates the empty list but skips the refresh; otherwise entries are
     * appended in order.
     */
    public void addAll(List<T> data) {
        if (items == null) {
            items = new ArrayList<>();
        }

        if (data == null) {
            return;
        }

        items.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Null items are skipped, so add never puts null into the list.
     */
    public void add(T data) {
        if (items == null) {
            items = new ArrayList<>();
        }

        if (data == null) {
            return;
        }

        items.add(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list itself; changes made through it need a manual notify call.
     */
    public List<T> getData() {
        return items;
    }

    /**
     * Keeps the caller's list as the adapter's storage, so later add or addAll calls write into it
     * and it must support adding; passing null keeps the current items instead of clearing them.
     */
    public void setNewData(List<T> data) {
        if (items == null) {
            items = new ArrayList<>();
        }

        if (data == null) {
            return;
        }
        items = data;
        notifyDataSetChanged();
    }

    /**
     * Throws NullPointerException before any data is set and IndexOutOfBoundsException for
     * positions outside 0..size-1.
     */
    public T getItem(int positon) {
        return items.get(positon);
    }

    /**
     * Out-of-range positions and null items are silently ignored; with 3 items, positon 3 fails
     * the check because 3 > 3 - 1, and nothing changes.
     */
    public void setItem(int positon, T item) {
        if (items == null) {
            items = new ArrayList<>();
        }

        if (item == null) {
            return;
        }

        if (positon < 0 || positon > items.size() - 1) {
            return;
        }

        items.set(positon, item);
        notifyDataSetChanged();

    }

    @Nullable
    public final OnItemChildClickListener getOnItemChildClickListener() {
        return itemChildClickListener;
    }

    /**
     * Fires for child views registered through BaseViewHolder.setChildClickListeners.
     */
    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.itemChildClickListener = onItemChildClickListener;
    }

    @Nullable
    public final OnItemChildLongClickListener getOnItemChildLongClickListener() {
        return this.itemChildLongClickListener;
    }

    public void setOnItemChildLongClickListener(OnItemChildLongClickListener onItemChildLongClickListener) {
        this.itemChildLongClickListener = onItemChildLongClickListener;
    }

    public final OnItemClickListener getOnItemClickListener() {
        return itemClickListener;
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public final OnItemLongClickListener getOnItemLongClickListener() {
        return itemLongClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.itemLongClickListener = onItemLongClickListener;
    }

    /**
     * Inspects only the direct generic superclass of clazz: a type argument that is a
     * BaseViewHolder subclass is returned, and a parameterized one such as Holder<X> yields its
     * raw class Holder. Arguments are checked in order, so an item type T that is itself a holder
     * would win over V. Returns null when the superclass is not parameterized, which is why
     * createBaseViewHolder keeps climbing.
     */
    private Class findViewHolderClass(Class<?> clazz) {
        Type genericSuperclass = clazz.getGenericSuperclass();

        if (genericSuperclass instanceof ParameterizedType) {
            //获取泛型类型的实际类型
            for (Type item : ((ParameterizedType) genericSuperclass).getActualTypeArguments()) {

                if (item instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) item)) {
                    //找到viewHolder类，直接返回
                    return (Class) item;
                } else if (item instanceof ParameterizedType) {
                    //在一次判断是否ParameterizedType
                    Type rawType = ((ParameterizedType) item).getRawType();

                    if (rawType instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) rawType)) {
                        return (Class) rawType;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Top-level and static nested holders need a constructor taking only a View; non-static member
     * classes also receive this adapter as the outer instance. Any reflection failure prints its
     * stack trace and yields null.
     */
    private V instantiateViewHolder(Class holderClass, View view) {

        try {
            Constructor constructor;
            if (!holderClass.isMemberClass() || Modifier.isStatic(holderClass.getModifiers())) {
                constructor = holderClass.getDeclaredConstructor(View.class);
                // Lets private or package-private constructors be called.
                constructor.setAccessible(true);
                return (V) constructor.newInstance(view);
            }

            // non-static inner classes take the enclosing adapter as first constructor argument
            constructor = holderClass.getDeclaredConstructor(holderClass.getEnclosingClass(), View.class);
            constructor.setAccessible(true);
            return (V) constructor.newInstance(this, view);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Caches child views by id and offers chained setters that look views up through that cache;
     * each setter casts to the type it needs, so setText on an id that is not a TextView throws
     * ClassCastException.
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds findViewById results per id; an id not found is stored as null and searched again
         * on the next lookup.
         */
        private final SparseArray<View> views;
        /**
         * Registered ids kept in registration order without duplicates.
         */
        private final LinkedHashSet<Integer> childClickIds;
        private final LinkedHashSet<Integer> childLongClickIds;
        /**
         * Assigned by onCreateViewHolder right after construction; the child handlers read it at
         * click time, so it must be set before any registered child is clicked.
         */
        private BaseRecyclerViewAdapter adapter;


        public BaseViewHolder(@NonNull View itemView) {
            super(itemView);
            this.views = new SparseArray<>();
            this.childClickIds = new LinkedHashSet<>();
            this.childLongClickIds = new LinkedHashSet<>();
        }

        public static BaseRecyclerViewAdapter getAdapter(BaseViewHolder holder) {
            return holder.adapter;
        }

        /**
         * Each view found is made clickable and given a handler that forwards the clicked view and
         * getLayoutPosition() to the adapter's child click listener; unlike the row handler, the
         * position is read at click time. Ids not found in the row are recorded but get no
         * handler.
         */
        public BaseViewHolder setChildClickListeners(@IdRes int... ids) {
            for (int id : ids) {
                childClickIds.add(id);
                View view = getView(id);
                if (view != null) {

                    if (!view.isClickable()) {
                        view.setClickable(true);
                    }
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (BaseViewHolder.getAdapter(BaseViewHolder.this).getOnItemChildClickListener() != null) {
                                BaseViewHolder.getAdapter(BaseViewHolder.this)
                                        .getOnItemChildClickListener()
                                        .onItemChildClick(BaseViewHolder.getAdapter(BaseViewHolder.this), v, getLayoutPosition());
                            }
                        }
                    });
                }
            }
            return this;
        }

        /**
         * Works like setChildClickListeners, except the listener's return value decides whether
         * the long press is consumed, and with no listener it returns false.
         */
        public BaseViewHolder setChildLongClickListeners(@IdRes int... ids) {
            for (int id : ids) {
                childLongClickIds.add(id);
                View view = getView(id);
                if (view != null) {
                    if (!view.isLongClickable()) {
                        view.setLongClickable(true);
                    }
                    view.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            return BaseViewHolder.getAdapter(BaseViewHolder.this).getOnItemChildLongClickListener() != null
                                    && BaseViewHolder.getAdapter(BaseViewHolder.this)
                                    .getOnItemChildLongClickListener()
                                    .onItemChildLongClick(BaseViewHolder.getAdapter(BaseViewHolder.this), v, getLayoutPosition());
                        }
                    });
                }
            }
            return this;
        }

        public void setAdapter(BaseRecyclerViewAdapter adapter) {
            this.adapter = adapter;
        }

        /**
         * API 11 and newer set the view's alpha property; older versions get the same look from a
         * zero-length AlphaAnimation whose end state is kept by fillAfter.
         */
        public BaseViewHolder setAlpha(@IdRes int viewId, float value) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                getView(viewId).setAlpha(value);
            else {
                AlphaAnimation alpha = new AlphaAnimation(value, value);
                alpha.setDuration(0);
                alpha.setFillAfter(true);
                getView(viewId).startAnimation(alpha);
            }
            return this;
        }

        public BaseViewHolder setBackgroundColor(@IdRes int viewId, @ColorInt int color) {
            getView(viewId).setBackgroundColor(color);
            return this;
        }

        public BaseViewHolder setBackgroundResource(@IdRes int viewId, @DrawableRes int resource) {
            getView(viewId).setBackgroundResource(resource);
            return this;
        }

        /**
         * T is erased to View here, so a wrong expected type fails with ClassCastException at the
         * caller's assignment.
         */
        public <T extends View> T getView(@IdRes int viewId) {
            View view = views.get(viewId);
            if (view == null) {
                view = itemView.findViewById(viewId);
                views.put(viewId, view);
            }
            return (T) view;
        }

        /**
         * false uses GONE, so the view also gives up its layout space; setInvisible uses INVISIBLE
         * instead.
         */
        public BaseViewHolder setVisible(@IdRes int viewId, boolean visible) {
            View view = getView(viewId);
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
            return this;
        }

        public BaseViewHolder setImageBitmap(@IdRes int viewId, Bitmap bitmap) {
            ImageView view = getView(viewId);
            view.setImageBitmap(bitmap);
            return this;
        }

        public BaseViewHolder setImageDrawable(@IdRes int viewId, Drawable drawable) {
            ImageView view = getView(viewId);
            view.setImageDrawable(drawable);
            return this;
        }

        public BaseViewHolder setImageResource(@IdRes int viewId, @DrawableRes int resId) {
            ImageView view = getView(viewId);
            view.setImageResource(resId);
            return this;
        }


        /**
         * A view holds one click listener, so this replaces any handler set by
         * setChildClickListeners for the same id.
         */
        public BaseViewHolder setOnClickListener(@IdRes int viewId, View.OnClickListener listener) {
            View view = getView(viewId);
            view.setOnClickListener(listener);
            return this;
        }

        public BaseViewHolder setTextRes(@IdRes int viewId, @StringRes int strRes) {
            TextView view = getView(viewId);
            view.setText(strRes);
            return this;
        }

        public BaseViewHolder setText(@IdRes int viewId, CharSequence text) {
            TextView view = getView(viewId);
            view.setText(text);
            return this;
        }

        public BaseViewHolder setTextColor(@IdRes int viewId, @ColorInt int color) {
            TextView view = getView(viewId);
            view.setTextColor(color);
            return this;
        }

        /**
         * false hides the view but keeps its layout space.
         */
        public BaseViewHolder setInvisible(@IdRes int viewId, boolean visible) {
            View view = getView(viewId);
            view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            return this;
        }

    }

    /**
     * Receives the adapter, the row's itemView and the position fixed when the row was bound.
     */
    public interface OnItemClickListener {
        void onItemClick(BaseRecyclerViewAdapter adapter, View view, int position);
    }

    /**
     * The row handler ignores this return value.
     */
    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseRecyclerViewAdapter adapter, View view, int position);
    }

    /**
     * view is the clicked child; position is getLayoutPosition() at click time.
     */
    public interface OnItemChildClickListener {
        void onItemChildClick(BaseRecyclerViewAdapter adapter, View view, int position);
    }

    /**
     * The return value decides whether the child's long press is consumed.
     */
    public interface OnItemChildLongClickListener {
        boolean onItemChildLongClick(BaseRecyclerViewAdapter adapter, View view, int position);
    }

}
