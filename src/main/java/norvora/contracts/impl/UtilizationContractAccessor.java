/*
 * Standard entity view of a utilization contract with no fields of its own.
 */
package norvora.contracts.impl;

import norvora.util.persistence.StandardEntity;

public interface UtilizationContractAccessor
  extends
  StandardEntity
 {

}
