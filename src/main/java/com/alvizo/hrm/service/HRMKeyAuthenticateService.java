/*
 * Declares key and product authentication checks, expiry checks and remote data sending, each
 * taking one KeyAuthenticateDto and returning a boolean; the methods omit the public modifier,
 * which interface members have implicitly.
 */
package com.alvizo.hrm.service;

import com.alvizo.hrm.dto.KeyAuthenticateDto;

public interface HRMKeyAuthenticateService {
	
	boolean keyAuthenticate(KeyAuthenticateDto authenticateDto);
	boolean keyAuthenticatedData(KeyAuthenticateDto authenticateDto);
	boolean keyAuthenticatedDataPath(KeyAuthenticateDto authenticateDto);
	boolean sendRemoteData(KeyAuthenticateDto authenticateDto);
	boolean sendRemoteLoginData(KeyAuthenticateDto authenticateDto);
	boolean checkExp(KeyAuthenticateDto authenticateDto);
	boolean productAuthenticate(KeyAuthenticateDto authenticateDto);
	boolean updateProductBranchAuthenticate(KeyAuthenticateDto authenticateDto);
	boolean updateProductKeyAuthenticate(KeyAuthenticateDto authenticateDto);
}
