/*
 * Routes the promotion pages by returning each method's own name as the result to render.
 */
package com.alvizo.hrm.action;

public class PromotionAction extends HRMApplication{
	public String createPromotion()
	{
		return "createPromotion";
	}
	public String viewPromotion()
	{
		return "viewPromotion";
	}
	public String viewEmployeePromotion()
	{
		return "viewEmployeePromotion";
	}
}
