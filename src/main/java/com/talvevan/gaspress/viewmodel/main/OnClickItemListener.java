/*
 * Callback that receives the item a user clicked, typed as T.
 */
package com.talvevan.gaspress.viewmodel.main;

public interface OnClickItemListener<T> {
    void onClickItem(T bean);
}
