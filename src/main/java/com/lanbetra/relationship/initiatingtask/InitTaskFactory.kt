package com.lanbetra.relationship.initiatingtask

import com.effective.android.anchors.task.project.Project

/**
 * Builds anchors tasks by name, delegating every lookup to InitTaskCreator.
 */
class InitTaskFactory : Project.TaskFactory(InitTaskCreator)
