/*
 * Exercises the role actions against the organisation set up before each test: saving a role under
 * a parent, reading it back through the paged grid, the parent lookup and the nested role tree,
 * and refusing blank, parentless or already present names. Each step builds a fresh action with
 * action(), sets its request values through fill(), calls the action method and then checks the
 * returned result name, the session messages or the database rows.
 */
package com.alvizo.hrm.resources;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.alvizo.hrm.HrmTestCase;
import com.alvizo.hrm.action.HRMUserAction;
import com.alvizo.hrm.dto.OrganizationResourceDto;

/** The organisation's role hierarchy. */
public class RoleTest extends HrmTestCase {

	@Before
	public void start() {
		setUpOrganization();
		login();
	}

	/**
	 * Returns the filled action without running it, so a caller can run saveRoleUser and then read
	 * its field errors; the description is always the name plus " role".
	 */
	private HRMUserAction saveRole(String name, String parentName, String parentId) {
		HRMUserAction save = action("saveRoleUser");
		fill(save, "roleName", name, "roleDescription", name + " role", "parentRoleName", parentName, "parentRoleId", parentId);
		return save;
	}

	private OrganizationResourceDto model(HRMUserAction action) {
		return (OrganizationResourceDto) action.getModel();
	}

	@Test
	public void rolesAreAddedUnderTheirParentAndListed() {
		for (String page : new String[] { "userRolesUser", "viewGridRolesUser", "addRolesUser" }) {
			assertEquals(page, invoke(action(page), page));
		}
		// The new role's parent is the role with id 1, and the stored parent_role column must hold
		// that same id.
		assertEquals("saveRoleUser", saveRole("Manager", "Administrator", "1").saveRoleUser());
		assertEquals("Role inserted successfully.", session.get("SESSION_SUCCESS_MESSAGE"));
		assertEquals(1, db.queryForInt("SELECT parent_role FROM designation_role WHERE role_name = 'Manager'"));

		HRMUserAction grid = action("viewJsonGridRolesUser");
		fill(grid, "rows", "10", "page", "1");
		assertEquals("json", grid.viewJsonGridRolesUser());
		// Two records: the new Manager row and the Administrator row the assertions expect to be
		// there already, listed with Manager first.
		assertEquals(2, grid.getRecords());
		List<OrganizationResourceDto> roles = model(grid).getRoleList();
		assertEquals(Arrays.asList("Manager", "Administrator"), Arrays.asList(roles.get(0).getRoleName(), roles.get(1).getRoleName()));
		assertEquals(Arrays.asList("Administrator", "Super Designation"), Arrays.asList(roles.get(0).getParentRoleName(), roles.get(1).getParentRoleName()));

		HRMUserAction parents = action("parentDesignationUser");
		fill(parents, "roleName", "man");
		assertEquals("json", parents.parentDesignationUser());
		assertEquals(Arrays.asList("Manager", "Super Designation"),
				Arrays.asList(model(parents).getRoleList().get(0).getRoleName(), model(parents).getRoleList().get(1).getRoleName()));

		HRMUserAction tree = action("viewRolesUser");
		fill(tree);
		assertEquals("viewRolesUser", tree.viewRolesUser());
		// The tree is a chain of maps keyed by name; this walks the keys Administration,
		// Administration, then Administrator.
		OrganizationResourceDto administration = model(tree).getRoleMap().get("Administration").getRoleMap().get("Administration");
		assertEquals("Administrator", administration.getRoleMap().get("Administrator").getRoleMap().keySet().iterator().next());
	}

	@Test
	public void roleWithoutNameOrParentOrAlreadyThereIsRefused() {
		HRMUserAction noName = saveRole(" ", "Administrator", "1");
		assertEquals("addRolesUser", noName.saveRoleUser());
		assertEquals(Arrays.asList("Role Name is required"), noName.getFieldErrors().get("roleName"));
		HRMUserAction noParent = saveRole("Clerk", "", "0");
		assertEquals("addRolesUser", noParent.saveRoleUser());
		assertEquals(Arrays.asList("Parent Role Name is required"), noParent.getFieldErrors().get("parentRoleName"));
		// This name differs from the existing Administrator only in case, yet it is refused, and
		// the row count staying at 1 shows that neither this save nor the two blank ones stored
		// anything.
		assertEquals("saveRoleUser", saveRole("administrator", "Super Designation", "0").saveRoleUser());
		assertEquals(" Role is already assigned.", session.get("SESSION_ERROR_MESSAGE"));
		assertEquals(1, db.queryForInt("SELECT COUNT(*) FROM designation_role"));
	}
}
