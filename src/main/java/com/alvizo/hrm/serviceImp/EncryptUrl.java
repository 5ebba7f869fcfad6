package com.alvizo.hrm.serviceImp;

 /**
  * Package-private class with no members.
  */
 class EncryptUrl {
}
