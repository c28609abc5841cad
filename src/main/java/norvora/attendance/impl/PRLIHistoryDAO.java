package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

import java.util.List;

/**
 * The DAO for the PRLI History entity.
 */
@ImplementedBy(PRLIHistoryDAOImpl.class)
public interface PRLIHistoryDAO extends StandardDAO<PRLIHistory> {

  /**
   * Searches the PRLI History records by the given Prli record.
   *
   * @param providerRosterLineItem Provider Roster Line item.
   * @return list of PRLI History records for the provided PRLI.
   */
  List<PRLIHistory> searchByProviderRosterLineItem(
    ProviderRosterLineItem providerRosterLineItem);

}
