package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardDAO;

import java.util.Set;

/**
 * A DAO manages the persistence of {@link AccreditationPeriod} entities.
 */
@ImplementedBy(AccreditationPeriodDAOImpl.class)
public interface AccreditationPeriodDAO
  extends StandardDAO<AccreditationPeriod> {

  /**
   * Returns every period recorded for the given accreditation; no match gives an empty set.
   */
  Set<AccreditationPeriod> searchBy(
    ProviderAccreditation providerAccreditation);

}
