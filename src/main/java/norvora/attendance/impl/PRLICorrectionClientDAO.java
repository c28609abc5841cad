package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * Data access for clients listed on a correction.
 */
@ImplementedBy(PRLICorrectionClientDAOImpl.class)
public interface PRLICorrectionClientDAO extends
  StandardDAO<PRLICorrectionClient> {

  /**
   * Lists the clients for the given correction
   * @param prliCorrection
   * @return Clients for the PRLI Correction
   */
  public Set<PRLICorrectionClient> listClientsForPRLICorrection(
    PRLICorrection prliCorrection);
}
