/*
 * A Project.TaskFactory that hands every task creation to InitTaskCreator.
 */
package com.lanbetra.relationship.initiatingtask

import com.effective.android.anchors.task.project.Project

class InitTaskRegistry : Project.TaskFactory(InitTaskCreator)
