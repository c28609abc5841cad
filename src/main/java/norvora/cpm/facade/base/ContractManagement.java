package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * The Contract Management facade class provides generic operations for contract
 * activity management. This can be useful to locate a specific contract when the
 * key is unknown. Also, this class provides a mechanism to get an overall view
 * of all contract activities for a specific contract.
 */

@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class ContractManagement implements
  norvora.cpm.facade.intf.ContractManagement {

}
