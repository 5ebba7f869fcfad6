/*
 * Declares bank account data access: a bank id-to-name map, paged account listing, and
 * single-account lookup, save, update and delete, all driven by AccountDto and all throwing
 * Exception.
 */
package com.alvizo.hrm.dao;

import com.alvizo.hrm.dto.AccountDto;

import java.util.List;
import java.util.Map;

public interface AccountDao {
	public Map< Integer, String > bankListMap(AccountDto dto)throws Exception;
	public int saveAccount(AccountDto dto)throws Exception;
	List<AccountDto> bankListAccount(AccountDto dto,int start, int end)throws Exception;
	public AccountDto getBankDetails(AccountDto dto)throws Exception;
	public int updateAccount(AccountDto dto)throws Exception;
	public int deleteAccount(AccountDto dto)throws Exception;
}
