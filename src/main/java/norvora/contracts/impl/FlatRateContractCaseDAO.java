/*
 * Finds the case links of flat rate contract versions, either by contract version or by case ID.
 * Guice binds FlatRateContractCaseDAOImpl when no other binding is given.
 */
package norvora.contracts.impl;

import com.google.inject.ImplementedBy;

import norvora.core.sl.struct.CaseIDKey;
import norvora.util.persistence.StandardDAO;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

import java.util.Set;

@ImplementedBy(FlatRateContractCaseDAOImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface FlatRateContractCaseDAO
  extends
  StandardDAO<FlatRateContractCase> {

  /**
   * Returns every case link of the given contract version.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  Set<FlatRateContractCase> searchByContractVersion(
    ContractVersion contractVersion);

  /**
   * Returns every contract version link recorded for the case ID in the key.
   */
  Set<FlatRateContractCase> searchByCaseID(CaseIDKey caseIDKey);

}
