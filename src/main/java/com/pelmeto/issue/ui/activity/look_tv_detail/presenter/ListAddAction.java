/*
 * RxJava action that appends each emitted item to the given list, casting it to ListBean, so an
 * item of any other type throws ClassCastException.
 */
package com.pelmeto.issue.ui.activity.look_tv_detail.presenter;

import com.pelmeto.issue.common.http.bean.ListBean;

import java.util.List;

import rx.functions.Action1;

final class ListAddAction implements Action1 {
  private final List list;

  private ListAddAction(List list) {
    this.list = list;
  }

  @Override
  public void call(Object o) {
    list.add((ListBean) o);
  }

  static Action1 of(List list) {
    return new ListAddAction(list);
  }
}
