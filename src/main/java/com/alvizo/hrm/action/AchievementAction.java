/*
 * Struts 2 action whose methods only return result names that select pages for creating or viewing
 * achievements and employee achievements.
 */
package com.alvizo.hrm.action;

public class AchievementAction extends HRMApplication {

    public String createAchievement() {
        return "createAchievement";
    }

    public String viewAchievement() {
        return "viewAchievement";
    }

    public String createEmployeeAchievement() {
        return "createEmployeeAchievement";
    }

    public String viewEmployeeAchievement() {
        return "viewEmployeeAchievement";
    }
}
