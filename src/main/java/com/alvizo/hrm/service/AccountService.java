/*
 * Declares bank account operations on an AccountDto: save, update and delete report success as a
 * boolean, and the other three return nothing.
 */
package com.alvizo.hrm.service;

import com.alvizo.hrm.dto.AccountDto;

public interface AccountService {

	public void bankListMap(AccountDto accountDto);

	public boolean saveAccount(AccountDto accountDto);

	public void bankListAccount(AccountDto accountDto);

	public void getBankDetails(AccountDto accountDto);

	public boolean updateAccount(AccountDto accountDto);

	public boolean deleteAccount(AccountDto accountDto);
	
}
