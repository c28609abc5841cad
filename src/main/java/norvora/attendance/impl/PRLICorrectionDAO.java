package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * The DAO for the PRLI Correction entity.
 */
@ImplementedBy(PRLICorrectionDAOImpl.class)
public interface PRLICorrectionDAO extends StandardDAO<PRLICorrection> {

  /**
   * Searches the PRLI Corrections by the given Prli ID.
   * 
   * @param providerRosterLineItemID Provider Roster Line Item Id.
   * @return set of PRLI Corrections for the provided PRLI ID.
   */
  public Set<PRLICorrection> searchByPRLI(long providerRosterLineItemID);

}
