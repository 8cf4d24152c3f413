/*
 * Task center data: one top task block and a list of WorkItemBean tasks below it.
 */
package com.jaldavan.main.bean;

import java.util.List;

public class WorkCenterBean {

    public WorkTopBean topTask; //顶部任务
    public List<WorkItemBean> belowTask;
}
